package common.context;

/** Dates of a context: how they are written to and read from the database and shown to the user. */
public class DateContext {
    private final AustinContext m_ctx;

    public DateContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /**
     * The database's text of a date written the Java way: a day "d-MON-yyyy" (English month
     * abbreviation, any case) becomes "dd-MM-yy", as TO_CHAR(day, 'DD-MM-YY') writes it; a LIKE
     * pattern of a month, "%MON-yy%", becomes "%MM-yy%", which matches that month's days.
     */
    public String parseJava2DBDate(String javaDate) throws common.error.AustinException {
        try {
            java.util.regex.Matcher m = JAVA_MONTH_PATTERN.matcher(javaDate);
            if (m.matches()) {
                java.time.Month month = java.time.Month.from(JAVA_MONTH.parse(m.group(1)));
                return "%" + String.format("%02d", month.getValue()) + "-" + m.group(2) + "%";
            }
            return java.time.LocalDate.parse(javaDate, JAVA_DAY).format(DB_DAY);
        } catch (java.time.DateTimeException e) {
            throw new common.error.AustinException("'" + javaDate + "' is neither a day d-MON-yyyy nor a month pattern %MON-yy%.", e);
        }
    }

    private static final java.util.regex.Pattern JAVA_MONTH_PATTERN = java.util.regex.Pattern.compile("%([A-Za-z]{3})-(\\d{2})%");
    private static final java.time.format.DateTimeFormatter JAVA_MONTH = new java.time.format.DateTimeFormatterBuilder()
            .parseCaseInsensitive().appendPattern("MMM").toFormatter(java.util.Locale.ENGLISH);
    private static final java.time.format.DateTimeFormatter JAVA_DAY = new java.time.format.DateTimeFormatterBuilder()
            .parseCaseInsensitive().appendPattern("d-MMM-uuuu").toFormatter(java.util.Locale.ENGLISH)
            .withResolverStyle(java.time.format.ResolverStyle.STRICT);
    private static final java.time.format.DateTimeFormatter DB_DAY = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yy");
}
