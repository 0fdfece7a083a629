package common.web.webobjects.validators;

import common.enum_.gen.BasicTypeEnum;
import common.web.webobjects.controls.InputCtrl;

/**
 * Represents a generic data type verifier responsible for diverting
 * implementation in order to support multiple data types.
 * 
 */
public class TypeValidator extends AbstractInputValidator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/TypeValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
	
    /** Base type value. */
    private BasicTypeEnum _type;
    
    /**
     * Initializes this validator with the specified input control object.
     * The error message is set to a default value, but may be overridden
     * using the 'errMsg' setter method.
     * 
     * @param ctrl                input control
     * @param type                enumeration representing base type
     */
    public TypeValidator(InputCtrl ctrl, BasicTypeEnum type) {
        // With this constructor the message is "" until setErrMsg is called.
        super(ctrl);
        _type = type;
    }
    
    /**
     * Initializes this validator with the specified input control object
     * and error message.
     * 
     * @param ctrl                input control
     * @param type                enumeration representing base type
     * @param errMsg              error message 
     */
    public TypeValidator(InputCtrl ctrl, BasicTypeEnum type, String errMsg) {
        super(ctrl, errMsg);
        _type = type;
    }
    
    /**
     * Returns false, since this class is meant to be general, so the
     * caller should set the <code>InputCtrl</code> according to 
     * their own desires.
     * 
     * @return                false
     */
    public boolean isCtrlSpecific() {
        // False drops the control-name suffix, so every control shares one function per type, e.g.
        // type_validator_integer(document.f.qty, "msg").
        return false;
    }

    /**
     * Returns the name of the JavaScript function that should
     * validate the value of the associated InputCtrl. If no such
     * function exists for the type, the method returns a value of null.
     * 
     * @return          name of JS function, or null
     */
    public String getValidatorJSFunctionName() {
        
        // map each type number to the corresponding JavaScript function
        switch (_type.num) {
        
            // _type must be non-null, because its num field is read each time the function name is
            // requested, including during render.
            case 9:
                return "type_validator_integer";
                
            case 2:
                return "type_validator_currency";
                
            case 11:
            case 16:
                return "type_validator_number";
        
            // default: no function, so simply return null
        
        }
        
        // Any other type number yields null, which the inherited render turns into the empty
        // literal "". Unsupported types therefore add no check.
        return null;
        
    }
    
}
