/*
 * Holds one event record with its ids, message, user and company ids and timestamp. It also keeps
 * named parameters in a map from each name to an EventParams entry of type, value and viewable
 * flag. Parameters are added with addParam and read back by name, and a missing name gives an
 * empty string or false rather than an error. sixthDay builds a copy with new parameter entries,
 * and the nested UnitTest01 exercises adding, copying and listing.
 */
package common.event;

import java.util.Date;
import java.util.HashMap;

public class Event {
	public static final String copyright = "Licensed Material - Property of "
			+ "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/event/Event.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	public int _db_id;
	public int id;

	public String message;

	public int userId;

	public int cmpId;

	public Date timeStamp;

	/**
	 * Keys are parameter names, and adding a name that is already present replaces its entry. The
	 * iteration order of this HashMap is unspecified, so name lists and joined strings come out in
	 * no fixed order.
	 */
	public HashMap vars;

	static public class UnitTest01 {
		public static void main(String[] args) {
			int num_of_params = 10;

			System.out.println("Starting");

			Event e = new Event(1, 1, "This is just a friendly (userfriendly.org) test", 2220011, 2220001, new Date());

			for (int i = 0; i < num_of_params; i++)
				e.addParam("foo" + i, "int", "" + i, "true");
			for (int i = 0; i < num_of_params; i++)
				e.addParam("bar" + i, "string", "number" + i, "true");

			Event e1 = e.sixthDay();
			e = null;
			System.out.println(e1.message + " " + e1.timeStamp + " " + e1.userId + " " + e1.cmpId);
			String[] arr = e1.getParamNames();
			for (int i = 0; i < arr.length; i++) {
				System.out.println(arr[i] + " " + e1.getParamType(arr[i]) + " " + e1.getParamValue(arr[i]));
			}
			// Exits with status 1 even after a normal run.
			System.exit(1);
		}

	}

	public Event(int db_id, int id, String message, int userId, int cmpId, Date timeStamp) {
		this._db_id = db_id;
		this.id = id;
		this.message = message;
		this.userId = userId;
		this.cmpId = cmpId;
		this.timeStamp = timeStamp;
		this.vars = new HashMap();
	}

	/**
	 * creates and returns a copy of this event including all its params
	 * 
	 * @return <code>Event</code>
	 */
	public Event sixthDay() {
		// The new event gets new EventParams objects, but it shares the message and the same Date
		// object with the original by reference.
		Event e = new Event(this._db_id, this.id, this.message, this.userId, this.cmpId, this.timeStamp);
		Object[] objs = this.vars.keySet().toArray();
		for (int i = 0; i < objs.length; i++) { // recreate the event with all
												// the params, values etc and
												// return it
			EventParams ep = (EventParams) this.vars.get("" + objs[i]);
			// The boolean flag goes back through the string form that the EventParams constructor
			// expects.
			e.addParam("" + objs[i], ep.type, ep.value, (ep.view ? "true" : "false"));
		}
		return e;
	}

	public String[] getParamNames() {
		Object[] objs = this.vars.keySet().toArray();
		String[] arr = new String[objs.length];
		for (int i = 0; i < objs.length; i++)
			arr[i] = (String) objs[i];
		return arr;
	}

	public String getNameValueString() {
		Object[] objs = this.vars.keySet().toArray();

		String buf = "";
		for (int i = 0; i < objs.length; i++) {
			// Names and values alternate, joined by "|". Params a=1 and b=2 give "a|1|b|2" or
			// "b|2|a|1", depending on map order.
			buf += ((i > 0) ? "|" : "");
			buf += objs[i] + "|" + ((EventParams) this.vars.get(objs[i])).value;
		}

		return buf;
	}

	public boolean containsName(String name) {
		return this.vars.containsKey(name);
	}

	public void addParam(String name, String type, String value, String view) {
		this.vars.put(name, new EventParams(type, value, view));
	}

	public String getParamValue(String name) {
		Object o = this.vars.get(name);
		if (o == null)
			return "";
		else
			return ((EventParams) o).value;
	}

	public String getParamType(String name) {
		Object o = this.vars.get(name);
		if (o == null)
			return "";
		else
			return ((EventParams) o).type;
	}

	public boolean isParamViewable(String name) {
		Object o = this.vars.get(name);
		if (o == null)
			return false;
		else
			return ((EventParams) o).view;
	}

	public class EventParams {
		public String type;

		public String value;

		public boolean view;

		public EventParams(String type, String value, String view) {
			this.type = type;
			this.value = value;
			// Only the exact string "true" sets the flag, so "TRUE" or "yes" give false. A null
			// view throws NullPointerException.
			if (view.equals("true"))
				this.view = true;
			else
				this.view = false;
		}
	}
}
