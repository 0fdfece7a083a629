package common.context;

/** Dates of a context: how they are written to and read from the database and shown to the user. */
public class DateContext {
    private final AustinContext m_ctx;

    public DateContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /**
     * The text form of dates in the database: statements turn it into a date with
     * TO_DATE({sN}, 'YYYY-MM-DD HH24:MI:SS') and read a date column back with TO_CHAR in the same
     * format, so a date comes back equal to the second.
     */
    private static final String DB_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The date in the database text form; null for a null date, so that SQL NULL is bound. */
    public String formatJava4DBDateTime(java.util.Date date) {
        return date == null ? null : new java.text.SimpleDateFormat(DB_DATE_TIME_FORMAT).format(date);
    }

    /** The date of a database text written by TO_CHAR(column, 'YYYY-MM-DD HH24:MI:SS'). */
    public java.util.Date dateFromDB(String text) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(DB_DATE_TIME_FORMAT);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (java.text.ParseException e) {
            throw new common.error.AustinException("Not a database date: " + text, e);
        }
    }
}
