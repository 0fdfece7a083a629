package common.web.webobjects.validators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents an object capable of maintaining a collection of
 * InputCtrlValidators and capable of returning a JavaScript
 * expression that that is the addition of all the validators.
 * 
 */
public class AggregateCtrlValidator implements IInputValidator {
    
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	  
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/AggregateCtrlValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";
	
    /** Collection of <code>InputCtrlValidators</code> associated with this object. */
    private List _validators;
    
    /**
     * Default constructor.
     */
    public AggregateCtrlValidator() {
        // ArrayList keeps insertion order, which is the order the expressions appear in the
        // output.
        _validators = new ArrayList();
    }
    
    /**
     * Adds the specified input control validator to this object.
     * 
     * @param validator      input control validator 
     */
    public void addValidator(IInputValidator validator) {
        _validators.add(validator);
    }
    
    
    /**
     * Implements the <code>render</code> method of the <code>IInputValidator</code> interface.
     * 
     * @param buffer
     * @see common.web.webobjects.validators.IInputValidator#render(java.lang.StringBuffer)
     */
    public void render( StringBuffer buffer ) {

        // add a bunch of addition expressions together, one for each contained validator.
        // the trick for preventing errant values from showing up in the rendered output
        // is to add "" between expressions, forcing a string to always be created.
        // otherwise, the value displayed in the render may not be the expected
        // (e.g., most often a number instead of a string).
    
        Iterator iterator = _validators.iterator();
        // The separator goes only between entries. A single validator renders alone, and an empty
        // list leaves the buffer untouched, so an empty aggregate renders no expression at all.
        boolean isFirst = true;
        
        while ( iterator.hasNext() ) {
            
            if ( !isFirst ) {
                // Example: validators rendering a(x, "m") and "" are joined as a(x, "m") + "" +
                // "".
                buffer.append(" + \"\" + ");
            } else {
                isFirst = false;
            }
            
            IInputValidator validator = (IInputValidator)(iterator.next());
            validator.render(buffer);
            
        }

    }
    
}
