/*
 * Ends the running script function by throwing a ReturnBreakContinueException that carries the
 * value of the wrapped expression, so callers up the stack can unwind and collect it.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnOperation extends COperation
{

    public ReturnOperation(IOperation returnValueOp)
        throws AustinException
    {
        // The child list holds the returned expression so generic code that walks m_alChildren
        // sees it.
        m_alChildren = new ArrayList();
        m_alChildren.add(returnValueOp);
        m_iopReturnValue = returnValueOp;
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        // The value is evaluated first; the throw then leaves every enclosing operation, and
        // nothing is ever returned normally.
        throw new ReturnBreakContinueException(m_iopReturnValue.invoke(stack));
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ReturnOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopReturnValue;

}
