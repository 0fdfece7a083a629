package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Spec;

/** Which node of its spec each attribute of an imported row goes to. */
public interface ISpecMap {
	Spec getSpec();

	/** The node the source attribute is mapped to, or null when it is not mapped. */
	Node getDestinationNode(String srcAttribute);
}
