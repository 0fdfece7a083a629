/*
 * Runs a C-style for loop in the script interpreter: the constructor takes the initializer,
 * condition, step and body as operation nodes, and _invoke drives them against the shared vm
 * table. Control flow inside the body arrives as a ReturnBreakContinueException, which the loop
 * sorts into return, break or continue.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ForOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ForOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopCond;
    IOperation m_iopFirst;
    IOperation m_iopEach;
    IOperation m_iopStmts;

    public ForOperation(IOperation first,
                        IOperation cond,
                        IOperation each,
                        IOperation stmts) throws AustinException {
        // Children are recorded in the order initializer, condition, step, body.
        m_alChildren = new ArrayList();
        m_alChildren.add(first);
        m_alChildren.add(cond);
        m_alChildren.add(each);
        m_alChildren.add(stmts);

        m_iopCond = cond;
        m_iopFirst = first;
        m_iopEach = each;
        m_iopStmts = stmts;
    }

    protected Object _invoke(HashMap vm) throws AustinException {
        // A stack frame is pushed before the initializer runs.
        pushStackFrame(vm);
        m_iopFirst.invoke(vm);
        // The condition must evaluate to a Boolean; any other result fails the cast.
        while ( ((Boolean) m_iopCond.invoke(vm)).booleanValue() ) {
            try {
                m_iopStmts.invoke(vm);
            } catch (ReturnBreakContinueException e) {
                // A return is rethrown so that the enclosing function receives it.
                if (e.isReturn()) {
                    throw e;
                } else if (e.isBreak()) {
                    // A break leaves the loop at once and skips the step.
                    return null;
                } else if (e.isContinue())
                    ;
            }
            // Reached after the body completes normally or after a continue, since a continue just
            // falls out of the catch.
            m_iopEach.invoke(vm);
        }
        return null;
    }

}
