package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Takes entries out of the collaboration area at the given step.
 */
public class DropEvent extends AbstractWorkflowEvent {

	public DropEvent(ICollaborationArea ca, int[] entryIds, String comment, IStepAtPath step) {
		super(ca, entryIds, comment, step);
	}
}
