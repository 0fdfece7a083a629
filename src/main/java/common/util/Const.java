package common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shared constants. */
public class Const {
    public static final Object[] JAVA_LANG_OBJECT_EMPTY_ARRAY = new Object[0];
    public static final String[] JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];
    public static final String[][] JAVA_LANG_STRING_EMPTY_ARRAY_2D = new String[0][];
    /** Charset of a file written for download when the script names none. */
    public static final String FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE = "UTF-8";
    /** Charset recorded for a document that does not name one. */
    public static final String CHARSET_VALUE = "UTF-8";
    /** Formats a double in plain notation, never with an exponent. */
    public static final DecimalFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC =
        new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.US));
}
