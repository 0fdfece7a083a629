/*
 * Objects read through one iterator; AbstractEntrySet fills one from entry ids.
 */
package com.ibm.ccd.element.interfaces;

import java.util.Iterator;

public interface ITrigoObjectSet {
	Iterator getIterator();
}
