package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Spec;

import common.context.AustinContext;

import java.util.HashMap;

/** A spec map of the context's company: source attribute names mapped to nodes of one spec. */
public class SpecMap implements ISpecMap {
	private final Spec m_spec;
	/** Source attribute name to Node. */
	private final HashMap m_mappings = new HashMap();

	/** A new map to nodes of the stored spec of the id. */
	public SpecMap(AustinContext ctx, int specId) {
		m_spec = Spec.getById(ctx, specId);
	}

	/** Maps the source attribute to the spec's node of the name. */
	public void addMapping(String srcAttribute, String nodeName) {
		m_mappings.put(srcAttribute, m_spec.getNode(nodeName));
	}

	public Spec getSpec() {
		return m_spec;
	}

	public Node getDestinationNode(String srcAttribute) {
		return (Node) m_mappings.get(srcAttribute);
	}
}
