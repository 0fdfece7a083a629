package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Node;

import common.context.AustinContext;
import common.error.AustinException;
import common.interpreter.util.ScriptStats;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** Checks one imported row of attributes against a spec map and the rules of its spec's nodes. */
public class ValidateMappedAttribs {
	/**
	 * Each attribute that the map does not map is a warning. Each node of the spec whose mapped
	 * value breaks one of its rules (a required node without a value included) is an error. Errors
	 * and warnings go to their writers and stats, named by the row number; a row with errors is
	 * copied to errLines. The result tells whether the row has no error.
	 */
	public Object validate(HashMap attribs, AustinContext ctx, Writer err, Writer wrn, Writer errLines, String line,
			Integer rowNumber, ISpecMap map, ScriptStats stats) {
		HashMap values = new HashMap();
		boolean valid = true;
		try {
			for (Iterator it = new TreeMap(attribs).entrySet().iterator(); it.hasNext();) {
				Map.Entry attrib = (Map.Entry) it.next();
				Node node = map.getDestinationNode((String) attrib.getKey());
				if (node == null) {
					wrn.write("Row " + rowNumber + ": attribute " + attrib.getKey() + " is not mapped\n");
					stats.addWarning();
				} else {
					values.put(node, attrib.getValue() == null ? null : attrib.getValue().toString());
				}
			}
			ArrayList nodes = map.getSpec().getNodes();
			for (int i = 0; i < nodes.size(); i++) {
				Node node = (Node) nodes.get(i);
				String error = node.validate((String) values.get(node));
				if (error != null) {
					err.write("Row " + rowNumber + ": " + error + "\n");
					stats.addError();
					valid = false;
				}
			}
			if (!valid)
				errLines.write(line + "\n");
		} catch (IOException e) {
			throw new AustinException(e);
		}
		return Boolean.valueOf(valid);
	}
}
