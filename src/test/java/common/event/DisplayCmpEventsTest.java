/*
 * Checks the catalog-managed usage statistics of DisplayCmpEvents against rows written by
 * UsageData. Covered are the net daily change from driving events, the carry taken from the
 * previous month's latest stored value, and day, week and month averages and the month maximum.
 * Those last figures come from adding each day's net change to the carry. march2024 resets one
 * company's rows and loads a fixed data set, and each test uses its own company id.
 */
package common.event;

import static org.junit.Assert.*;

import common.context.AustinContext;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

public class DisplayCmpEventsTest {
	private static final String ITEM = "catalog_items";

	/** Feb 2024 ends at 10; March: +5 on the 1st, +4 -1 on the 3rd, -8 on the 30th. */
	private DisplayCmpEvents march2024(int companyId) {
		AustinContext ctx = UsageData.company(companyId);
		UsageData.value(ctx, ITEM, "2024-02-10", 7);
		UsageData.value(ctx, ITEM, "2024-02-20", 10);
		UsageData.value(ctx, ITEM, "2024-03-01", 99); // March's own value is not February's
		UsageData.event(ctx, "item_create", "2024-03-01", 5);
		UsageData.event(ctx, "item_create", "2024-03-03", 4);
		UsageData.event(ctx, "item_delete", "2024-03-03", 1);
		UsageData.event(ctx, "item_delete", "2024-03-30", 8);
		UsageData.event(ctx, "catalog_create", "2024-03-03", 50); // drives another item
		UsageData.event(ctx, "item_create", "2024-04-03", 60); // another month
		return new DisplayCmpEvents(ctx, companyId, ITEM, "MAR", "2024");
	}

	@Test
	public void netPerDayAddsIncrementsAndSubtractsDecrements() {
		DisplayCmpEvents d = march2024(401);
		// Day 3 nets 4 created minus 1 deleted. catalog_create on that day drives another item and
		// is ignored.
		assertEquals(3, d.netCtgMgdPerDay(401, ITEM, "3-MAR-2024"));
		assertEquals(-8, d.netCtgMgdPerDay(401, ITEM, "30-MAR-2024"));
		assertEquals(0, d.netCtgMgdPerDay(401, ITEM, "2-MAR-2024"));
		// Company 400 has no rows, so its net is 0.
		assertEquals(0, d.netCtgMgdPerDay(400, ITEM, "3-MAR-2024")); // another company
	}

	@Test
	public void carryIsThePreviousMonthsLatestValue() {
		DisplayCmpEvents d = march2024(403);
		// The carry for March is February's latest value: 10 from the 20th, not 7 from the 10th,
		// with March's 99 excluded.
		assertEquals(10, d.getCarryVal(403, ITEM, "MAR", "2024"));
		// April's carry is March's latest stored value, 99.
		assertEquals(99, d.getCarryVal(403, ITEM, "APR", "2024"));
		assertEquals(0, d.getCarryVal(403, ITEM, "MAY", "2024")); // no April data
		assertEquals(0, d.getCarryVal(403, ITEM, "JAN", "2024")); // no previous month
		// February 2025 holds nothing for this company.
		assertEquals(0, d.getCarryVal(403, ITEM, "MAR", "2025"));
		// The queries pass the company id, so d, built for 403, reads company 406's rows. Company
		// 406 has a value in the previous month and one in a much later year, and the carry for
		// December picks 7.
		AustinContext other = UsageData.company(406);
		UsageData.value(other, ITEM, "2003-11-05", 7);
		UsageData.value(other, ITEM, "2024-03-11", 70); // 11-03-24: day and month of the pattern
		assertEquals(7, d.getCarryVal(406, ITEM, "DEC", "2003"));
	}

	@Test
	public void dayWeekAndMonthStatisticsCarryTheLevel() {
		DisplayCmpEvents d = march2024(404);
		// The level starts from the carry 10, becomes 15 on day 1, 18 from day 3 and 10 from day
		// 30. So days 1-2 hold 15, days 3-29 hold 18, and days 30-31 hold 10.
		Integer[] days = new Integer[31];
		Arrays.fill(days, 18);
		days[0] = days[1] = 15;
		days[29] = days[30] = 10;
		assertEquals(Arrays.asList(days), d.avgDay(404, ITEM, "MAR", "2024"));
		Vector weeks = d.avgWeek(404, ITEM, "MAR", "2024");
		// Weeks are seven-day buckets from day 1. Days 1-7 sum to 15+15+5*18 = 120, the middle
		// three weeks are all 18, and days 29-31 average (18+10+10)/3 = 38/3.
		assertEquals(Arrays.asList(120f / 7, 18f, 18f, 18f, 38f / 3), weeks);
		// The month average is 2*15 + 27*18 + 2*10 = 536 over 31 days.
		assertEquals(536f / 31, d.avgMon(404, ITEM, "MAR", "2024"), 1e-5);
		// With 28 days, four full weeks leave no remainder bucket.
		assertEquals(4, d.avgWeek(404, ITEM, "FEB", "2023").size()); // 28 days: no fifth bucket
		// maxMon starts from February's level, not from the last report's
		assertEquals(18, d.maxMon(404, ITEM, "MAR", "2024"));
	}

	@Test
	public void opsPerWeekSumsTheDrivingEventsWeeklyUsage() {
		DisplayCmpEvents d = march2024(405);
		// Company 405 gets 22 more creates, making 5+4+22 = 31 for the month. The two weekly
		// counts are added, not netted, which gives 9.
		UsageData.event(new AustinContext(405, 1), "item_create", "2024-03-20", 22);
		// item_create 31 in March: 7 a week; item_delete 9: 2 a week
		assertEquals(9, d.netOpsPerWeek(405, ITEM, "MAR", "2024"));
	}

	@Test
	public void eventVectorListsTheDrivingEvents() {
		// The item name is trimmed before lookup, and catalog_items is driven by item_create and
		// item_delete in that order.
		assertEquals(Arrays.asList("item_create", "item_delete"), DisplayCmpEvents.getEvtVector(" catalog_items "));
		// -1 and scheduled_jobs have no driving events, so the vectors are empty.
		assertTrue(DisplayCmpEvents.getEvtVector("-1").isEmpty());
		assertTrue(DisplayCmpEvents.getEvtVector("scheduled_jobs").isEmpty());
	}
}
