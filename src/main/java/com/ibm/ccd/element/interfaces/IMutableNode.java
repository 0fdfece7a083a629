/*
 * A node whose attribute values can be added to, one value per call.
 */
package com.ibm.ccd.element.interfaces;

public interface IMutableNode extends INode {
	void addToAttributeValues(String name, String value);
}
