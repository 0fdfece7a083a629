package common.web.webobjects.validators;

import common.web.webobjects.IFormValidator;
import common.web.webobjects.controls.CheckboxInputCtrl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents an validator capable of validating
 * whether at least one of a certain set of 
 * checkbox boxes must be checked.
 * 
 */
public class RequiredCheckboxValidator implements IFormValidator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/RequiredCheckboxValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    private static final String JS_REQUIRED_CHECKBOX_FUNCTION = "required_checkbox_validator";
	
    private List _checkboxes;
	private String _errMsg;
    
    /**
     * Initializes this validator, accepting a single parameter: the error message
     * that should be returned to the user if the validation fails. The
     * message must be escaped before calling this method.
     * 
     * @param errMsg       error message
     */
	public RequiredCheckboxValidator(String errMsg) {

		// LinkedList keeps the order in which checkboxes were added, which is the order of the
		// handles in the array.
		_checkboxes = new LinkedList();
        _errMsg = errMsg;
        
	}
	
    /**
     * Adds the checkbox control to the set of controls used to test
     * for data validity.
     * 
     * @param ctrl            checkbox input control
     */
	public void add(CheckboxInputCtrl ctrl)  {
		_checkboxes.add(ctrl);
	}
    
    /**
     * Appends JavaScript representing this object
     * to the supplied buffer. The JavaScript ensures that 
     * at least one of the contained checkboxes is checked. 
     * 
     * @param buffer      buffer of JavaScript
     */
	public void render(StringBuffer buffer) {
		
		// Example with two checkboxes: required_checkbox_validator( new Array(h1, h2), "Pick
		// one"). With none added, an empty new Array() is passed.
		buffer.append(JS_REQUIRED_CHECKBOX_FUNCTION + "( new Array(");
        
		boolean isFirst = true;
        Iterator iterator = _checkboxes.iterator();
		while ( iterator.hasNext() ) {
			
            // A comma goes only before the second and later handles.
            if ( isFirst )
                isFirst = false;
            else 
                buffer.append(", ");
            
			CheckboxInputCtrl ctrl = (CheckboxInputCtrl)(iterator.next());
			buffer.append(ctrl.getJSHandle());
		}
        
		// The message is placed between double quotes without escaping, so it must arrive escaped,
		// as the constructor requires.
		buffer.append("), \"" + _errMsg + "\")" );
		
	}
}
