package common.util;

import common.context.AustinContext;
import common.error.AustinException;

import java.io.UnsupportedEncodingException;

/** Character-range helpers. */
public class BitMapUtils {

    /**
     * The string with every character whose code lies outside startDec..endDec (both included)
     * replaced by its bytes in the encoding, each written as the qualifier followed by two
     * upper-case hex digits; e.g. "é" with range 32..126, UTF-8 and "%" gives "%C3%A9". Null stays
     * null.
     */
    public static String replaceCharsNotInDecRangeWithHex(AustinContext ctx, String str, Integer startDec,
                                                          Integer endDec, String encoding, String qualifier) {
        if (str == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        try {
            for (int i = 0; i < str.length(); ) {
                int cp = str.codePointAt(i);
                String ch = str.substring(i, i + Character.charCount(cp));
                i += ch.length();
                if (cp >= startDec.intValue() && cp <= endDec.intValue()) {
                    sb.append(ch);
                    continue;
                }
                byte[] bytes = ch.getBytes(encoding);
                for (int b = 0; b < bytes.length; b++) {
                    sb.append(qualifier);
                    String hex = Integer.toHexString(bytes[b] & 0xFF).toUpperCase();
                    sb.append(hex.length() == 1 ? "0" + hex : hex);
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new AustinException("Unknown encoding: " + encoding, e);
        }
        return sb.toString();
    }
}
