package com.ibm.ccd.element.interfaces;

import java.util.TreeSet;

/** An entry of a container: an item or a category. */
public interface IEntry extends IUnique {
	/** The entry's attribute values, as EntryNodes ordered by node. */
	TreeSet getAttributeSet();
}
