/*
 * Builds a client-side call to a string validation function for one control, passing its handle,
 * the error message and the characters to reject. Both strings go into single-quoted JavaScript
 * literals, so each single quote in them is backslash-escaped first.
 */
package common.web.webobjects.validators;

import common.util.StringUtils;
import common.web.webobjects.controls.InputCtrl;

public class StringValidator extends AbstractInputValidator
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
        
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/web/webobjects/validators/StringValidator.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	/**
	 * The only constructor overwrites this default, so it never reaches render.
	 */
	private String m_sExcludeChars = "[]{}:\\\\/\"\'#@<>,*|";
    
	public StringValidator(InputCtrl ctrl, String error, String excludeChars)
	{
        super(ctrl, error);
		m_sExcludeChars = excludeChars;
    }
		
    public String getValidatorJSFunctionName()
	{
		return "string_validator";
	}
    
    public void render(StringBuffer buffer)
	{
		if (getValidatorJSFunctionName() != null)
		{
			String sExcludeChars = StringUtils.replaceString(m_sExcludeChars, "\'", "\\\'");
			String errMsg = StringUtils.replaceString(getErrMsg(),"\'", "\\'");
			// isCtrlSpecific is inherited as true, so the name gets the control's JS name
			// appended, e.g. string_validator_x(handle, 'msg', 'chars') for JS name x.
			buffer.append
			(
				getValidatorJSFunctionName() + (isCtrlSpecific() ? "_" + _ctrl.getJSName() : "") + "(" + _ctrl.getJSHandle() + ", \'" + errMsg +
				"\', \'" + sExcludeChars + "\')"
			);
        } 
		else 
		{
            buffer.append("\"\"");
        }
	}
}
