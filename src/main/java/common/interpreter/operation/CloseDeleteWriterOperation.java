/*
 * Finishes a script file-writer either by saving it to the DocStore or by deleting its file. The
 * writer's output definition is found in the script's outs map, keyed by the writer object itself,
 * and its "$name" entry together with the optional path argument decides which branch runs. Any
 * failure is wrapped in AustinException.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptFileTools;
import common.util.TmpFileWriter;

import java.util.ArrayList;
import java.util.HashMap;

/**
Operation - Close/Delete a File-Writer
Args: (1)  The file-writer
      (2)  Optional DocStore path to save the file to
  Return: the result of saving to the DocStore, otherwise null
*/
public class CloseDeleteWriterOperation extends COperation {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/CloseDeleteWriterOperation.java#1 $";
  private static final String cvsTagName = "$Name$";



  protected IOperation m_iopOut = null;  
  protected IOperation m_iopDocStorePath = null;

  protected void _init(ArrayList args) throws AustinException {
    m_iopOut = (IOperation)args.get(0);
    // The DocStore path argument is optional; with a single argument the writer's file is always
    // deleted.
    if(args.size() > 1)
      m_iopDocStorePath = (IOperation)args.get(1);
  }


  protected Object _invoke(HashMap params) throws AustinException {

    TmpFileWriter fw = (TmpFileWriter)m_iopOut.invoke(params);

    boolean isSaveToDocStore= (m_iopDocStorePath != null)?true:false;

    AustinContext ctx =  (AustinContext)getVariable(params, ScriptContextEnum.CTX_ENUM.db);    
    HashMap scriptOutHash = (HashMap)getVariable(params, ScriptContextEnum.OUTS_ENUM.db);
    HashMap outDef = (HashMap)scriptOutHash.get(fw);
    // A writer not registered in the outs map gets no name, so it is deleted even when a path was
    // given.
    String name = (outDef == null? null :(String)outDef.get("$name"));
    
    try{
      
      // Saving needs both a path argument and a name; the save result is returned, while the
      // delete branch returns null.
      if(isSaveToDocStore && name != null)
      {
        return ScriptFileTools.saveFileToDocStore(ctx, params, (String)m_iopDocStorePath.invoke(params),  fw, name, outDef);
      }
      else
      {
        ScriptFileTools.deleteScriptFile(params, fw);
        return null;
      }
    }
    catch(Exception e)
    {
      throw new AustinException(e);
    
    }
  }    
}
