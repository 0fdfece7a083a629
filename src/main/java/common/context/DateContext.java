package common.context;

/** Dates of a context: how they are written to and read from the database and shown to the user. */
public class DateContext {
    private final AustinContext m_ctx;

    public DateContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** Format of the user's dates and times when the user has no DATETIMEOUTPUTFORMAT setting. */
    public static final String DEFAULT_DATETIME_FORMAT = "dd-MM-yyyy HH:mm:ss";

    /** The user's date-time format: the DATETIMEOUTPUTFORMAT setting, or the default. */
    private String getUserDateTimeFormat() {
        return common.util.StringUtils.checkString(m_ctx.getSecurityContext().getUserSettingValue(
            common.enum_.gen.UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), DEFAULT_DATETIME_FORMAT);
    }

    /**
     * The date in the user's format; without bWithTime, only the part of the format before its
     * first time field. A null date gives "".
     */
    public String formatDateAsUserSpecified(java.util.Date date, boolean bWithTime) {
        if (date == null) {
            return "";
        }
        String format = getUserDateTimeFormat();
        if (!bWithTime) {
            java.util.regex.Matcher m = TIME_FIELD.matcher(format);
            if (m.find() && m.start() > 0) {
                format = format.substring(0, m.start()).replaceAll("[\\s:.,/-]+$", "");
            }
        }
        return new java.text.SimpleDateFormat(format, m_ctx.getLocaleContext().getLocale()).format(date);
    }

    /** Parses a date in the user's format; the whole string must match a valid date. */
    public java.util.Date parseDate(String date) throws common.error.AustinException {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(getUserDateTimeFormat(), m_ctx.getLocaleContext().getLocale());
        fmt.setLenient(false);
        java.text.ParsePosition pos = new java.text.ParsePosition(0);
        java.util.Date res = date == null ? null : fmt.parse(date, pos);
        if (res == null || pos.getIndex() != date.length()) {
            throw new common.error.AustinException("'" + date + "' is not a date in the format " + fmt.toPattern() + ".");
        }
        return res;
    }

    private static final java.util.regex.Pattern TIME_FIELD = java.util.regex.Pattern.compile("[HhKkmsSa]");
}
