package com.ibm.ccd.content.common;

import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.db.String2DProcessor;

/** The catalogs, category trees and specs of a context's company. */
public class CatalogMgr {
	private final AustinContext m_ctx;

	public CatalogMgr(AustinContext ctx) {
		m_ctx = ctx;
	}

	/**
	 * The catalogs of the company in an object group of the comma list, or all of them for an
	 * admin: rows of company id, catalog id, name, spec name, object group id, ordered by name.
	 */
	public static String[][] getCatalogsAccessible(AustinContext ctx, int companyId, String objGroups, boolean isAdmin) {
		return (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_CATALOGS_ACCESSIBLE,
			new int[] {companyId, isAdmin ? 1 : 0}, new String[] {objGroups}).execute(String2DProcessor.inst());
	}

	/** The category trees accessible as for getCatalogsAccessible, in rows of the same shape. */
	public static String[][] getCategoryTreesAccessible(AustinContext ctx, int companyId, String objGroups, boolean isAdmin) {
		return (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_TREES_ACCESSIBLE,
			new int[] {companyId, isAdmin ? 1 : 0}, new String[] {objGroups}).execute(String2DProcessor.inst());
	}

	/** A new id for a spec, node, spec map, catalog, category tree, item or category. */
	public static int nextId(AustinContext ctx) {
		return ((int[]) ctx.getDBContext().newQuery(QueryXML.CTG_NEXT_ID, null, null).execute(Int1DProcessor.inst()))[0];
	}

	/** The company's current content version; a company's content starts at version 1. */
	public int getCurrentVersion() {
		int[] pars = {m_ctx.getCompanyId()};
		m_ctx.getDBContext().executeUpdate(QueryXML.CTG_VERSION_INIT, pars, null, "Failed to initialize the content version.");
		return ((int[]) m_ctx.getDBContext().newQuery(QueryXML.CTG_VERSION_GET, pars, null).execute(Int1DProcessor.inst()))[0];
	}

	/** The stored spec of the name in the company, as a mutable spec; null when there is none. */
	public IMutableSpec getMutableSpecByName(String name, int companyId) {
		int[] ids = (int[]) m_ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_GETIDBYNAME, new int[] {companyId},
			new String[] {name}).execute(Int1DProcessor.inst());
		return ids.length == 0 ? null : MutableSpec.getMutableById(m_ctx, ids[0]);
	}
}
