package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Arrays;

/**
 * Moves entries into a step, leaving it with the given exit value; the added next steps follow
 * that step for these entries.
 */
public class EnterStepsEvent extends AbstractWorkflowEvent {

	private final IStepAtPath[] m_addNextSteps;
	private final String m_exitValue;

	public EnterStepsEvent(ICollaborationArea ca, int[] entryIds, String comment, IStepAtPath step,
		IStepAtPath[] addNextSteps, String exitValue) {
		super(ca, entryIds, comment, step);
		m_addNextSteps = addNextSteps;
		m_exitValue = exitValue;
	}

	public String toString() {
		String base = super.toString();
		return base.substring(0, base.length() - 1) + ", addNextSteps=" + Arrays.toString(m_addNextSteps)
			+ ", exitValue=" + m_exitValue + "]";
	}
}
