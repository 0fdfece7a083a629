/*
 * An object with a numeric id and a string primary key.
 */
package com.ibm.ccd.element.interfaces;

public interface ITrigoObject {
	int getId();

	String getPrimaryKey();
}
