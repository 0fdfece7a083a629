/*
 * Represents a script function both as a declaration and as a call. The declaration carries a name
 * and argument names, and setBody attaches statements and makes the node its own definition. clone
 * produces a call node linked back to its source through setDefinition, and _init supplies that
 * call's argument operations. _invoke then binds the arguments into a fresh stack frame, runs the
 * body found through the definition chain and turns a return signal into the result.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class FunctionOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/FunctionOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    String m_sFunctionName;
    ArrayList m_alArgNames;

    IOperation m_iopStmts;

    ArrayList m_alArgs;
    boolean m_bDeclaration;
    FunctionOperation m_fopDefinition;

    public FunctionOperation(String functionName,
                             ArrayList argsNames) {
        m_alArgs = null;
        m_bDeclaration = true;
        m_fopDefinition = null;
        m_sFunctionName = functionName;
        m_alArgNames = argsNames;
    }

    public void setDefinition(FunctionOperation fop) {
         m_fopDefinition = fop;
    }

    /**
     * Setting a body makes this node the end of any definition chain that clone builds.
     */
    public void setBody(IOperation body) {
        m_iopStmts = body;
        m_alChildren = new ArrayList();
        m_alChildren.add(body);
        m_fopDefinition = this;
    }

    /**
     * Walks the definition chain: a clone without its own body asks the node it was cloned from,
     * and null comes back when no node in the chain has a body.
     */
    public IOperation getBody() {
        return (m_iopStmts != null) ? m_iopStmts :
               (m_fopDefinition != null) ? m_fopDefinition.getBody() :
                null;
    }

    protected void _init(ArrayList args) throws AustinException {
        m_alArgs = args;

    }

    protected Object _invoke(HashMap vm) throws AustinException {
        // Without an argument list from _init, nothing runs and the result is null.
        if (null == m_alArgs)
            return null;
        Object returnValue = null;
        // A random id tags this call's frame so that the finally block pops the same frame it
        // pushed.
        Double frameId = new Double (Math.random() * Integer.MAX_VALUE);
        pushStackFrame(vm, frameId);
        // Arguments are evaluated after the frame is pushed and are bound pairwise up to the
        // shorter of the two lists; with three names and two arguments, the third name gets no
        // variable.
        try {
            // eval all the args and store them in VM
            for (int i = 0; (i < m_alArgNames.size()) && (i < m_alArgs.size()); i++)
                createVariable(vm, (String) m_alArgNames.get(i), ((IOperation) m_alArgs.get(i)).invoke(vm));
            getBody().invoke(vm);
        } catch (ReturnBreakContinueException e) {
            // Only a return yields a value; a break or continue escaping the body is absorbed, and
            // the call returns null.
            if (e.isReturn())
                returnValue = e.getReturnValue();
        } finally {
           popStackFrame(vm, frameId);
        }
        return returnValue;
    }

    /**
     * The copy shares the name and the argument-name list and takes its body from this node
     * through getBody.
     */
    public Object clone() {
        FunctionOperation newFop = new FunctionOperation(m_sFunctionName, m_alArgNames);
        newFop.setDefinition(this);
        return newFop;
    }
}
