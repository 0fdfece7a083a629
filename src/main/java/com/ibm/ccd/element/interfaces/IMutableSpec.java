package com.ibm.ccd.element.interfaces;

public interface IMutableSpec extends ISpec {
	String getName();

	void setId(int id);

	/** Saves the spec: mode 0 inserts it, mode 2 updates the stored spec of its id. */
	void toDB(int mode);

	void addToAttributeValues(String name, String value);

	void setAttributeValue(String name, String value);
}
