package common.web.webobjects.validators;

import common.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents an object that maintains a collection of input
 * control validators.  This object can be queried for 
 * a JavaScript expression that represents the addition
 * of all it's validators. The class consists of a
 * <code>InputCtrl</code> object and a collection
 * of <code>InputCtrlValidators</code> objects.
 * 
 */
public class CtrlValidator {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
        
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/CtrlValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	/** Collection of input validators associated with the this object. */
    private List _validators;
    
    /** Input control associated with this object. */
    private InputCtrl _ctrl;
    
    /**
     * Initializes this object with its associated control.
     * 
     * @param ctrl         associated control
     */
    public CtrlValidator(InputCtrl ctrl) {
        // ArrayList order is the order of the rendered calls.
        _validators = new ArrayList();
        _ctrl = ctrl;
    }
    
    /**
     * Adds the specified input control validator to this object.
     * 
     * @param validator      input control validator 
     */
    public void addValidator(IInputValidator validator) {
        // Validators render in the order they are added.
        _validators.add(validator);
    }
    
    /**
     * Appends a JavaScript expression representing this 
     * object to the supplied buffer.
     * 
     * @param buffer      buffer to append JavaScript expression 
     */
    public void render(StringBuffer buffer) {
        
        // add a bunch of addition expressions together, one for each contained validator.
        // the trick for preventing errant values from showing up in the rendered output
        // is to add "" between expressions, forcing a string to always be created.
        // otherwise, the value displayed in the render may not be the expected
        // (e.g., most often a number instead of a string).
    
        Iterator iterator = _validators.iterator();
        // Unlike AggregateCtrlValidator, + "" follows every entry including the last: a(x, "m") +
        // "" + b(x, "n") + "". An empty list appends nothing.
        while ( iterator.hasNext() ) {
            IInputValidator validator = (IInputValidator)(iterator.next());
            validator.render(buffer);
            buffer.append(iterator.hasNext() ? " + \"\" + " : " + \"\"");
        }
        
    }


    
}
