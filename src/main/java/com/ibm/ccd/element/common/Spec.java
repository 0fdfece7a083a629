package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.ISpec;

import common.context.AustinContext;
import common.db.QueryXML;
import common.db.String2DProcessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A read-only spec as stored: its name, its attributes and its nodes. */
public class Spec implements ISpec {
	protected AustinContext m_ctx;
	protected int m_companyId;
	protected int m_id;
	protected String m_name;
	protected LinkedHashMap m_attributes = new LinkedHashMap();
	protected ArrayList m_nodes = new ArrayList();

	protected Spec(AustinContext ctx, int companyId, int id, String name) {
		m_ctx = ctx;
		m_companyId = companyId;
		m_id = id;
		m_name = name;
	}

	/** The stored spec of the id, read-only; null when there is none. */
	public static Spec getById(AustinContext ctx, int id) {
		return load(ctx, id, false);
	}

	/** The stored spec of the id, mutable or read-only with nodes to match; null when absent. */
	static Spec load(AustinContext ctx, int id, boolean mutable) {
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_GET, new int[] {id}, null)
			.execute(String2DProcessor.inst());
		if (rows.length == 0)
			return null;
		int companyId = Integer.parseInt(rows[0][0]);
		Spec spec = mutable ? new MutableSpec(ctx, companyId, id, rows[0][1]) : new Spec(ctx, companyId, id, rows[0][1]);
		rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_NODES, new int[] {id}, null)
			.execute(String2DProcessor.inst());
		for (int i = 0; i < rows.length; i++) {
			int nodeId = Integer.parseInt(rows[i][0]);
			spec.m_nodes.add(mutable ? new MutableNode(nodeId, rows[i][1]) : new Node(nodeId, rows[i][1]));
		}
		rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_ATTRIBUTES, new int[] {id}, null)
			.execute(String2DProcessor.inst());
		for (int i = 0; i < rows.length; i++) {
			int nodeId = Integer.parseInt(rows[i][0]);
			LinkedHashMap attributes = nodeId == 0 ? spec.m_attributes : spec.getNodeById(nodeId).m_attributes;
			Node.append(attributes, rows[i][1], rows[i][2]);
		}
		return spec;
	}

	public int getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	/** The values of the spec's attribute, in order; empty when it has none. */
	public ArrayList getAttributeValues(String name) {
		ArrayList values = (ArrayList) m_attributes.get(name);
		return values == null ? new ArrayList() : new ArrayList(values);
	}

	/** The nodes, as Nodes. */
	public ArrayList getNodes() {
		return new ArrayList(m_nodes);
	}

	/** The node of the name, or null. */
	public Node getNode(String name) {
		for (int i = 0; i < m_nodes.size(); i++) {
			if (((Node) m_nodes.get(i)).getName().equals(name))
				return (Node) m_nodes.get(i);
		}
		return null;
	}

	/** The node of the id, or null. */
	public Node getNodeById(int nodeId) {
		for (int i = 0; i < m_nodes.size(); i++) {
			if (((Node) m_nodes.get(i)).getId() == nodeId)
				return (Node) m_nodes.get(i);
		}
		return null;
	}
}
