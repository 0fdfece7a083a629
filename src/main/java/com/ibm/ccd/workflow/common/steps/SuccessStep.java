/*
 * Declares an automated workflow step type that adds nothing to AutomatedStep; its constructor
 * only forwards the context, owning workflow and step name to the base class.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.error.AustinException;

public class SuccessStep extends AutomatedStep
{
	/**************************************************************************
	 * copyright
	 *************************************************************************/
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**************************************************************************
	* CVS-Id
	*************************************************************************/
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/SuccessStep.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    public SuccessStep(AustinContext ctx, IWorkflow workflow, String name) throws AustinException
	{
		// There are no fields to initialise here, so any AustinException from the base constructor
		// propagates as is.
		super(ctx,workflow, name);
	} // SuccessStep

}
