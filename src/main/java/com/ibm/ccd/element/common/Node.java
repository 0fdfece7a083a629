package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A read-only node of a spec: its name and its attributes, each with a list of values. The
 * attributes TYPE (INTEGER or NUMBER), MAX_LENGTH and MIN_OCCURRENCE are the rules a value of
 * the node must keep.
 */
public class Node implements INode {
	protected int m_id;
	protected String m_name;
	protected LinkedHashMap m_attributes = new LinkedHashMap();

	public Node(int id, String name) {
		m_id = id;
		m_name = name;
	}

	public int getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	/** The values of the attribute, in order; empty when it has none. */
	public ArrayList getAttributeValues(String name) {
		ArrayList values = (ArrayList) m_attributes.get(name);
		return values == null ? new ArrayList() : new ArrayList(values);
	}

	/** Why the value breaks a rule of this node, or null when it keeps them all. */
	public String validate(String value) {
		if (value == null || value.length() == 0) {
			return firstInt("MIN_OCCURRENCE", 0) > 0 ? m_name + " is required" : null;
		}
		int maxLength = firstInt("MAX_LENGTH", -1);
		if (maxLength >= 0 && value.length() > maxLength)
			return m_name + " is longer than " + maxLength + " characters: " + value;
		String type = first("TYPE");
		try {
			if ("INTEGER".equals(type))
				Integer.parseInt(value.trim());
			else if ("NUMBER".equals(type))
				Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return m_name + " is not of type " + type + ": " + value;
		}
		return null;
	}

	/** Nodes are the same node when their ids are equal. */
	public boolean equals(Object o) {
		return o instanceof Node && ((Node) o).m_id == m_id;
	}

	public int hashCode() {
		return m_id;
	}

	/** Appends a value to the attribute of the map. */
	static void append(LinkedHashMap attributes, String name, String value) {
		ArrayList values = (ArrayList) attributes.get(name);
		if (values == null) {
			values = new ArrayList();
			attributes.put(name, values);
		}
		values.add(value);
	}

	private String first(String name) {
		ArrayList values = (ArrayList) m_attributes.get(name);
		return values == null || values.isEmpty() ? null : (String) values.get(0);
	}

	private int firstInt(String name, int fallback) {
		try {
			return Integer.parseInt(first(name).trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}
}
