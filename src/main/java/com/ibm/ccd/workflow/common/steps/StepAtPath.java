/*
 * Names a workflow step by workflow id and text path, after checking that the workflow has such a
 * step. The object holds only those two values, so nothing else of the step is loaded.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.error.AustinException;

/**
 * A step of a stored workflow, named by its text path: the name of the step in that workflow.
 */
public class StepAtPath implements IStepAtPath {

	private final int m_workflowId;
	private final String m_textPath;

	private StepAtPath(int workflowId, String textPath) {
		m_workflowId = workflowId;
		m_textPath = textPath;
	}

	/**
	 * @throws AustinException when the workflow has no step at the path
	 */
	public static IStepAtPath getByTextPath(AustinContext ctx, int workflowId, String textPath) throws AustinException {
		// Counts the matching steps for the context's company and the workflow. Only whether the
		// count is zero matters, and nothing is cached, so each call queries again.
		int[] count = (int[]) ctx.getDBContext().newQuery(QueryXML.WFL_WFS_COUNT_BY_NAME,
			new int[] {ctx.getCompanyId(), workflowId}, new String[] {textPath}).execute(Int1DProcessor.inst());
		if (count[0] == 0) {
			throw new AustinException("Workflow id=" + workflowId + " has no step at path '" + textPath + "'");
		}
		return new StepAtPath(workflowId, textPath);
	}

	public static IStepAtPath getWorkflowSuccessStep(AustinContext ctx, IWorkflow wfl) throws AustinException {
		return getByTextPath(ctx, wfl.getId(), Workflow.DEFAULT_SUCCESS_STEP_NAME);
	}

	public static IStepAtPath getWorkflowFixitStep(AustinContext ctx, IWorkflow wfl) throws AustinException {
		return getByTextPath(ctx, wfl.getId(), Workflow.FIXIT_STEP_NAME);
	}

	/**
	 * Writes path@workflowId, e.g. Success@12 for the success step of workflow 12.
	 */
	public String toString() {
		return m_textPath + "@" + m_workflowId;
	}
}
