package com.ibm.ccd.content.interfaces;

/** The categories of one tree, read at once. */
public interface ICategoryCache {
	ICategoryTree getCategoryTree();

	/** The category of the id in the tree, or null. */
	ICategory getCategory(int categoryId);
}
