/*
 * A spec, identified by its numeric id.
 */
package com.ibm.ccd.element.interfaces;

public interface ISpec {
	int getId();
}
