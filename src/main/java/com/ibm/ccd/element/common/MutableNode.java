package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IMutableNode;

/** A node of a mutable spec; its changes are saved with the spec. */
public class MutableNode extends Node implements IMutableNode {
	public MutableNode(int id, String name) {
		super(id, name);
	}

	public void addToAttributeValues(String name, String value) {
		append(m_attributes, name, value);
	}
}
