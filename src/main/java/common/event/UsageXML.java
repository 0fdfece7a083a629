package common.event;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The usage items, the events that drive them and what each event does, as the data file
 * usage.txt in the resources defines them. Lines other than "item" and "event" lines are comments.
 */
public class UsageXML {
	private static final char SEPARATOR = ':';

	/** "item:event" for each event that drives an item */
	public static String[] usgEvtMap;

	/** "event:action", the action being "increment" or "decrement" */
	public static String[] evtAttMap;

	/** the events that drive each item, by usage id; null for an item that no event drives */
	public static String[][] drivenByArray;

	private static String[] usageItems;

	/** The index of the item in drivenByArray; -1 for an item not defined. */
	public static int getUsageId(String item) {
		for (int i = 0; i < usageItems.length; i++) {
			if (usageItems[i].equals(item))
				return i;
		}
		return -1;
	}

	static {
		ArrayList items = new ArrayList();
		ArrayList drivenBy = new ArrayList();
		ArrayList usgEvt = new ArrayList();
		ArrayList evtAtt = new ArrayList();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					UsageXML.class.getClassLoader().getResourceAsStream("usage.txt"), "UTF-8"));
			try {
				String line;
				while ((line = in.readLine()) != null) {
					String[] fields = line.trim().split("\\s+");
					if (fields[0].equals("item")) {
						items.add(fields[1]);
						String[] events = new String[fields.length - 2];
						for (int i = 0; i < events.length; i++) {
							events[i] = fields[i + 2];
							usgEvt.add(fields[1] + SEPARATOR + events[i]);
						}
						drivenBy.add(events.length == 0 ? null : events);
					} else if (fields[0].equals("event")) {
						evtAtt.add(fields[1] + SEPARATOR + fields[2]);
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("usage.txt cannot be read", e);
		}
		usageItems = (String[]) items.toArray(new String[0]);
		drivenByArray = (String[][]) drivenBy.toArray(new String[0][]);
		usgEvtMap = (String[]) usgEvt.toArray(new String[0]);
		evtAttMap = (String[]) evtAtt.toArray(new String[0]);
	}
}
