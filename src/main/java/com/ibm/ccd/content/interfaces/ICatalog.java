package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;

public interface ICatalog extends IContainer {
	/** The item of the id in this catalog, or null. */
	IItem getItemById(int itemId);

	/** The category trees of this catalog, as ICategoryTrees. */
	ArrayList getCategoryTreeList();
}
