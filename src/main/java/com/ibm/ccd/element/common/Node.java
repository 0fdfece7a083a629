package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A read-only node of a spec: its name and its attributes, each with a list of values. */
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

	/** The first value of the attribute, or null. */
	public String getAttributeValue(String name) {
		ArrayList values = (ArrayList) m_attributes.get(name);
		return values == null || values.isEmpty() ? null : (String) values.get(0);
	}

	/** Nodes are the same node when their ids are equal. */
	public boolean equals(Object o) {
		return o instanceof Node && ((Node) o).m_id == m_id;
	}

	public int hashCode() {
		return m_id;
	}
}
