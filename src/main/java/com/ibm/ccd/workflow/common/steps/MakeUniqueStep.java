/*
 * Automated step whose move-out hook runs AbstractStep.makeUnique over the leaving entries in the
 * event's collaboration area and then lets exactly those entries proceed, so the step acts on
 * entries in place but never narrows the set that moves on.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import common.context.AustinContext;
import common.error.AustinException;
import common.fastcollections.FastIntObjectHashMap;

public class MakeUniqueStep extends AutomatedStep {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
					+ " - All Rights Reserved."
					+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/MakeUniqueStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	public MakeUniqueStep(AustinContext eqs, IWorkflow wfl, String name) throws AustinException {
		super(eqs, wfl, name);
	}
	/**
	 * Makes the entries unique in the collaboration area and returns them unchanged.
	 */
	public int[] getEntrySetForMoveOut(IWorkflowEvent event, int[] entryIds, IStepAtPath enteringAnyNodeFrom, FastIntObjectHashMap movedMap)
		throws AustinException {
		// Takes the collaboration area from the event, so the uniqueness pass works on the area
		// that event belongs to.
		ICollaborationArea ca = event.getCollaborationArea();
        // Passes the step the entries entered from; an AustinException from makeUnique aborts the
        // move-out before anything is returned.
        AbstractStep.makeUnique(m_ctx, ca, entryIds, enteringAnyNodeFrom);
        // Returns the caller's own array reference rather than a copy.
        return entryIds;    
    }

}
