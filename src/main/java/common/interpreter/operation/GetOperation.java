/*
 * Yields the value of the named script variable through COperation.getVariable, searching from the
 * newest stack frame down to the globals. An unknown name yields null.
 */
package common.interpreter.operation;

import common.error.AustinException;

import java.util.HashMap;

/**
 * Reads a variable by name.
 */
public class GetOperation extends COperation
{
    protected String m_sObjName;

    public GetOperation(String objName)
    {
        m_sObjName = objName;
    }

    public String getObjName()
    {
        return m_sObjName;
    }

    protected Object _invoke(HashMap symbolTable) throws AustinException
    {
        return getVariable(symbolTable, m_sObjName);
    }
}
