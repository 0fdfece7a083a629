/*
 * Writes a named string attribute onto an editable catalog node or spec, as a script operation.
 * _init stores the target, name and value operations and an optional flag. _invoke evaluates them,
 * rejects read-only nodes and specs, and then adds to a node's values or, for a spec, either adds
 * or replaces depending on the flag.
 */
package common.interpreter.operation;

import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SetAttributeOperation extends COperation
{

    /**
     * Three arguments are required by position; a fourth, boolean-valued one is optional.
     */
    protected void _init(ArrayList args)
        throws AustinException
    {
        m_iopObj = (IOperation)args.get(0);
        m_iopAttribName = (IOperation)args.get(1);
        m_iopAttribValue = (IOperation)args.get(2);
        if(args.size() > 3)
            m_addToAttr = (IOperation)args.get(3);
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        // Target, name and value are all evaluated before any editability check, so their side
        // effects happen even when the write is rejected.
        Object specNode = m_iopObj.invoke(stack);
        String attName = (String)m_iopAttribName.invoke(stack);
        String attValue = (String)m_iopAttribValue.invoke(stack);
        boolean addToAttr = false;
        // Without a fourth argument the flag stays false, so a spec's value is replaced.
        if(m_addToAttr != null)
            addToAttr = ((Boolean)m_addToAttr.invoke(stack)).booleanValue();
        // Read-only nodes and specs raise an error; a value that is neither a node nor a spec
        // passes both checks and is left untouched.
        if((specNode instanceof INode) && !(specNode instanceof IMutableNode))
            throw new AustinException("Node is not editable");
        if((specNode instanceof ISpec) && !(specNode instanceof IMutableSpec))
            throw new AustinException("Node is not editable");
        if(specNode instanceof IMutableNode)
        {
            // Nodes always take the add path, whatever the flag says.
            IMutableNode node = (IMutableNode)specNode;
            node.addToAttributeValues(attName, attValue);
        } else
        if(specNode instanceof IMutableSpec)
        {
            IMutableSpec spec = (IMutableSpec)specNode;
            // For a spec, a true flag adds the value to the attribute's values, and false replaces
            // it through setAttributeValue.
            if(addToAttr)
                spec.addToAttributeValues(attName, attValue);
            else
                spec.setAttributeValue(attName, attValue);
        }
        // The operation yields null in every successful case.
        return null;
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/SetAttributeOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopObj = null;
    IOperation m_iopAttribName = null;
    IOperation m_iopAttribValue = null;
    IOperation m_addToAttr;

}
