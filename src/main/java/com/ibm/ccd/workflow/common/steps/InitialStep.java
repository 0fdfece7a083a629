/*
 * Defines the initial step kind as an AutomatedStep subclass with no fields or overrides, so it
 * inherits all behaviour and an instanceof AutomatedStep check matches it.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.error.AustinException;

public class InitialStep extends AutomatedStep{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
					+ " - All Rights Reserved."
					+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/InitialStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Forwards context, workflow and name to AutomatedStep; any AustinException reaches the
	 * caller.
	 */
	public InitialStep(AustinContext eqs, IWorkflow wfl, String name) throws AustinException {
		super(eqs, wfl, name);
	}
	
}
