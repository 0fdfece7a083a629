package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IMutableSpec;

import com.ibm.ccd.content.common.CatalogMgr;

import common.context.AustinContext;
import common.db.DBContext;
import common.db.QueryXML;
import common.error.AustinException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A spec that can be changed and saved; its nodes are MutableNodes. */
public class MutableSpec extends Spec implements IMutableSpec {
	/** A new spec of the context's company, not yet saved. */
	public MutableSpec(AustinContext ctx, String name) {
		this(ctx, ctx.getCompanyId(), -1, name);
	}

	MutableSpec(AustinContext ctx, int companyId, int id, String name) {
		super(ctx, companyId, id, name);
	}

	/** The stored spec of the id, mutable; null when there is none. */
	public static MutableSpec getMutableById(AustinContext ctx, int id) {
		return (MutableSpec) load(ctx, id, true);
	}

	public void setId(int id) {
		m_id = id;
	}

	/** Adds a node of the name, saved with the spec. */
	public MutableNode addNode(String name) {
		MutableNode node = new MutableNode(-1, name);
		m_nodes.add(node);
		return node;
	}

	public void addToAttributeValues(String name, String value) {
		Node.append(m_attributes, name, value);
	}

	public void setAttributeValue(String name, String value) {
		m_attributes.remove(name);
		Node.append(m_attributes, name, value);
	}

	/**
	 * Mode 0 inserts the spec with a new id; any other mode replaces the stored spec of this id
	 * (in this spec's company) with this one. New nodes get their ids here.
	 */
	public void toDB(int mode) {
		DBContext db = m_ctx.getDBContext();
		String err = "Failed to save spec '" + m_name + "'.";
		if (mode == 0) {
			m_id = CatalogMgr.nextId(m_ctx);
			db.executeUpdate(QueryXML.CTG_SPEC_INSERT, new int[] {m_companyId, m_id}, new String[] {m_name}, err);
		} else {
			if (db.executeUpdate(QueryXML.CTG_SPEC_UPDATE, new int[] {m_id, m_companyId}, new String[] {m_name}, err) == 0)
				throw new AustinException(err + " No spec of id " + m_id + ".");
			db.executeUpdate(QueryXML.CTG_SPEC_NODES_DELETE, new int[] {m_id}, null, err);
			db.executeUpdate(QueryXML.CTG_SPEC_ATTRIBUTES_DELETE, new int[] {m_id}, null, err);
		}
		insertAttributes(db, 0, m_attributes, err);
		for (int i = 0; i < m_nodes.size(); i++) {
			Node node = (Node) m_nodes.get(i);
			if (node.m_id <= 0)
				node.m_id = CatalogMgr.nextId(m_ctx);
			db.executeUpdate(QueryXML.CTG_SPEC_NODE_INSERT, new int[] {m_id, node.m_id}, new String[] {node.m_name}, err);
			insertAttributes(db, node.m_id, node.m_attributes, err);
		}
	}

	private void insertAttributes(DBContext db, int nodeId, LinkedHashMap attributes, String err) {
		int seq = 0;
		for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
			Map.Entry attribute = (Map.Entry) it.next();
			ArrayList values = (ArrayList) attribute.getValue();
			for (int i = 0; i < values.size(); i++) {
				db.executeUpdate(QueryXML.CTG_SPEC_ATTRIBUTE_INSERT, new int[] {m_id, nodeId, seq++},
					new String[] {(String) attribute.getKey(), (String) values.get(i)}, err);
			}
		}
	}
}
