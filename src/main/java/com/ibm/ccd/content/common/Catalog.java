/*
 * Loads and creates catalog rows of the context's company and reads their items and category
 * trees. Instances come only from getById and create; each keeps the context, its id and its spec
 * id, and fetches the spec on first need.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.Spec;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.db.String2DProcessor;
import common.enum_.gen.ContainerTypeEnum;

import java.util.ArrayList;

/** A catalog of the context's company: items of one spec, categorized in its category trees. */
public class Catalog implements ICatalog {
	private final AustinContext m_ctx;
	private final int m_id;
	private final int m_specId;
	private Spec m_spec;
	/** Until changed, saving an item checked out to a collaboration area is refused. */
	private ProcessingOptions m_validateOptions = new ProcessingOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION);

	private Catalog(AustinContext ctx, int id, int specId) {
		m_ctx = ctx;
		m_id = id;
		m_specId = specId;
	}

	/** The catalog of the id in the context's company, or null. */
	public static Catalog getById(AustinContext ctx, int id) {
		// Keyed by both id and company, so a catalog of another company gives no row and null; the
		// first column is the spec id.
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_CATALOG_GET,
			new int[] {id, ctx.getCompanyId()}, null).execute(String2DProcessor.inst());
		return rows.length == 0 ? null : new Catalog(ctx, id, Integer.parseInt(rows[0][0]));
	}

	/** Stores a new catalog of the context's company with the spec, object group and category trees. */
	public static Catalog create(AustinContext ctx, String name, int specId, int objectGroupId, int[] treeIds) {
		// The id is taken before the insert so the tree links can refer to it; e.g. treeIds {4, 9}
		// adds two link rows after the catalog row.
		int id = CatalogMgr.nextId(ctx);
		String err = "Failed to create catalog '" + name + "'.";
		ctx.getDBContext().executeUpdate(QueryXML.CTG_CATALOG_INSERT,
			new int[] {ctx.getCompanyId(), id, specId, objectGroupId}, new String[] {name}, err);
		for (int i = 0; i < treeIds.length; i++)
			ctx.getDBContext().executeUpdate(QueryXML.CTG_CATALOG_TREE_INSERT, new int[] {id, treeIds[i]}, null, err);
		return new Catalog(ctx, id, specId);
	}

	public int getId() {
		return m_id;
	}

	public ContainerTypeEnum getContainerType() {
		return ContainerTypeEnum.CATALOG_ENUM;
	}

	public ProcessingOptions getValidateOptions() {
		return m_validateOptions;
	}

	public void setValidateOptions(ProcessingOptions options) {
		m_validateOptions = options;
	}

	public IItem getItemById(int itemId) {
		// Only items of this catalog match; the columns primary key and collaboration area info go
		// to the item.
		String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.CTG_ITEM_GET,
			new int[] {itemId, m_id}, null).execute(String2DProcessor.inst());
		return rows.length == 0 ? null : new Item(this, itemId, rows[0][0], rows[0][1]);
	}

	public ArrayList getCategoryTreeList() {
		int[] treeIds = (int[]) m_ctx.getDBContext().newQuery(QueryXML.CTG_CATALOG_TREES, new int[] {m_id}, null)
			.execute(Int1DProcessor.inst());
		ArrayList trees = new ArrayList();
		// A tree id with no row in the context's company adds null to the list.
		for (int i = 0; i < treeIds.length; i++)
			trees.add(CategoryTree.getById(m_ctx, treeIds[i]));
		return trees;
	}

	AustinContext getContext() {
		return m_ctx;
	}

	Spec getSpec() {
		// Read once and kept, so later changes to the stored spec are not seen by this catalog.
		if (m_spec == null)
			m_spec = Spec.getById(m_ctx, m_specId);
		return m_spec;
	}
}
