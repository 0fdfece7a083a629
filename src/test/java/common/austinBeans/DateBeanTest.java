/*
 * Checks that DateBean builds its type label from an optional qualifier and shows its date through
 * the user's date-time output setting, or a fallback pattern when there is none. It also checks
 * that edited text is parsed back in that setting, and that the date is left unchanged when
 * parsing fails or the bean has no context.
 */
package common.austinBeans;

import static org.junit.Assert.*;

import common.context.AustinContext;
import java.util.GregorianCalendar;
import org.junit.Test;

public class DateBeanTest {
    static final int CO = 203;
    static final int USER = 2030001;
    /**
     * GregorianCalendar counts months from zero, so month 2 is March, which is why the expected
     * strings show 03.
     */
    private final java.util.Date d = new GregorianCalendar(2024, 2, 5, 10, 30, 15).getTime();

    @Test
    public void typeWithAndWithoutWhich() {
        AustinContext ctx = new AustinContext(CO, USER);
        assertEquals("Date start", new DateBean(ctx, d, "start").getType());
        // An empty or null qualifier yields the bare type with no trailing space.
        assertEquals("Date", new DateBean(ctx, d, "").getType());
        assertEquals("Date", new DateBean(ctx, d, null).getType());
    }

    @Test
    public void nameUsesTheUserFormatOrTheDefault() {
        AustinContext ctx = new AustinContext(CO, USER);
        ctx.getSecurityContext().directSetUserSettingValue(USER, "DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE", "yyyy/MM/dd HH:mm");
        assertEquals("Date end 2024/03/05 10:30", new DateBean(ctx, d, "end").getName());
        // The same setting with the time flag false drops the time part.
        assertEquals("2024/03/05", ctx.getDateContext().formatDateAsUserSpecified(d, false));
        // USER + 1 has no stored format, so the name falls back to a day-month-year pattern with
        // seconds.
        assertEquals("Date end 05-03-2024 10:30:15", new DateBean(new AustinContext(CO, USER + 1), d, "end").getName());
    }

    @Test
    public void setNameParsesInTheUserFormatAndKeepsTheDateOnBadInput() {
        AustinContext ctx = new AustinContext(CO, USER + 2);
        ctx.getSecurityContext().directSetUserSettingValue(USER + 2, "DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE", "MM/dd/yyyy HH:mm");
        DateBean b = new DateBean(ctx, d, "start");
        // Parsing follows this user's MM/dd/yyyy HH:mm setting, so the month comes first.
        b.setName("12/31/2023 23:59");
        assertEquals(new GregorianCalendar(2023, 11, 31, 23, 59).getTime(), b.getDate());
        // The next three inputs are each rejected: the wrong pattern, a day the month lacks, and
        // trailing text. The date from the previous valid parse survives all three.
        b.setName("31-12-2023 23:59:00");
        b.setName("02/30/2023 10:00");
        b.setName("12/31/2023 23:59 trailing");
        assertEquals(new GregorianCalendar(2023, 11, 31, 23, 59).getTime(), b.getDate());
        // A bean made without a context ignores setName and keeps the date set directly.
        DateBean noCtx = new DateBean();
        noCtx.setDate(d);
        noCtx.setName("12/31/2023 23:59");
        assertEquals(d, noCtx.getDate());
    }
}
