package common.util;

import java.util.ArrayList;

/** Lists written as delimited strings. */
public class DelimitedStringTools {

    /** The elements joined with the delimiter, e.g. "3,7"; null for a null or empty list. */
    public static String arrayListToDelim(ArrayList list, String delimiter) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
