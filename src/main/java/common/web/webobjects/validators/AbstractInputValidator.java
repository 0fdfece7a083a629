package common.web.webobjects.validators;

import common.util.StringUtils;
import common.web.webobjects.controls.InputCtrl;

/**
 * Represents an abstract validator.
 * 
 */
public abstract class AbstractInputValidator implements IInputValidator {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/AbstractInputValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
	
    /** Input control that is bound to this validator. */
    protected InputCtrl _ctrl;
    
    /** Error message displayed to user in event that validation fails. */
    protected String _errMsg;
    
    /**
     * Initializes this abstract input validator.
     * 
     * @param ctrl             input control conatained in this validator
     * @param errMsg           message to show user in event data validation fails.
     */
    public AbstractInputValidator(InputCtrl ctrl, String errMsg) {
        _ctrl = ctrl;
        _errMsg = errMsg;        
    }
    
    /**
     * Defaults a validator's error message to an empty string.
     * 
     * @param ctrl             input control conatained in this validator
     */
    public AbstractInputValidator(InputCtrl ctrl) {
        // A validator built this way renders an empty message until setErrMsg is called.
        this(ctrl, "");
    }
    
    /**
     * Returns the name of the JavaScript function that
     * this class uses to perform data validation client-side.
     * 
     * @return  name of JavaScript validator function.
     */
    public abstract String getValidatorJSFunctionName();
    
    /**
     * Returns the error message related to this validator.
     * 
     * @return  the error message related to this validator.
     */
    public String getErrMsg() {
        return _errMsg;
    }
    
    /**
     * Assigns the error message to this validator. The error
     * message parameter can be updated after a validator is
     * created, but must be reset before the page is rendered to the
     * user. Furthermore, the message must be escaped before it is
     * passed to this method.
     * 
     * @param errMsg              new error message
     */
    public void setErrMsg(String errMsg) {
        _errMsg = errMsg;
    }
    
    /**
     * Indicates whether this validator is inherently control-specific
     * or not. Not being control-specific means that the validator
     * may be provided the InputCtrl at render time. To be control-specific
     * is for the validator to be completely bound to a particular InputCtrl.
     * 
     * @return     True if it is control-specific, false otherwise.
     */
    public boolean isCtrlSpecific(){
        // By default the rendered function name gets the control's JS name as a suffix. Subclasses
        // that return false get the bare name.
        return true;
    }
    
    // append JS that represents function call for this validator to the given buffer
    public void render(StringBuffer buffer) {

        // A null function name means there is no client-side check. The else branch then renders
        // an empty JS string literal, so the result still works as an operand in a concatenated
        // expression.
        if ( getValidatorJSFunctionName() != null ) {
            // Only single quotes are backslash-escaped here. Any other escaping the double-quoted
            // JS literal needs is left to the caller, as setErrMsg requires.
            String escapedMsg = StringUtils.replaceString(getErrMsg(), "'", "\\'");
            // Example: name "required_validator", control JS name "fld", handle "document.f.fld"
            // and message "Can't" render required_validator_fld(document.f.fld, "Can\'t"). _ctrl
            // must be non-null on this path.
            buffer.append(
                getValidatorJSFunctionName() + 
                (isCtrlSpecific() ? "_" + _ctrl.getJSName() : "") +
                "(" + 
                _ctrl.getJSHandle() + ", \"" + escapedMsg + "\")"
            );
        } 
        else {
            buffer.append("\"\"");
        }
        
    }
    
    // append JS that represents function call to buffer
    public String toString() {
        // Each call renders into a new buffer, so the string reflects the current message and
        // control at the time of the call.
        StringBuffer buffer = new StringBuffer();
        render(buffer);
        return buffer.toString();
    }
    
}
