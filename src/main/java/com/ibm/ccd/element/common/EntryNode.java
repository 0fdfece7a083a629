package com.ibm.ccd.element.common;

/** The value of one spec node on an entry. */
public class EntryNode {
	private final Node m_node;
	private final String m_value;

	public EntryNode(Node node, String value) {
		m_node = node;
		m_value = value;
	}

	public Node getNode() {
		return m_node;
	}

	public String getValue() {
		return m_value;
	}
}
