package common.web.webobjects.validators;

import common.web.webobjects.controls.CheckboxInputCtrl;
import common.web.webobjects.controls.InputCtrl;
import common.web.webobjects.controls.RadioInputCtrl;

/**
 * Represents an input validator that is made conditional depending
 * on the state of a certain InputControl, most often a checkbox.
 * 
 */
public class ConditionalValidator  implements IInputValidator {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
        
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/ConditionalValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	/** Control that this validator is conditioned on. */
	private InputCtrl _ctrl;
	
	/** Validator that is conditioned on the checkbox. */
	private IInputValidator _validator;
	
	/**
	 * Sets the conditional validator to be conditioned on a particular checkbox 
	 * state. That is, the validator is applied if the checkbox is checked and 
	 * not applied if the checkbox is not checked.
	 * 
	 * @param ctrl                  check box control
	 * @param validator             input validator
	 */
	public ConditionalValidator(CheckboxInputCtrl ctrl, IInputValidator validator) {
		
		// Only checkbox and radio controls are accepted, because render tests the handle's checked
		// property.
		_ctrl = ctrl;
        _validator = validator;
        
	}
    
    /**
     * This alternate constructor performs the exact same function as the primary
     * constructor, but simply accepts a <code>RadioInputCtrl</code> object.
     * 
     * @param ctrl                  radio input control
     * @param validator             input validator
     */
    public ConditionalValidator(RadioInputCtrl ctrl, IInputValidator validator) {
        
        _ctrl = ctrl;
        _validator = validator;
        
    }
	
	/**
	 * Appends a JavaScript objection describing this validator
	 * to the specified buffer.
	 * 
	 * @param buffer      buffer to contain JavaScript object
	 */
    public void render(StringBuffer buffer) {
    	
        // Wraps the inner validator in an immediately invoked function, so the whole thing is one
        // expression that can sit between + operators. An unchecked control yields "" and the
        // inner check is not evaluated in the browser.
        buffer.append(
                "(function () { if(" + _ctrl.getJSHandle() + ".checked == true) { return "
        );
        // Must be appended between the opening and closing text, because the inner output becomes
        // the return value of the if branch.
        _validator.render(buffer);
        buffer.append("; } else { return \"\";}})()" );
    	
    }
    
}
