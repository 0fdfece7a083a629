package com.ibm.ccd.workflow.interfaces;

import java.util.ArrayList;

/**
 * A stored workflow: its steps, and what they do to the entries of a collaboration area.
 */
public interface IWorkflow {

	int getId();

	String getName();

	/**
	 * @return true when at least one step of the workflow may recategorize entries
	 */
	boolean canAnyStepRecategorize();

	/**
	 * @return the node ids (Integer) of all steps of the workflow, each once
	 */
	ArrayList getUnionOfAllNodes();
}
