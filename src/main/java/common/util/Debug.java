package common.util;

/** Debug output on the console. */
public class Debug {
    public static void print(String msg) {
        System.out.println(msg);
    }

    /** The values joined with ", ". */
    public static String toStr(String[] values) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(values[i]);
        }
        return sb.toString();
    }
}
