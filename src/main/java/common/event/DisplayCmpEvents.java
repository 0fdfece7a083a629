package common.event;

import common.context.AustinContext;
import common.db.QueryExec;
import common.error.AustinException;

import java.util.Vector;

/**
 * The <code>DisplayCmpEvents</code> computes the statistics of events that
 * have occured within a specified month. Company actions are handled here.
 */

public class DisplayCmpEvents {
	public static final String copyright = "Licensed Material - Property of "
			+ "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/event/DisplayCmpEvents.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private AustinContext ctx;

	CountUsage cu;

	// value carried forward from the previous day (or the previous month)
	int carryVal = 0;

	int itemMtd = 0;

	public DisplayCmpEvents(AustinContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Only this constructor creates cu. Methods that reach netCtgMgdPerDay or netOpsPerWeek need
	 * it.
	 */
	public DisplayCmpEvents(AustinContext ctx, int companyId, String item, String month, String year) {
		this.ctx = ctx;
		this.cu = new CountUsage(ctx);
	}

	/**
	 * \return <code>Vector that contains spread of average usage for
	 * an item per week.</code>
	 * 
	 */
	public Vector avgWeek(int companyId, String item, String month, String year) {
		int total = 0;
		float weekAvg;
		carryVal = 0;
		// The running level starts from the previous month's latest value, then each day adds its
		// net change to the prior day's level.
		carryVal = getCarryVal(companyId, item, month, year);
		Vector vectorval = new Vector();
		int maxDays = CountUsage.getMaxDays(month, year);
		// calculating for the days from 1 to 7
		for (int i = 1; i <= 7; i++) {
			// Day strings are "d-month-year" with the day unpadded, for example "1-" + month + "-"
			// + year.
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			total += itemMtd;
			carryVal = itemMtd;

		}
		weekAvg = ((float) total) / 7;
		vectorval.addElement(new Float(weekAvg));
		total = 0;

		for (int i = 8; i <= 14; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			total += itemMtd;
			carryVal = itemMtd;

		}
		weekAvg = ((float) total) / 7;
		vectorval.addElement(new Float(weekAvg));
		total = 0;

		for (int i = 15; i <= 21; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			total += itemMtd;
			carryVal = itemMtd;

		}

		weekAvg = ((float) total) / 7;
		vectorval.addElement(new Float(weekAvg));
		total = 0;

		for (int i = 22; i <= 28; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			total += itemMtd;
			carryVal = itemMtd;

		}

		weekAvg = ((float) total) / 7;
		vectorval.addElement(new Float(weekAvg));
		total = 0;

		if (maxDays > 28) {
			for (int i = 29; i <= maxDays; i++) {
				itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
				total += itemMtd;
				carryVal = itemMtd;

			}
			weekAvg = ((float) total) / (maxDays - 28);
			vectorval.addElement(new Float(weekAvg));
			total = 0;
		}
		return vectorval;
	}

	/**
	 * \return <code>Vector that contains spread of average usage for an item
	 * per day.</code>
	 * 
	 */
	public Vector avgDay(int companyId, String item, String month, String year) {
		carryVal = 0;
		carryVal = getCarryVal(companyId, item, month, year);
		Vector vectorval = new Vector();
		int maxDays = CountUsage.getMaxDays(month, year);
		for (int i = 1; i <= maxDays; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			carryVal = itemMtd;
			vectorval.addElement(new Integer(itemMtd));
		}
		return vectorval;

	}

	/**
	 * \return <code>float that contains average usage for an item per
	 * month.</code>
	 * 
	 */
	public float avgMon(int companyId, String item, String month, String year) {
		int total = 0;
		float monthAvg;
		carryVal = 0;
		carryVal = getCarryVal(companyId, item, month, year);
		int maxDays = CountUsage.getMaxDays(month, year);
		for (int i = 1; i <= maxDays; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);
			total += itemMtd;
			carryVal = itemMtd;
		}

		monthAvg = ((float) total) / (maxDays);
		return monthAvg;
	}

	/**
	 * \return <code> max usage for an item per month </code>
	 * 
	 */
	public int maxMon(int companyId, String item, String month, String year) {
		int total = 0;
		int maxDays = 1;
		// Tiny positive sentinel: only a day above zero can replace it. If every day is zero or
		// negative, the method returns 0.
		double mxDay = 0.000000001;
		carryVal = getCarryVal(companyId, item, month, year);
		maxDays = CountUsage.getMaxDays(month, year);

		for (int i = 1; i <= maxDays; i++) {
			itemMtd = netCtgMtndPerDay(companyId, item, "" + i + "-" + month + "-" + year, carryVal);

			if (itemMtd > mxDay)
				mxDay = itemMtd;

			carryVal = itemMtd;
		}
		if (mxDay != .000000001)
			total = (int) mxDay;
		return total;

	}

	/**
	 * returns the net company action update (increments minus decrements)
	 * for an item on a specific day.
	 * 
	 */
	public int netCtgMgdPerDay(int companyId, String item, String day) {

		int iterator;
		String caction = "";
		String evt = "";
		String[] evtAttMap = UsageXML.evtAttMap;
		Vector evtVector;

		int tempItemMtd = 0;
		evtVector = getEvtVector(item);
		for (int j = 0; j < evtVector.size(); j++) {
			// Entries matching the event as a prefix are split after the event plus one separator
			// character. "increment" adds the day's usage, "decrement" subtracts it, and any other
			// action is ignored.
			for (iterator = 0; iterator < evtAttMap.length; iterator++) {
				evt = (String) evtVector.elementAt(j);
				if (evtAttMap[iterator].startsWith(evt)) {

					caction = evtAttMap[iterator].substring(evt.length() + 1, evtAttMap[iterator].length());

					if (caction.equals("increment")) {
						tempItemMtd += cu.getUsageForDay(companyId, evt, day);
					} else if (caction.equals("decrement")) {
						tempItemMtd -= cu.getUsageForDay(companyId, evt, day);

					}

				}

			}

		}

		return tempItemMtd;

	}

	/**
	 * Adds the carried forward value and the company action update of the day.
	 * 
	 */
	public int netCtgMtndPerDay(int companyId, String item, String day, int carryFor) {
		int itemMtd;

		itemMtd = netCtgMgdPerDay(companyId, item, day);
		// A zero carry gives the same result as adding it; the branch only skips the addition.
		if (carryFor == 0)
			return itemMtd;
		else
			return itemMtd + carryFor;
	}

	/**
	 * returns a vector of the events that drive the given item
	 * 
	 */
	public static Vector getEvtVector(String item) {
		// An item of "-1", or one with no drivenByArray entry, yields an empty vector. Otherwise
		// each usgEvtMap entry prefixed by the item contributes the text after the item and one
		// separator character.
		String[] usgEvtMap = UsageXML.usgEvtMap;
		Vector evtVector = new Vector();
		item = item.trim();
		if (!item.equals("-1")) {
			int usageType = UsageXML.getUsageId(item);
			if (UsageXML.drivenByArray[usageType] != null) {

				for (int iterator = 0; iterator < usgEvtMap.length; iterator++) {
					if (usgEvtMap[iterator].startsWith(item))
						evtVector.addElement(usgEvtMap[iterator].substring(item.length() + 1, usgEvtMap[iterator]
								.length()));
				}

			}

		}

		return evtVector;
	}

	/**
	 * sums the weekly usage of each event that drives the given item.
	 * 
	 */
	public int netOpsPerWeek(int companyId, String item, String month, String year) {
		int total = 0;
		Vector evtVector;
		evtVector = getEvtVector(item);
		for (int i = 0; i < evtVector.size(); i++) {
			total += cu.getUsageForWeek(companyId, (String) evtVector.elementAt(i), month, year);
		}

		return total;
	}

	/*
	 * returns the latest spread value of the previous month.
	 */
	public int getCarryVal(int companyId, String item, String month, String year) {
		int tempLatestVal = 0;
		String searchdate;
		// Month 0 means no previous month is looked up, and the carry is 0.
		int tempMon = CountUsage.getMonth(month);
		if (tempMon != 0)
			tempMon = tempMon - 1;
		else
			return tempLatestVal;
		String prevMon = CountUsage.getMonth(tempMon);
		// Builds a LIKE pattern "%prev-yy%" from the last two year digits. The year needs at least
		// four characters, and this line runs outside the try.
		searchdate = "%" + (prevMon + "-" + year.substring(2, 4)) + "%";
		String data[][];
		// Only the first column of the first row is used. An empty result gives 0; a parse failure
		// or a query error is thrown.
		try {
			data = QueryExec.getPrevValMonth(ctx, companyId, item, ctx.getDateContext().parseJava2DBDate(searchdate));
			if (data.length != 0)
				tempLatestVal = Integer.parseInt(data[0][0]);

		} catch (Exception e) {
			throw new AustinException(e);
		}
		return tempLatestVal;

	}

}
