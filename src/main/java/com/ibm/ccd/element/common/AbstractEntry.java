package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.Comparator;

/** The base of items and categories. */
public abstract class AbstractEntry implements ITrigoObject, IEntry {
	/** Orders entry nodes by their node, so an attribute set holds one value per node. */
	public static class NodeExistenceComparator implements Comparator {
		public static final NodeExistenceComparator inst = new NodeExistenceComparator();

		public int compare(Object a, Object b) {
			return Integer.compare(((EntryNode) a).getNode().getId(), ((EntryNode) b).getNode().getId());
		}
	}
}
