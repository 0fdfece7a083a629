/*
 * Deletes the catalog given by the single argument by passing its id to CatalogDelete and returns
 * that call's outcome as a Boolean.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.interfaces.ICatalog;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
  This operation will delete a Catalog.
  It must be used with EXTREME care, as it can delete a critical catalog.
*/
public class DeleteCatalogOperation extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/DeleteCatalogOperation.java#1 $";
  private static final String cvsTagName = "$Name$";

  IOperation m_iopCtg = null;


  protected void _init(ArrayList args)
    throws AustinException
  {
    m_iopCtg = (IOperation)args.get(0);
  }


  protected Object _invoke(HashMap params)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)getVariable(params, ScriptContextEnum.CTX_ENUM.db);
    ICatalog catalog = (ICatalog)m_iopCtg.invoke(params);
    // The argument must evaluate to an ICatalog; only its id reaches CatalogDelete.
    int catalogId = catalog.getId();
    CatalogDelete op = new CatalogDelete();

    HashMap opParams = new HashMap();
    // The id goes in as a decimal string under "catalog_id", so catalog id 42 gives the map
    // {catalog_id=42}.
    opParams.put("catalog_id", "" + catalogId);
    return new Boolean(op.execute(ctx, opParams));
  }
}
