package common.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers. */
public class DateUtils {

    /**
     * The date that the string gives in the pattern and locale. When strict, a field out of range
     * (such as day 32) and text left over after the date are errors; otherwise the parse is
     * lenient and reads a prefix.
     */
    public static Date parseDate(String date, String format, Locale locale, boolean strict) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        sdf.setLenient(!strict);
        ParsePosition pos = new ParsePosition(0);
        Date result = sdf.parse(date, pos);
        if (result == null || (strict && pos.getIndex() != date.length())) {
            int at = result == null ? pos.getErrorIndex() : pos.getIndex();
            throw new ParseException("Unparseable date: \"" + date + "\" as \"" + format + "\"", at);
        }
        return result;
    }
}
