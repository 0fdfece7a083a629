package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Spec;

import common.context.AustinContext;
import common.db.QueryXML;
import common.db.String2DProcessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A spec map of the context's company: source attribute names mapped to nodes of one spec. */
public class SpecMap implements ISpecMap {
	private final AustinContext m_ctx;
	private final String m_name;
	private final Spec m_spec;
	/** Source attribute name to Node. */
	private final HashMap m_mappings = new HashMap();

	/** A new map to nodes of the stored spec of the id, stored by insert. */
	public SpecMap(AustinContext ctx, String name, int specId) {
		m_ctx = ctx;
		m_name = name;
		m_spec = Spec.getById(ctx, specId);
	}

	/** The stored map of the name in the context's company, or null. */
	public static SpecMap getByName(AustinContext ctx, String name) {
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_MAP_GETBYNAME,
			new int[] {ctx.getCompanyId()}, new String[] {name}).execute(String2DProcessor.inst());
		if (rows.length == 0)
			return null;
		SpecMap map = new SpecMap(ctx, name, Integer.parseInt(rows[0][1]));
		String[][] entries = (String[][]) ctx.getDBContext().newQuery(QueryXML.CTG_SPEC_MAP_ENTRIES,
			new int[] {Integer.parseInt(rows[0][0])}, null).execute(String2DProcessor.inst());
		for (int i = 0; i < entries.length; i++)
			map.m_mappings.put(entries[i][0], map.m_spec.getNodeById(Integer.parseInt(entries[i][1])));
		return map;
	}

	/** Maps the source attribute to the spec's node of the name. */
	public void addMapping(String srcAttribute, String nodeName) {
		m_mappings.put(srcAttribute, m_spec.getNode(nodeName));
	}

	/** Stores the map with a new id. */
	public void insert() {
		int id = CatalogMgr.nextId(m_ctx);
		String err = "Failed to save spec map '" + m_name + "'.";
		m_ctx.getDBContext().executeUpdate(QueryXML.CTG_SPEC_MAP_INSERT, new int[] {m_ctx.getCompanyId(), id, m_spec.getId()},
			new String[] {m_name}, err);
		for (Iterator it = m_mappings.entrySet().iterator(); it.hasNext();) {
			Map.Entry mapping = (Map.Entry) it.next();
			m_ctx.getDBContext().executeUpdate(QueryXML.CTG_SPEC_MAP_ENTRY_INSERT,
				new int[] {id, ((Node) mapping.getValue()).getId()}, new String[] {(String) mapping.getKey()}, err);
		}
	}

	public Spec getSpec() {
		return m_spec;
	}

	public Node getDestinationNode(String srcAttribute) {
		return (Node) m_mappings.get(srcAttribute);
	}
}
