package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.Spec;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.db.String2DProcessor;
import common.enum_.gen.ContainerTypeEnum;
import common.enum_.gen.SaveEventTypeEnum;

import java.util.ArrayList;

/**
 * A category tree of the context's company. New categories and categories marked for update are
 * saved with the tree.
 */
public class CategoryTree implements ICategoryTree {
	private final AustinContext m_ctx;
	private int m_id;
	private final String m_name;
	private final int m_specId;
	private final int m_objectGroupId;
	private Spec m_spec;
	private ProcessingOptions m_validateOptions = new ProcessingOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION);
	/** The categories to save with the tree, in the order they were marked. */
	private final ArrayList m_marked = new ArrayList();

	/** A new tree of the context's company, stored by toDB with mode 0. */
	public CategoryTree(AustinContext ctx, String name, int specId, int objectGroupId) {
		this(ctx, -1, name, specId, objectGroupId);
	}

	private CategoryTree(AustinContext ctx, int id, String name, int specId, int objectGroupId) {
		m_ctx = ctx;
		m_id = id;
		m_name = name;
		m_specId = specId;
		m_objectGroupId = objectGroupId;
	}

	/** The tree of the id in the context's company, or null. */
	public static CategoryTree getById(AustinContext ctx, int id) {
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_TREE_GET,
			new int[] {id, ctx.getCompanyId()}, null).execute(String2DProcessor.inst());
		return rows.length == 0 ? null : new CategoryTree(ctx, id, rows[0][0], Integer.parseInt(rows[0][1]), -1);
	}

	public int getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public ContainerTypeEnum getContainerType() {
		return ContainerTypeEnum.CATEGORY_TREE_ENUM;
	}

	public ProcessingOptions getValidateOptions() {
		return m_validateOptions;
	}

	public void setValidateOptions(ProcessingOptions options) {
		m_validateOptions = options;
	}

	public ICategory getCategory(int categoryId) {
		String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.CTG_CATEGORY_GET,
			new int[] {categoryId, m_id}, null).execute(String2DProcessor.inst());
		return rows.length == 0 ? null : new Category(this, categoryId, rows[0][0]);
	}

	/**
	 * Mode 0 first stores the tree itself. Then the marked categories are saved, unless one of
	 * them breaks a rule of the spec: then nothing is saved and the reasons are added to errors.
	 */
	public void toDB(int mode, ArrayList errors, SaveEventTypeEnum event) {
		int known = errors.size();
		for (int i = 0; i < m_marked.size(); i++)
			((Category) m_marked.get(i)).validate(errors);
		if (errors.size() > known) {
			// nothing is saved, and the refused categories do not fail the next save of this tree
			m_marked.clear();
			return;
		}
		if (mode == 0) {
			m_id = CatalogMgr.nextId(m_ctx);
			m_ctx.getDBContext().executeUpdate(QueryXML.CTG_TREE_INSERT,
				new int[] {m_ctx.getCompanyId(), m_id, m_specId, m_objectGroupId}, new String[] {m_name},
				"Failed to create category tree '" + m_name + "'.");
		}
		for (int i = 0; i < m_marked.size(); i++)
			((Category) m_marked.get(i)).save();
		m_marked.clear();
	}

	/** The category of the primary key in this tree, or null. */
	ICategory getCategoryByPrimaryKey(String primaryKey) {
		int[] ids = (int[]) m_ctx.getDBContext().newQuery(QueryXML.CTG_CATEGORY_GETIDBYKEY, new int[] {m_id},
			new String[] {primaryKey}).execute(Int1DProcessor.inst());
		return ids.length == 0 ? null : getCategory(ids[0]);
	}

	void mark(Category category) {
		if (!m_marked.contains(category))
			m_marked.add(category);
	}

	AustinContext getContext() {
		return m_ctx;
	}

	Spec getSpec() {
		if (m_spec == null)
			m_spec = Spec.getById(m_ctx, m_specId);
		return m_spec;
	}
}
