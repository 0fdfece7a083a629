package com.ibm.ccd.content.common;

import common.context.AustinContext;
import common.db.DBContext;
import common.db.QueryXML;

import java.util.HashMap;

/** Deletes a catalog of the context's company with its items, their values and their links. */
public class CatalogDelete {
	/** params: "catalog_id" = the catalog id in decimal. False when there is no such catalog. */
	public boolean execute(AustinContext ctx, HashMap params) {
		int catalogId = Integer.parseInt((String) params.get("catalog_id"));
		if (Catalog.getById(ctx, catalogId) == null)
			return false;
		DBContext db = ctx.getDBContext();
		int[] pars = {catalogId, ctx.getCompanyId()};
		String err = "Failed to delete catalog " + catalogId + ".";
		db.executeUpdate(QueryXML.CTG_CATALOG_DELETE_VALUES, pars, null, err);
		db.executeUpdate(QueryXML.CTG_CATALOG_DELETE_ITEM_CATEGORIES, pars, null, err);
		db.executeUpdate(QueryXML.CTG_CATALOG_DELETE_ITEMS, pars, null, err);
		db.executeUpdate(QueryXML.CTG_CATALOG_DELETE_TREES, pars, null, err);
		return db.executeUpdate(QueryXML.CTG_CATALOG_DELETE, pars, null, err) == 1;
	}
}
