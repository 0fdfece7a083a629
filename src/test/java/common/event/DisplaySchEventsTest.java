/*
 * Checks DisplaySchEvents, which reads scheduled-item values directly from the stored daily rows
 * instead of netting events. It covers a day's value, weekly averages over seven-day buckets, the
 * per-day list, the month average and the largest day. april2024 resets a company's rows and
 * stores three April values, one May value and a value for another item.
 */
package common.event;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import java.util.Arrays;
import org.junit.Test;

public class DisplaySchEventsTest {
	private static final String ITEM = "scheduled_jobs";

	/** April 2024: 4 on the 2nd, 6 on the 9th, 3 on the 30th; May 2024: -2 on the 5th. */
	private DisplaySchEvents april2024(int companyId) {
		AustinContext ctx = UsageData.company(companyId);
		UsageData.value(ctx, ITEM, "2024-04-02", 4);
		UsageData.value(ctx, ITEM, "2024-04-09", 6);
		UsageData.value(ctx, ITEM, "2024-04-30", 3);
		UsageData.value(ctx, ITEM, "2024-05-05", -2);
		UsageData.value(ctx, "catalogs", "2024-04-03", 8); // another item
		return new DisplaySchEvents(ctx);
	}

	@Test
	public void dayValueIsTheStoredOne() {
		DisplaySchEvents d = april2024(411);
		assertEquals(4, d.netSchItmMtndPerDay(411, ITEM, "2-APR-2024"));
		// A zero-padded day and a lowercase month parse the same way.
		assertEquals(4, d.netSchItmMtndPerDay(411, ITEM, "02-apr-2024"));
		assertEquals(0, d.netSchItmMtndPerDay(411, ITEM, "3-APR-2024"));
		// A day the month lacks raises AustinException rather than rolling over into the next
		// month.
		assertThrows(AustinException.class, () -> d.netSchItmMtndPerDay(411, ITEM, "31-APR-2024")); // no such day
		assertEquals(0, d.netSchItmMtndPerDay(411, ITEM, "2-APR-2025"));
	}

	@Test
	public void weekDayAndMonthStatistics() {
		DisplaySchEvents d = april2024(412);
		// Days 1-7 hold only the 4 and days 8-14 only the 6. The next two weeks are empty, and the
		// two-day bucket of days 29-30 averages 3 over 2.
		assertEquals(Arrays.asList(4f / 7, 6f / 7, 0f, 0f, 3f / 2), d.avgWeek(412, ITEM, "APR", "2024"));
		Integer[] days = new Integer[30];
		Arrays.fill(days, 0);
		days[1] = 4;
		days[8] = 6;
		days[29] = 3;
		assertEquals(Arrays.asList(days), d.avgSchDay(412, ITEM, "APR", "2024"));
		// The month average sums 4 + 6 + 3 = 13 over April's 30 days.
		assertEquals(13f / 30, d.avgSchMon(412, ITEM, "APR", "2024"), 1e-6);
		assertEquals(6, d.maxSchMon(412, ITEM, "APR", "2024"));
		assertEquals(0, d.maxSchMon(412, ITEM, "MAY", "2024")); // no positive day
	}
}
