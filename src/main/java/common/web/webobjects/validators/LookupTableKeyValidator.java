package common.web.webobjects.validators;

import common.enum_.gen.LookupTableEnum;
import common.web.webobjects.IFormValidator;
import common.web.webobjects.controls.InputCtrl;

/**
 * Represents a form validator responsible for validating key values
 * found in lookup tables.
 * 
 */
public class LookupTableKeyValidator implements IFormValidator {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
        
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/LookupTableKeyValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /** Lookup table enumeration. */
    private LookupTableEnum _type;
    
    /** Starting control. */
    private InputCtrl _start;
    
    /** Ending control. */
    private InputCtrl _end;
    
    /**
     * Initializes this validator.
     * 
     * @param    startCtrl      first (or starting) lookup table key control
     * @param    endCtrl        ending lookup table key control
     * @param    type           enumerator representing table
     */
	public LookupTableKeyValidator(InputCtrl startCtrl, 
                                   InputCtrl endCtrl, 
                                   LookupTableEnum type) {

        // The controls and type are stored as given, with no check for null or for the two
        // controls being distinct.
        _start = startCtrl;
        _end = endCtrl;
        _type = type;
        
	}
	
    /**
     * Renders nothing; this validator produces no client-side JavaScript.
     * 
     * @param buffer                buffer containing JavaScript validator representation 
     */
    public void render( StringBuffer buffer ) {
    }
	
}
