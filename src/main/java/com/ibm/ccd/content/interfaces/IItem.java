package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import common.enum_.gen.SaveEventTypeEnum;

import java.util.ArrayList;

public interface IItem extends ITrigoObject, IEntry {
	ICatalog getCatalog();

	/** The item's categories (ICategory) of the tree. */
	ArrayList getCategoriesForCategoryTreeId(int categoryTreeId);

	ArrayList getCategoriesForCategoryTreeId(int categoryTreeId, ICategoryCache cache);

	/** The item's categories of all trees. */
	ArrayList getCategories();

	/** Replaces the item's categories of the tree by the given ones (ICategory). */
	void recategorizeToCategoriesWithinCtr(ICategoryTree tree, ArrayList categories);

	/** Copies the values of the nodes of the ids (Integers) from the source entry. */
	void copyAttributes(IEntry src, ArrayList nodeIds);

	/** Saves the item: mode 0 inserts, mode 2 updates; -1 when nothing was saved. */
	int toDB(int mode, ArrayList errors, SaveEventTypeEnum event);

	int toDB(int mode, SaveEventTypeEnum event);

	/** A new, unsaved item of the target catalog with this item's attributes and categories. */
	IItem cloneEntry(boolean withId, IContainer target);

	void setColAreaInfoString(String info);
}
