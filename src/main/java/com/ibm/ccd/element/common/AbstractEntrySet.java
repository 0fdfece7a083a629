package com.ibm.ccd.element.common;

import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import common.context.AustinContext;

import java.util.ArrayList;
import java.util.Iterator;

/** The entries of a container with the given ids, in that order; ids not in it are left out. */
public class AbstractEntrySet implements ITrigoObjectSet {
	private final ArrayList m_entries = new ArrayList();

	public static ITrigoObjectSet getEntrySet(AustinContext ctx, IContainer container, int[] entryIds) {
		AbstractEntrySet set = new AbstractEntrySet();
		for (int i = 0; i < entryIds.length; i++) {
			Object entry = container instanceof ICatalog
				? ((ICatalog) container).getItemById(entryIds[i])
				: ((ICategoryTree) container).getCategory(entryIds[i]);
			if (entry != null)
				set.m_entries.add(entry);
		}
		return set;
	}

	public Iterator getIterator() {
		return m_entries.iterator();
	}
}
