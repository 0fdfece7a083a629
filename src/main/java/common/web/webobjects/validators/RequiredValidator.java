package common.web.webobjects.validators;

import common.web.webobjects.controls.InputCtrl;

/**
 * Represents an validator capable of validating
 * whether a control is required to have input, or not.
 * 
 */
public class RequiredValidator extends AbstractInputValidator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/RequiredValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";
	
    /**
     * Initializes this required validator.
     * 
     * @param ctrl              input control
     * @param errMsg            validation error message
     */
    public RequiredValidator(InputCtrl ctrl, String errMsg) {
        super(ctrl, errMsg);
    }
    
    /**
     * Initializes this required validator. The error message may
     * be set later but must be set before the page is rendered.
     * 
     * @param ctrl               input control
     */
    public RequiredValidator(InputCtrl ctrl) {
        // The message stays "" until setErrMsg is called.
        super(ctrl);
    }
    
    /**
     * Returns the name of the JavaScript function that performs
     * the required validation.
     * 
     * @return             name of JavaScript function
     */
    public String getValidatorJSFunctionName() {
        // With the inherited render and isCtrlSpecific true, the call gets the control's JS name
        // as a suffix, e.g. required_validator_fld(handle, "msg"). The page therefore needs a
        // function with that suffixed name.
        return "required_validator";
    }

}
