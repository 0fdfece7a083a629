package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import common.context.AustinContext;
import common.db.DBContext;
import common.db.QueryXML;
import common.db.String2DProcessor;
import common.error.AustinException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/** The base of items and categories: an id, a primary key and one value per spec node. */
public abstract class AbstractEntry implements ITrigoObject, IEntry {
	/** Orders entry nodes by their node, so an attribute set holds one value per node. */
	public static class NodeExistenceComparator implements Comparator {
		public static final NodeExistenceComparator inst = new NodeExistenceComparator();

		public int compare(Object a, Object b) {
			return Integer.compare(((EntryNode) a).getNode().getId(), ((EntryNode) b).getNode().getId());
		}
	}

	protected AustinContext m_ctx;
	protected int m_id;
	protected String m_primaryKey;
	/** True when the values or links changed since the entry was read or saved. */
	protected boolean m_modified;
	/** The values, read on first use. */
	private TreeSet m_attributes;

	protected AbstractEntry(AustinContext ctx, int id, String primaryKey) {
		m_ctx = ctx;
		m_id = id;
		m_primaryKey = primaryKey;
	}

	/** The spec of the entry's container, whose nodes the values belong to. */
	protected abstract Spec getSpec();

	public int getId() {
		return m_id;
	}

	public String getPrimaryKey() {
		return m_primaryKey;
	}

	public TreeSet getAttributeSet() {
		if (m_attributes == null) {
			m_attributes = new TreeSet(NodeExistenceComparator.inst);
			String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.CTG_ENTRY_VALUES, new int[] {m_id}, null)
				.execute(String2DProcessor.inst());
			Spec spec = getSpec();
			for (int i = 0; i < rows.length; i++) {
				Node node = spec.getNodeById(Integer.parseInt(rows[i][0]));
				if (node != null)
					m_attributes.add(new EntryNode(node, rows[i][1]));
			}
		}
		return m_attributes;
	}

	/** Sets the value of the spec's node of the name. */
	public void setAttributeValue(String nodeName, String value) {
		Node node = getSpec().getNode(nodeName);
		if (node == null)
			throw new AustinException("The spec has no node '" + nodeName + "'.");
		EntryNode entryNode = new EntryNode(node, value);
		getAttributeSet().remove(entryNode);
		getAttributeSet().add(entryNode);
		m_modified = true;
	}

	/** Makes the values of the nodes of the ids (Integers) those of the source entry. */
	public void copyAttributes(IEntry src, ArrayList nodeIds) {
		TreeSet mine = getAttributeSet();
		TreeSet theirs = src.getAttributeSet();
		for (int i = 0; i < nodeIds.size(); i++) {
			int nodeId = ((Integer) nodeIds.get(i)).intValue();
			String value = valueOf(theirs, nodeId);
			if (value == null ? valueOf(mine, nodeId) == null : value.equals(valueOf(mine, nodeId)))
				continue;
			for (Iterator it = mine.iterator(); it.hasNext();) {
				if (((EntryNode) it.next()).getNode().getId() == nodeId)
					it.remove();
			}
			for (Iterator it = theirs.iterator(); it.hasNext();) {
				EntryNode entryNode = (EntryNode) it.next();
				if (entryNode.getNode().getId() == nodeId)
					mine.add(entryNode);
			}
			m_modified = true;
		}
	}

	/** Adds to errors why the values break the rules of the spec's nodes. */
	protected void validate(ArrayList errors) {
		ArrayList nodes = getSpec().getNodes();
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.get(i);
			String error = node.validate(valueOf(getAttributeSet(), node.getId()));
			if (error != null)
				errors.add(m_primaryKey + ": " + error);
		}
	}

	/** Replaces the stored values of the entry with its values. */
	protected void saveAttributes() {
		DBContext db = m_ctx.getDBContext();
		String err = "Failed to save the values of '" + m_primaryKey + "'.";
		db.executeUpdate(QueryXML.CTG_ENTRY_VALUES_DELETE, new int[] {m_id}, null, err);
		for (Iterator it = getAttributeSet().iterator(); it.hasNext();) {
			EntryNode entryNode = (EntryNode) it.next();
			db.executeUpdate(QueryXML.CTG_ENTRY_VALUE_INSERT, new int[] {m_id, entryNode.getNode().getId()},
				new String[] {entryNode.getValue()}, err);
		}
	}

	/** A copy of the values for a clone of this entry. */
	protected void copyAllAttributesTo(AbstractEntry clone) {
		clone.m_attributes = new TreeSet(NodeExistenceComparator.inst);
		clone.m_attributes.addAll(getAttributeSet());
		clone.m_modified = true;
	}

	private static String valueOf(TreeSet set, int nodeId) {
		for (Iterator it = set.iterator(); it.hasNext();) {
			EntryNode entryNode = (EntryNode) it.next();
			if (entryNode.getNode().getId() == nodeId)
				return entryNode.getValue();
		}
		return null;
	}
}
