package common.web.webobjects.validators;

import common.util.StringUtils;
import common.web.webobjects.controls.InputCtrl;

/**
 * Represents a validator capable of validating whether a string input matches a certain pattern. Users
 * should derive specialized pattern validators rather than use this class directly.
 * 
 */
public class PatternValidator extends AbstractInputValidator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/PatternValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private String _pattern;
    
    /**
     * Initializes this pattern validator.
     * 
     * @param ctrl              input control
     * @param pattern           regular expression pattern to match
     * @param errMsg            validation error message
     */
    public PatternValidator(InputCtrl ctrl, String pattern, String errMsg) {
        super(ctrl, errMsg);
        // The pattern is stored raw, and escapeForJS is applied only when rendering.
        _pattern = pattern;
    }
    
    /**
     * Initializes this pattern validator. The error message may
     * be set later but must be set before the page is rendered.
     * 
     * @param ctrl               input control
     * @param pattern            regular expression pattern to match
     */
    public PatternValidator(InputCtrl ctrl, String pattern) {
        // The message stays "" until setErrMsg is called, which must happen before the page is
        // rendered.
        super(ctrl);
        _pattern = pattern;
    }
    
    /**
     * Returns the name of the JavaScript function that performs
     * the pattern matching validation.
     * 
     * @return             name of JavaScript function
     */
    public String getValidatorJSFunctionName() {
        return "pattern_validator";
    }
    
    // override render method to pass the pattern to the JavaScript function.
    public void render(StringBuffer buffer) {

        // This uses the bare function name with no control suffix and passes three arguments.
        // Example: pattern_validator(document.f.zip, "<pattern after escapeForJS>","Enter a ZIP
        // code").
        if ( getValidatorJSFunctionName() != null ) {

            // parallel to AbstractInputValidator's method, only the 2nd
            // argument is now the escaped pattern, followed by the
            // error message. 
            
            buffer.append(
                getValidatorJSFunctionName() + "(" + 
                ( _ctrl.getJSHandle() ) + 
                ", \"" + StringUtils.escapeForJS(_pattern) + "\",\"" + getErrMsg() + "\")" 
            );
        }
        else {
            // Unlike the message, the pattern is escaped at render time. The message goes in as
            // is, so callers must escape it first, as setErrMsg requires.
            buffer.append("\"\"");
        }
        
    }

}
