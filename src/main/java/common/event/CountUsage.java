package common.event;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;

/**
 * Counts the usage of events from the usage-event log, and knows the months: their names
 * ("JAN" to "DEC", numbered from 0) and lengths.
 */
public class CountUsage {
	private static final String[] MONTHS = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT",
			"NOV", "DEC" };

	private static final int[] DAYS = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	private AustinContext ctx;

	public CountUsage(AustinContext ctx) {
		this.ctx = ctx;
	}

	/** The number of the month, 0 for "JAN" to 11 for "DEC"; -1 for another text. */
	public static int getMonth(String month) {
		for (int i = 0; i < MONTHS.length; i++) {
			if (MONTHS[i].equals(month))
				return i;
		}
		return -1;
	}

	/** The name of the month numbered 0 ("JAN") to 11 ("DEC"). */
	public static String getMonth(int month) {
		return MONTHS[month];
	}

	/** The days of the month in the year; February has 29 in a leap year. */
	public static int getMaxDays(String month, String year) {
		int mon = getMonth(month);
		int yr = Integer.parseInt(year);
		if (mon == 1 && yr % 4 == 0 && (yr % 100 != 0 || yr % 400 == 0))
			return 29;
		return DAYS[mon];
	}

	/** How often the event happened for the company on the day "d-MON-yyyy". */
	public int getUsageForDay(int companyId, String event, String day) {
		return count(QueryXML.USG_UEL_EVENT_LOG_GETUSAGEFORDAY, companyId, event,
				ctx.getDateContext().parseJava2DBDate(day));
	}

	/**
	 * How often the event happened for the company per week in the month: the month's count
	 * times 7 over the month's days, rounded down.
	 */
	public int getUsageForWeek(int companyId, String event, String month, String year) {
		int monthCount = count(QueryXML.USG_UEL_EVENT_LOG_GETUSAGEFORMONTH, companyId, event,
				ctx.getDateContext().parseJava2DBDate("%" + month + "-" + year.substring(2, 4) + "%"));
		return monthCount * 7 / getMaxDays(month, year);
	}

	private int count(String statement, int companyId, String event, String dbDate) {
		int[] res = (int[]) ctx.getDBContext().newQuery(statement, new int[] { companyId }, new String[] { event, dbDate })
				.execute(Int1DProcessor.inst());
		return res[0];
	}
}
