/*
 * Workflow step that points at another workflow by holding that workflow's definition record. The
 * record is set in the constructor and by either setter; the int setter looks the definition up by
 * id within the context's company and then delegates to the record setter. Readers go from the
 * record to its id, and from that id to a loaded workflow through Workflow.getById.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.error.AustinException;
import common.gendb.GenWflWfdWorkflowDef;
import common.gendb.GenWflWfdWorkflowDefTable;

public class NestedWorkflowStep extends AbstractStep {
	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
			+ " - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/NestedWorkflowStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Stays null if the constructor or a setter is given null; the id and workflow getters then
	 * fail with NullPointerException.
	 */
	private GenWflWfdWorkflowDef m_nestedWorkflow = null;

	/**
	 * @return the definition of the nested workflow
	 */
	public GenWflWfdWorkflowDef getNestedWorkflowDb() {
		return m_nestedWorkflow;
	}

	/**
	 * @return the id of the nested workflow
	 */
	public int getNestedWorkflowId() {
		// Reads the id from the stored record on each call, so it follows whichever definition was
		// set last.
		return getNestedWorkflowDb().getId();
	}

	public IWorkflow getNestedWorkflow() {
		int id = getNestedWorkflowId();
		// Resolves the workflow anew on every call; no workflow object is kept in this step.
		return Workflow.getById(m_ctx, id);
	}

	/**
	 * @param id id of the nested workflow definition
	 * @throws AustinException
	 */
	public void setNestedWorkflow(int id) throws AustinException {
		// Scopes the lookup to the context's company id, then stores whatever record comes back
		// through the other setter.
		GenWflWfdWorkflowDef wfl = GenWflWfdWorkflowDefTable.getById(m_ctx, m_ctx.getCompanyId(), id);
		setNestedWorkflow(wfl);
	}

	/**
	 * @param wfl definition of the nested workflow
	 */
	public void setNestedWorkflow(GenWflWfdWorkflowDef wfl) throws AustinException {
		m_nestedWorkflow = wfl;
	}

	/**
	 * NestedWorkflowStep Constructor.
	 * @param nestedWfld
	 * @param wfl
	 */
	public NestedWorkflowStep(GenWflWfdWorkflowDef nestedWfld, AustinContext eqs, IWorkflow wfl, String name)
		throws AustinException {
		super(eqs, wfl, name);
		// Runs after the AbstractStep constructor has finished, so the nested definition is only
		// in place once base setup is done.
		setNestedWorkflow(nestedWfld);
	}
	
	/**
	 * Builds a multi-line dump of the step through its getters, framed by start and end markers;
	 * getWorkflow() must be non-null or the final lines throw.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("<== object 'NestedWorkflowStep'\n");
		buff.append("m_id=" + getId() + "\n");
		buff.append("m_name=" + getName() + "\n");
		buff.append("m_desc=" + getDesc() + "\n");
		buff.append("m_deadline=" + getDeadline() + "\n");
		buff.append("m_nestedWorkflow" + getNestedWorkflowDb());
		buff.append("m_exitValues=" + getExitValues() + "\n");
		buff.append("m_hmNextSteps=" + getNextSteps() + "\n");
		buff.append("m_performers=" + getPerformers() + "\n");
		buff.append("m_nodes=" + getNodes() + "\n");
		buff.append("m_entryNotifications=" + getEntryNotifications() + "\n");
		buff.append("m_deadlineNotifications=" + getDeadlineNotifications() + "\n");
		buff.append("m_scriptPath=" + getScriptPath() + "\n");
		buff.append("m_wfl.name=" + getWorkflow().getName() + "\n");
		buff.append("m_wfl.id=" + getWorkflow().getId() + "\n");
		buff.append("==>\n");
		return buff.toString();
	}

}
