package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICategory extends ITrigoObject, IEntry {
	int getCategoryTreeId();

	ICategoryTree getCategoryTree();

	/** The parent categories by id; empty at a root. */
	HashMap getParents();

	HashMap getParents(ICategoryCache cache);

	/** Copies the values of the nodes of the ids (Integers) from the source entry. */
	void copyAttributes(IEntry src, ArrayList nodeIds);

	/** Marks this category to be saved with its tree. */
	void markForAttribUpdate();

	/**
	 * A new category in the target tree with this one's attributes and parents. The pairs (new
	 * category, this category) whose targeted checkouts must be re-linked are added to the list.
	 */
	ICategory cloneEntry(boolean withId, IContainer target, ArrayList targetedCheckinList);
}
