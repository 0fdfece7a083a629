package common.web.webobjects.validators;

import common.web.webobjects.controls.InputCtrl;

/**
 * Represents an input validator that is made conditional depending
 * on the state of a certain InputControl, most often a checkbox.  It's
 * similar to ConditionalValidator, but uses a different technique for
 * determining whether it's true or not.
 * 
 */
public class ConditionalValidator2 implements IInputValidator {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
        
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/ConditionalValidator2.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	/** Control that this validator is conditioned on. */
	private InputCtrl _ctrl;
	
	/** Validator that is conditioned on the checkbox. */
	private IInputValidator _validator;

    /** JS property that must be true for the if test to succeed */
    private String _ifString;
	
	/**
	 * Sets the conditional validator to be conditioned on a particular 
	 * property of the control. That is, the validator is applied if the
	 * property evaluates to true and not applied otherwise.
	 * 
	 * @param ctrl            input control
	 * @param validator       input validator
     * @param ifString        JS property of the control evaluating to boolean
	 */
	public ConditionalValidator2(InputCtrl ctrl, IInputValidator validator, String ifString) {
		
		_ctrl = ctrl;
        _validator = validator;
        // Inserted verbatim after a dot in the test: ifString "disabled" renders
        // if(handle.disabled). It is not escaped, and a null renders as the text "null" through
        // Java string concatenation.
        _ifString = ifString;
        
	}
	
	/**
	 * Appends a JavaScript objection describing this validator
	 * to the specified buffer.
	 * 
	 * @param buffer      buffer to contain JavaScript object
	 */
    public void render(StringBuffer buffer) {
    	
        // Same wrapping as ConditionalValidator. When the property is falsy, the function returns
        // "" and the inner validator's call is not evaluated.
        buffer.append(
                "(function () { if(" + _ctrl.getJSHandle() + "." + _ifString + ") { return "
        );
        _validator.render(buffer);
        buffer.append("; } else { return \"\";}})()" );
    	
    }
    
}
