/*
 * Replaces characters outside a decimal code range with hex text, as a script operation, by
 * handing everything to BitMapUtils. _init stores five required argument operations by position.
 * _invoke evaluates them all against the stack and passes the script context and the five values
 * straight through.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.BitMapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ReplaceCharsNotInDecRangeWithHexOperation extends COperation
{

    /**
     * All five arguments are required and positional (string, range start, range end, encoding,
     * qualifier); a shorter list makes ArrayList.get throw.
     */
    protected void _init(ArrayList args)
        throws AustinException
    {
        m_iopStr = (IOperation)args.get(0);
        m_iopStartDecRange = (IOperation)args.get(1);
        m_iopEndDecRange = (IOperation)args.get(2);
        m_iopEncoding = (IOperation)args.get(3);
        m_iopQualifier = (IOperation)args.get(4);
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        // Arguments are evaluated left to right, and each result is cast; a value of the wrong
        // type throws ClassCastException, while a null passes the cast unchanged.
        return BitMapUtils.replaceCharsNotInDecRangeWithHex((AustinContext)getVariable(stack, ScriptContextEnum.CTX_ENUM.db), (String)m_iopStr.invoke(stack), (Integer)m_iopStartDecRange.invoke(stack), (Integer)m_iopEndDecRange.invoke(stack), (String)m_iopEncoding.invoke(stack), (String)m_iopQualifier.invoke(stack));
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ReplaceCharsNotInDecRangeWithHexOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    protected IOperation m_iopStr;
    protected IOperation m_iopStartDecRange;
    protected IOperation m_iopEndDecRange;
    protected IOperation m_iopEncoding;
    protected IOperation m_iopQualifier;

}
