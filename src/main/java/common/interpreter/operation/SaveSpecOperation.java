/*
 * Stores an editable spec and rebinds the script variable it came from to the stored copy. _invoke
 * inserts the spec when none with its name exists for the company, or updates the existing one
 * after copying its id. It then reads the spec back by name and puts that result into the variable
 * named by the argument.
 */
package common.interpreter.operation;

import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SaveSpecOperation extends COperation
{

    /**
     * Only the first argument is used; it must be a GetOperation, because _invoke later casts it
     * to read the variable name.
     */
    protected void _init(ArrayList args)
        throws AustinException
    {
        m_iopSpecObj = (IOperation)args.get(0);
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        AustinContext ctx = (AustinContext)getVariable(stack, ScriptContextEnum.CTX_ENUM.db);
        Object specObj = m_iopSpecObj.invoke(stack);
        // Mode 2 is kept for the update path when a spec with the same name already exists.
        int mode = 2;
        // Read-only specs and non-spec values, null included, are rejected before anything is
        // written.
        if(!(specObj instanceof IMutableSpec))
            throw new AustinException("This spec is not editable");
        IMutableSpec iSpec = (IMutableSpec)specObj;
        ISpec existingSpec;
        // A spec not yet stored under this name is saved with mode 0, otherwise it takes over the stored id
        if(null == (existingSpec = ctx.getCatalogMgr().getMutableSpecByName(iSpec.getName(), ctx.getCompanyId())))
            mode = 0;
        else
            iSpec.setId(existingSpec.getId());
        iSpec.toDB(mode);
        // The spec is read back after toDB so the variable holds the stored state, not the object
        // that was passed in.
        ISpec newISpec = ctx.getCatalogMgr().getMutableSpecByName(iSpec.getName(), ctx.getCompanyId());
        // The cast fails with ClassCastException when the argument is not a plain variable read,
        // after the spec has already been written.
        setVariable(stack, ((GetOperation)m_iopSpecObj).getObjName(), newISpec);
        return null;
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/SaveSpecOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopSpecObj = null;

}
