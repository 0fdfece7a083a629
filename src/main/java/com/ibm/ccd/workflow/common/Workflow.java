package com.ibm.ccd.workflow.common;

import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.error.AustinException;
import common.gendb.GenWflWfdWorkflowDef;
import common.gendb.GenWflWfdWorkflowDefTable;

import java.util.ArrayList;

/**
 * A workflow as stored: its definition row and, read from its steps, whether any of them may
 * recategorize and the nodes they work on.
 */
public class Workflow implements IWorkflow {

	/**
	 * Text path of the step that checked-in entries leave the area through; every workflow has
	 * it, and it is also the workflow's success step.
	 */
	public static final String DEFAULT_SUCCESS_STEP_NAME = "Success";

	/**
	 * Name of the workflow's fixit step, where entries that failed go to be mended.
	 */
	public static final String FIXIT_STEP_NAME = "Fixit";

	private final GenWflWfdWorkflowDef m_def;
	private final boolean m_anyStepRecategorizes;
	private final ArrayList m_unionOfAllNodes = new ArrayList();

	private Workflow(GenWflWfdWorkflowDef def, boolean anyStepRecategorizes, int[] nodeIds) {
		m_def = def;
		m_anyStepRecategorizes = anyStepRecategorizes;
		for (int i = 0; i < nodeIds.length; i++) {
			m_unionOfAllNodes.add(Integer.valueOf(nodeIds[i]));
		}
	}

	/**
	 * Loads the workflow of the context's company with the given id.
	 * @throws AustinException when there is none
	 */
	public static Workflow getById(AustinContext ctx, int id) throws AustinException {
		GenWflWfdWorkflowDef def = GenWflWfdWorkflowDefTable.getById(ctx, ctx.getCompanyId(), id);
		if (def == null) {
			throw new AustinException("No workflow with id=" + id + " in company " + ctx.getCompanyId());
		}
		int[] pars = {def.getCompanyId(), def.getId()};
		int[] recategorizing = (int[]) ctx.getDBContext().newQuery(QueryXML.WFL_WFS_COUNT_RECATEGORIZING, pars, null)
			.execute(Int1DProcessor.inst());
		int[] nodeIds = (int[]) ctx.getDBContext().newQuery(QueryXML.WFL_WSN_GET_WORKFLOW_NODES, pars, null)
			.execute(Int1DProcessor.inst());
		return new Workflow(def, recategorizing[0] > 0, nodeIds);
	}

	public int getId() {
		return m_def.getId();
	}

	public String getName() {
		return m_def.getName();
	}

	public boolean canAnyStepRecategorize() {
		return m_anyStepRecategorizes;
	}

	public ArrayList getUnionOfAllNodes() {
		return m_unionOfAllNodes;
	}
}
