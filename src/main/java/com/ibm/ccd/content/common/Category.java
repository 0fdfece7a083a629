package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IContainer;

import common.db.Int1DProcessor;
import common.db.QueryXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** A category of a category tree, with its parent categories in the same tree. */
public class Category extends AbstractEntry implements ICategory {
	private final CategoryTree m_tree;
	/** The parents (ICategory) of a category not stored yet; null for a stored one. */
	private ArrayList m_newParents;

	/** A new category of the tree under the parent (null for a root), stored with the tree. */
	public Category(CategoryTree tree, String primaryKey, ICategory parent) {
		this(tree, -1, primaryKey);
		m_newParents = new ArrayList();
		if (parent != null)
			m_newParents.add(parent);
		tree.mark(this);
	}

	Category(CategoryTree tree, int id, String primaryKey) {
		super(tree.getContext(), id, primaryKey);
		m_tree = tree;
	}

	protected Spec getSpec() {
		return m_tree.getSpec();
	}

	public int getCategoryTreeId() {
		return m_tree.getId();
	}

	public ICategoryTree getCategoryTree() {
		return m_tree;
	}

	public HashMap getParents() {
		HashMap parents = new HashMap();
		int[] ids = getParentIds();
		for (int i = 0; i < ids.length; i++)
			parents.put(Integer.valueOf(ids[i]), m_tree.getCategory(ids[i]));
		return parents;
	}

	/** The parents as the cache holds them. */
	public HashMap getParents(ICategoryCache cache) {
		HashMap parents = new HashMap();
		int[] ids = getParentIds();
		for (int i = 0; i < ids.length; i++)
			parents.put(Integer.valueOf(ids[i]), cache.getCategory(ids[i]));
		return parents;
	}

	public void markForAttribUpdate() {
		m_tree.mark(this);
	}

	/**
	 * A new category of the target tree with this category's primary key and values, under the
	 * target's categories of the same primary keys as this category's parents; null when one of
	 * them is missing. The pair (clone, this) is added to the list.
	 */
	public ICategory cloneEntry(boolean withId, IContainer target, ArrayList targetedCheckinList) {
		CategoryTree tree = (CategoryTree) target;
		ArrayList parents = new ArrayList();
		for (Iterator it = getParents().values().iterator(); it.hasNext();) {
			ICategory parent = tree.getCategoryByPrimaryKey(((ICategory) it.next()).getPrimaryKey());
			if (parent == null)
				return null;
			parents.add(parent);
		}
		Category clone = new Category(tree, withId ? m_id : -1, m_primaryKey);
		clone.m_newParents = parents;
		copyAllAttributesTo(clone);
		tree.mark(clone);
		targetedCheckinList.add(clone);
		targetedCheckinList.add(this);
		return clone;
	}

	/** Stores a new category with its parents, and the values of every category. */
	void save() {
		if (m_newParents != null) {
			if (m_id <= 0)
				m_id = CatalogMgr.nextId(m_ctx);
			String err = "Failed to create category '" + m_primaryKey + "'.";
			m_ctx.getDBContext().executeUpdate(QueryXML.CTG_CATEGORY_INSERT, new int[] {m_id, m_tree.getId()},
				new String[] {m_primaryKey}, err);
			for (int i = 0; i < m_newParents.size(); i++) {
				m_ctx.getDBContext().executeUpdate(QueryXML.CTG_CATEGORY_PARENT_INSERT,
					new int[] {m_id, ((ICategory) m_newParents.get(i)).getId()}, null, err);
			}
			m_newParents = null;
		}
		saveAttributes();
		m_modified = false;
	}

	/** Open to the tree, which checks its marked categories before it saves any. */
	protected void validate(ArrayList errors) {
		super.validate(errors);
	}

	private int[] getParentIds() {
		if (m_newParents == null) {
			return (int[]) m_ctx.getDBContext().newQuery(QueryXML.CTG_CATEGORY_PARENT_IDS, new int[] {m_id}, null)
				.execute(Int1DProcessor.inst());
		}
		int[] ids = new int[m_newParents.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = ((ICategory) m_newParents.get(i)).getId();
		return ids;
	}
}
