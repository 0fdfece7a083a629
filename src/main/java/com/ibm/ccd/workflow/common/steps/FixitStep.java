package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.error.AustinException;

/**
 * Step whose node check and recategorize flag both come from the whole workflow rather than from
 * this step.
 */
public class FixitStep extends AbstractStep {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
					+ " - All Rights Reserved."
					+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/FixitStep.java#1 $";
	private static final String cvsTagName = "$Name$";

    /**
     * Checks whether the node is included in the union of all nodes of the workflow.
     * @param aNodeId - ID of the node to check.
     */
    public boolean isNodeIncluded(int aNodeId){
        return isNodeIncluded(aNodeId, getWorkflow().getUnionOfAllNodes());
    }
    
	/**
	 * Mirrors the workflow-wide flag, so this step may recategorize whenever any step of the
	 * workflow may.
	 */
	public boolean getRecategorizeFlag(){
		return getWorkflow().canAnyStepRecategorize();
	}
	
	public FixitStep(AustinContext eqs, IWorkflow wfl, String name) throws AustinException {
		super(eqs, wfl, name);
	}

}
