package common.interpreter.operation;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.enum_.gen.DocAttrsEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.logger.Logger;
import common.util.AustinZipArchive;

import java.util.ArrayList;
import java.util.HashMap;

/**
* Operation - Close a ZipArchive Object-Instance and publish it as a special out
* Args: (1)  Ref to a ZipArchive-Object
*       (2)  Optional: whether to delete the archive after distribution (default true)
* Return: null
*/
public class CloseDeleteZipArchiveOperation extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/CloseDeleteZipArchiveOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger logger = Logger.getLogger(CloseDeleteZipArchiveOperation.class.getName());

  protected IOperation m_iopZipArchive = null;

  // This optional attribute denotes whether the archive should be deleted after it is sent/deployed
  protected IOperation m_iopDeleteAfterSend = null;


  protected void _init(ArrayList args)
    throws AustinException
  {
    m_iopZipArchive = (IOperation)args.get(0);
    // The delete flag is read only when exactly two arguments are given.
    if (args.size() == 2)
      m_iopDeleteAfterSend = (IOperation)args.get(1);
  }


  protected Object _invoke(HashMap params)
    throws AustinException
  {
    AustinZipArchive zipArchive = (AustinZipArchive)m_iopZipArchive.invoke( params );


    AustinContext ctx =  (AustinContext)getVariable(params, ScriptContextEnum.CTX_ENUM.db);

    // The archive is closed before its doc is created and registered as a special out.
    zipArchive.closeArchive(ctx);

    // Defaults to true when the flag argument is absent. A null flag value throws.
    boolean deleteAfterSend = (null == m_iopDeleteAfterSend)
                                ? true : ((Boolean)m_iopDeleteAfterSend.invoke(params)).booleanValue();

    // Publish the zip-file to Public HTML
    IDoc zipDoc = ctx.getDocStoreMgr().create("/public_html/tmp_files/"+zipArchive.getArchiveFileName(), false);
    // The doc is marked with charset "bin". It is flagged for deletion after distribution only
    // when deleteAfterSend is true.
    zipDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "bin");
    if (deleteAfterSend)
      zipDoc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");

    // Add the zip-doc to SPECIAL_OUTS
    ArrayList specialOuts = (ArrayList)getVariable(params, ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
    // SPECIAL_OUTS is created on first use. Later calls append to the same list, so every
    // published archive accumulates there in call order.
    if (null == specialOuts)
      createVariable(params, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, (specialOuts = new ArrayList()));
    specialOuts.add(zipDoc);
    setVariable(params, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, specialOuts);

    return(null);
  }
}
