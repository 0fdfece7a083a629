/*
 * company clears both usage tables for one id and returns a context for user 1. event and value
 * then insert into the log and item-value tables, taking the company from that context. Days are
 * ISO text cast to DATE in SQL, and values go in by column order: company, name, day, number.
 */
package common.event;

import common.context.AustinContext;

/** Stores a company's usage rows (events counted per day, daily item values), replacing its old ones. */
class UsageData {
	static AustinContext company(int companyId) {
		AustinContext ctx = new AustinContext(companyId, 1);
		// Both tables are emptied so repeated runs start from the same data.
		ctx.getDBContext().executeUpdate("DELETE FROM usg_uel_event_log WHERE uel_company_id = {i0}", new int[] { companyId }, null, null);
		ctx.getDBContext().executeUpdate("DELETE FROM usg_uiv_item_value WHERE uiv_company_id = {i0}", new int[] { companyId }, null, null);
		return ctx;
	}

	static void event(AustinContext ctx, String event, String isoDay, int count) {
		ctx.getDBContext().executeUpdate("INSERT INTO usg_uel_event_log VALUES ({i0}, {s0}, CAST({s1} AS DATE), {i1})",
				new int[] { ctx.getCompanyId(), count }, new String[] { event, isoDay }, null);
	}

	static void value(AustinContext ctx, String item, String isoDay, int value) {
		ctx.getDBContext().executeUpdate("INSERT INTO usg_uiv_item_value VALUES ({i0}, {s0}, CAST({s1} AS DATE), {i1})",
				new int[] { ctx.getCompanyId(), value }, new String[] { item, isoDay }, null);
	}
}
