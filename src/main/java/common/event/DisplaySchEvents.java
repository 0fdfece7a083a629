/*
 * Builds monthly statistics for an item from one stored value per day, which netSchItmMtndPerDay
 * reads through QueryExec.getSkueForDay. Each statistic walks days 1 to the month's length and
 * forms day strings such as "5-" + month + "-" + year. It then sums, lists, averages or takes the
 * maximum of the daily values. No value is carried from one day to the next, unlike the
 * company-action statistics, so each day is read on its own.
 */
package common.event;

import common.context.AustinContext;
import common.db.QueryExec;
import common.error.AustinException;

import java.util.Vector;

/**
 * The	<code>DisplaySchEvents</code> computes the statistics of events that have 
 * occured within a specified month. Scheduler actions are handled here.
 */

public class DisplaySchEvents
{
	public static final String copyright = "Licensed Material - Property of "
			+ "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
			"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/event/DisplaySchEvents.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private AustinContext ctx;
	CountUsage cu;
	/**
	 * Every per-day read overwrites this field, and it keeps the last day read. All calls on one
	 * instance share it.
	 */
	int itemMtd=0;
					

	public DisplaySchEvents(AustinContext ctx)
	{
		this.ctx = ctx;
		this.cu = new CountUsage(ctx);
	}

	/**
	 *\return <code>Vector that contains spread of average usage for an item per week.</code>
	 * 
	 */
	public Vector avgWeek(int companyId, String item, String month, String year)
	{
		int total=0;
		float weekAvg;
		Vector vectorval = new Vector();
		int maxDays = CountUsage.getMaxDays(month, year);
		for (int i = 1; i <= 7; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			total+=itemMtd;
		}
		// Each of the first four buckets is divided by 7 whatever the month, so the result always
		// has at least four entries.
		weekAvg =(((float)total)/7);
		vectorval.addElement(new Float(weekAvg));
		total=0;
		for (int i = 8; i <= 14; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			total+=itemMtd;
		}
		weekAvg =(((float)total)/7);
		vectorval.addElement(new Float(weekAvg));
		total=0;
		for (int i = 15; i <= 21; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			total+=itemMtd;
		}
		weekAvg =(((float)total)/7);
		vectorval.addElement(new Float(weekAvg));
		total=0;
		for (int i = 22; i <= 28; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			total+=itemMtd;
		}
		weekAvg =(((float)total)/7);
		vectorval.addElement(new Float(weekAvg));
		total=0;
		// Only months longer than 28 days get a fifth entry, averaged over the leftover days
		// alone. A 31-day month divides the sum of days 29 to 31 by 3, while a 28-day month
		// returns four entries.
		if (maxDays > 28)
		{
			for (int i = 29; i <= maxDays; i++)
			{
				itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
				total+=itemMtd;
			}
			weekAvg =(((float)total)/(maxDays - 28));
			vectorval.addElement(new Float(weekAvg));
			total=0;
		}
		return vectorval;
	}

	/**
	 * \return <code>Vector that contains spread of average usage for an item per day.</code>
	 * 
	 */
	public Vector avgSchDay(int companyId, String item, String month, String year)
	{
		Vector vectorval = new Vector();
		int maxDays = CountUsage.getMaxDays(month, year);
		// Element 0 holds day 1, so the vector's size equals the month's day count.
		for (int i = 1; i <= maxDays; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			
			vectorval.addElement(new Integer(itemMtd));
		}
return vectorval;

	}
/**
 * \return <code>float that contains average usage for an item per month.</code>
 * 
 */
 public float avgSchMon(int companyId, String item, String month, String year)
	 {
		int total = 0;
		float monthAvg;
		int maxDays = CountUsage.getMaxDays(month, year);
		for (int i = 1; i <= maxDays; i++)
		{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
			total += itemMtd;
		}
		
			// The division is in float, so a day count of zero would give NaN rather than an
			// exception.
			monthAvg = ((float) total) / (maxDays);
	
			return monthAvg;
		}
	/**
	 * \return <code> max usage for an item per month  </code>
	 * 
	 */
	
	 public int maxSchMon(int companyId, String item, String month, String year)
				{
		int total=0;
			int maxDays=1;
			maxDays=CountUsage.getMaxDays(month, year);
			// The tiny positive start works as a marker, because only a day value of at least 1
			// can replace it. If every day is zero or negative, say -2 and -5, the method returns
			// 0. Values 0, 4 and 3 return 4.
			double mxDay=.000000001;
			for (int i = 1; i <= maxDays; i++)
			{
			itemMtd = netSchItmMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year);
				if (itemMtd > mxDay)
					mxDay = itemMtd;
			}
			if (mxDay != .000000001)
				total = (int) mxDay;
			return total ;
			
		}
	
	/**
	 * \return <code>Scheduler item update</code>
	 * 
	 */
	public int netSchItmMtndPerDay(int companyId, String item, String day)
	{
		int itemDay = 0;
		String[][] userData;
		try
		{
			userData = QueryExec.getSkueForDay(ctx, companyId, item, ctx.getDateContext().parseJava2DBDate(day));
			// Only the first column of the first row is parsed, and an empty result gives 0. Any
			// parse or query failure is rethrown wrapped in an AustinException, which logs it.
			if(userData.length != 0) itemDay = Integer.parseInt(userData[0][0]);
		}
		catch(Exception e)
		{
			throw new AustinException(e);
		}
		return itemDay;
	}
}
