/*
 * Reads every category of a tree in one query when built and keeps them by id, so getCategory
 * answers from memory without further reads; categories added after that are not in it.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import common.db.QueryXML;
import common.db.String2DProcessor;

import java.util.HashMap;

/** Every category of a tree, read with one query. */
public class CategoryCache implements ICategoryCache {
	private final CategoryTree m_tree;
	private final HashMap m_categories = new HashMap();

	public CategoryCache(CategoryTree tree) {
		m_tree = tree;
		String[][] rows = (String[][]) tree.getContext().getDBContext().newQuery(QueryXML.CTG_TREE_CATEGORIES,
			new int[] {tree.getId()}, null).execute(String2DProcessor.inst());
		for (int i = 0; i < rows.length; i++) {
			int id = Integer.parseInt(rows[i][0]);
			// Column 0 is the id and column 1 the primary key; e.g. row {17, Shoes} is kept under
			// 17.
			m_categories.put(Integer.valueOf(id), new Category(tree, id, rows[i][1]));
		}
	}

	public ICategoryTree getCategoryTree() {
		return m_tree;
	}

	public ICategory getCategory(int categoryId) {
		return (ICategory) m_categories.get(Integer.valueOf(categoryId));
	}
}
