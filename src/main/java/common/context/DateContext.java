package common.context;

import common.enum_.gen.UserSettingEnum;
import common.error.AustinException;
import common.util.StringUtils;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Dates of a context: how they are written to and read from the database and shown to the user. */
public class DateContext {
    private final AustinContext m_ctx;

    public DateContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /**
     * The database's text of a date written the Java way: a day "d-MON-yyyy" (English month
     * abbreviation, any case) becomes "dd-MM-yy", as TO_CHAR(day, 'DD-MM-YY') writes it; a LIKE
     * pattern of a month, "%MON-yy%", becomes "%-MM-yy", which matches that month's days only.
     */
    public String parseJava2DBDate(String javaDate) throws AustinException {
        Matcher m = JAVA_MONTH_PATTERN.matcher(javaDate);
        if (m.matches()) {
            Date month = parseEnglish("MMM", m.group(1));
            if (month != null) {
                return "%-" + new SimpleDateFormat("MM").format(month) + "-" + m.group(2);
            }
        } else if (JAVA_DAY_PATTERN.matcher(javaDate).matches()) {
            Date day = parseEnglish("d-MMM-yyyy", javaDate);
            if (day != null) {
                return new SimpleDateFormat("dd-MM-yy").format(day);
            }
        }
        throw new AustinException("'" + javaDate + "' is neither a day d-MON-yyyy nor a month pattern %MON-yy%.");
    }

    /** The date of the whole text in the pattern, English month names in any case; null if it is none. */
    private static Date parseEnglish(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(text, pos);
        return pos.getIndex() == text.length() ? date : null;
    }

    private static final Pattern JAVA_MONTH_PATTERN = Pattern.compile("%([A-Za-z]{3})-(\\d{2})%");
    private static final Pattern JAVA_DAY_PATTERN = Pattern.compile("\\d{1,2}-[A-Za-z]{3}-\\d{4}");

    /**
     * The text form of dates in the database: statements turn it into a date with
     * TO_DATE({sN}, 'YYYY-MM-DD HH24:MI:SS') and read a date column back with TO_CHAR in the same
     * format, so a date comes back equal to the second.
     */
    private static final String DB_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The date in the database text form; null for a null date, so that SQL NULL is bound. */
    public String formatJava4DBDateTime(Date date) {
        return date == null ? null : new SimpleDateFormat(DB_DATE_TIME_FORMAT).format(date);
    }

    /** The date of a database text written by TO_CHAR(column, 'YYYY-MM-DD HH24:MI:SS'). */
    public Date dateFromDB(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DB_DATE_TIME_FORMAT);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new AustinException("Not a database date: " + text, e);
        }
    }

    /** Format of the user's dates and times when the user has no DATETIMEOUTPUTFORMAT setting. */
    public static final String DEFAULT_DATETIME_FORMAT = "dd-MM-yyyy HH:mm:ss";

    /** The user's date-time format: the DATETIMEOUTPUTFORMAT setting, or the default. */
    private String getUserDateTimeFormat() {
        return StringUtils.checkString(m_ctx.getSecurityContext().getUserSettingValue(
            UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), DEFAULT_DATETIME_FORMAT);
    }

    /**
     * The date in the user's format; without bWithTime, only the part of the format before its
     * first time field. A null date gives "".
     */
    public String formatDateAsUserSpecified(Date date, boolean bWithTime) {
        if (date == null) {
            return "";
        }
        String format = getUserDateTimeFormat();
        if (!bWithTime) {
            Matcher m = TIME_FIELD.matcher(format);
            if (m.find() && m.start() > 0) {
                format = format.substring(0, m.start()).replaceAll("[\\s:.,/-]+$", "");
            }
        }
        return new SimpleDateFormat(format, m_ctx.getLocaleContext().getLocale()).format(date);
    }

    /** Parses a date in the user's format; the whole string must match a valid date. */
    public Date parseDate(String date) throws AustinException {
        SimpleDateFormat fmt = new SimpleDateFormat(getUserDateTimeFormat(), m_ctx.getLocaleContext().getLocale());
        fmt.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date res = date == null ? null : fmt.parse(date, pos);
        if (res == null || pos.getIndex() != date.length()) {
            throw new AustinException("'" + date + "' is not a date in the format " + fmt.toPattern() + ".");
        }
        return res;
    }

    private static final Pattern TIME_FIELD = Pattern.compile("[HhKkmsSa]");
}
