/*
 * Serves as the common parent of the automated step kinds, adding no fields or behaviour of its
 * own to AbstractStep, so a step's automated status is carried by its type alone.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.error.AustinException;

/**
 * <code>AutomatedStep</code>
 * Base class of the automated workflow steps.
 */
public class AutomatedStep extends AbstractStep {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
						+ " - All Rights Reserved."
						+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/AutomatedStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Passes context, workflow and name unchanged to AbstractStep; its AustinException reaches the
	 * caller.
	 */
	public AutomatedStep(AustinContext eqs, IWorkflow wfl, String name) throws AustinException {
		super(eqs, wfl, name);
	}
}
