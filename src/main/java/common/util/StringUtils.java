package common.util;

/** String helpers. */
public class StringUtils {

    /** The string itself, or the fallback for a null one. */
    public static String checkString(String str, String fallback) {
        return str == null ? fallback : str;
    }

    /** The string itself, or "" for a null one. */
    public static String checkString(String str) {
        return checkString(str, "");
    }

    /** The string cut to at most maxLength characters; null stays null. */
    public static String checkStringLength(String str, int maxLength) {
        return (str == null || str.length() <= maxLength) ? str : str.substring(0, maxLength);
    }

    /** The decimal value of the string, or the fallback when it is null or not a number. */
    public static int checkInt(String str, int fallback) {
        try {
            return Integer.parseInt(str.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Every occurrence of from in source replaced by to. */
    public static String replaceString(String source, String from, String to) {
        if (source == null || from == null || from.length() == 0) {
            return source;
        }
        return source.replace(from, to);
    }

    /** The string made safe inside a single- or double-quoted JavaScript literal. */
    public static String escapeForJS(String str) {
        if (str == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
