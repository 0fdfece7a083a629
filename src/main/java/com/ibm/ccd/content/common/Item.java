package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IContainer;

import common.db.QueryXML;
import common.db.String2DProcessor;
import common.enum_.gen.SaveEventTypeEnum;
import common.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;

/** An item of a catalog, with its values and its categories in the catalog's trees. */
public class Item extends AbstractEntry implements IItem {
	private final Catalog m_catalog;
	private String m_colAreaInfo;
	/** The collaboration area info as stored: non-empty while a collaboration area holds the item. */
	private String m_storedColAreaInfo;
	/** The categories (ICategory), read on first use. */
	private ArrayList m_categories;
	private boolean m_categoriesChanged;

	/** A new item of the catalog, stored by toDB with mode 0. */
	public Item(Catalog catalog, String primaryKey) {
		this(catalog, -1, primaryKey, "");
		m_categories = new ArrayList();
	}

	Item(Catalog catalog, int id, String primaryKey, String colAreaInfo) {
		super(catalog.getContext(), id, primaryKey);
		m_catalog = catalog;
		m_colAreaInfo = colAreaInfo == null ? "" : colAreaInfo;
		m_storedColAreaInfo = m_colAreaInfo;
	}

	protected Spec getSpec() {
		return m_catalog.getSpec();
	}

	public ICatalog getCatalog() {
		return m_catalog;
	}

	public ArrayList getCategories() {
		if (m_categories == null) {
			m_categories = new ArrayList();
			String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.CTG_ITEM_CATEGORIES,
				new int[] {m_id}, null).execute(String2DProcessor.inst());
			HashMap trees = new HashMap();
			for (int i = 0; i < rows.length; i++) {
				Integer treeId = Integer.valueOf(rows[i][1]);
				if (!trees.containsKey(treeId))
					trees.put(treeId, CategoryTree.getById(m_ctx, treeId.intValue()));
				m_categories.add(new Category((CategoryTree) trees.get(treeId), Integer.parseInt(rows[i][0]), rows[i][2]));
			}
		}
		return new ArrayList(m_categories);
	}

	public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId) {
		ArrayList categories = getCategories();
		ArrayList inTree = new ArrayList();
		for (int i = 0; i < categories.size(); i++) {
			if (((ICategory) categories.get(i)).getCategoryTreeId() == categoryTreeId)
				inTree.add(categories.get(i));
		}
		return inTree;
	}

	/** The item's categories of the tree, as the cache holds them. */
	public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId, ICategoryCache cache) {
		ArrayList inTree = getCategoriesForCategoryTreeId(categoryTreeId);
		ArrayList cached = new ArrayList();
		for (int i = 0; i < inTree.size(); i++)
			cached.add(cache.getCategory(((ICategory) inTree.get(i)).getId()));
		return cached;
	}

	public void recategorizeToCategoriesWithinCtr(ICategoryTree tree, ArrayList categories) {
		ArrayList kept = getCategories();
		kept.removeAll(getCategoriesForCategoryTreeId(tree.getId()));
		kept.addAll(categories);
		m_categories = kept;
		m_categoriesChanged = true;
		m_modified = true;
	}

	public void setColAreaInfoString(String info) {
		m_colAreaInfo = info;
		m_modified = true;
	}

	/**
	 * Mode 0 stores a new item; any other mode saves a stored one, and gives -1 when nothing
	 * changed. When a value breaks a rule of the spec, or the item is held by a collaboration area
	 * while the catalog validates those locks, nothing is saved: -1, with the reasons added to
	 * errors.
	 */
	public int toDB(int mode, ArrayList errors, SaveEventTypeEnum event) {
		if (mode != 0 && !m_modified)
			return -1;
		int known = errors.size();
		if (mode != 0 && m_storedColAreaInfo.length() > 0
			&& m_catalog.getValidateOptions().contains(ProcessingOptions.COL_AREA_LOCKS_VALIDATION))
			errors.add(m_primaryKey + ": checked out to collaboration area " + m_storedColAreaInfo);
		validate(errors);
		if (errors.size() > known)
			return -1;
		String err = "Failed to save item '" + m_primaryKey + "'.";
		if (mode == 0) {
			if (m_id <= 0)
				m_id = CatalogMgr.nextId(m_ctx);
			m_ctx.getDBContext().executeUpdate(QueryXML.CTG_ITEM_INSERT, new int[] {m_id, m_catalog.getId()},
				new String[] {m_primaryKey, m_colAreaInfo}, err);
		} else if (m_ctx.getDBContext().executeUpdate(QueryXML.CTG_ITEM_UPDATE, new int[] {m_id, m_catalog.getId()},
				new String[] {m_primaryKey, m_colAreaInfo}, err) == 0) {
			throw new AustinException(err + " It is not in catalog " + m_catalog.getId() + ".");
		}
		saveAttributes();
		if (mode == 0 || m_categoriesChanged) {
			m_ctx.getDBContext().executeUpdate(QueryXML.CTG_ITEM_CATEGORIES_DELETE, new int[] {m_id}, null, err);
			ArrayList categories = getCategories();
			for (int i = 0; i < categories.size(); i++) {
				m_ctx.getDBContext().executeUpdate(QueryXML.CTG_ITEM_CATEGORY_INSERT,
					new int[] {m_id, ((ICategory) categories.get(i)).getId()}, null, err);
			}
		}
		m_storedColAreaInfo = m_colAreaInfo;
		m_categoriesChanged = false;
		m_modified = false;
		return 1;
	}

	public int toDB(int mode, SaveEventTypeEnum event) {
		return toDB(mode, new ArrayList(), event);
	}

	/** A new, unsaved item of the target catalog with this item's values, categories and info. */
	public IItem cloneEntry(boolean withId, IContainer target) {
		Item clone = new Item((Catalog) target, withId ? m_id : -1, m_primaryKey, "");
		clone.m_colAreaInfo = m_colAreaInfo;
		clone.m_categories = getCategories();
		copyAllAttributesTo(clone);
		return clone;
	}
}
