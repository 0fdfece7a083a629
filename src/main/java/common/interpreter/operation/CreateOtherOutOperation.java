/*
 * Creates a new script output file named by the first argument and returns whatever
 * ScriptFileTools.newScriptFile gives back. The charset comes from the optional second argument if
 * present, otherwise from the script's charset parameter, falling back to the default constant
 * from Const.
 */
package common.interpreter.operation;

import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptFileTools;
import common.util.Const;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateOtherOutOperation extends COperation {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/CreateOtherOutOperation.java#1 $";
  private static final String cvsTagName = "$Name$";

  protected IOperation m_iopName = null;
  protected IOperation m_iopCharsetValue = null;


  protected void _init(ArrayList args) throws AustinException {
    m_iopName = (IOperation)args.get(0);

    // A charset argument is read only when exactly two arguments are given; any other count leaves
    // it null.
    if(args.size() == 2)
    {
      // Charset name is passed to operation
      m_iopCharsetValue = (IOperation)args.get(1);
    }
  }


  protected Object _invoke(HashMap params) throws AustinException
  {
    String name = (String)m_iopName.invoke( params );
    // Starts from the charset stored in params, with the default constant passed to checkString as
    // the fallback.
    String charsetValue = StringUtils.checkString((String) params.get(ScriptContextEnum.CHARSET_ENUM.db), Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
    // Check if Charset name is passed to operation
    if(null != m_iopCharsetValue)
    {
      // An explicit argument replaces the value from params completely, whatever that value was.
      charsetValue = (String)m_iopCharsetValue.invoke( params );
    }

    return ScriptFileTools.newScriptFile(params, name, name, null, charsetValue);
  }
}
