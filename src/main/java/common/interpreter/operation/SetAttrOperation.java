/*
 * Assigns a value under a key in a map held by a script variable, creating any missing maps on the
 * path. The constructor records the target, key and value operations as children. _invoke resolves
 * the target map through getHm, evaluates the key and value, and stores the value. getHm recurses
 * through nested attribute reads, so an assignment like a.b.c = 1 creates map a and map a["b"]
 * when they are absent.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SetAttrOperation extends COperation
{

    public SetAttrOperation(IOperation obj, IOperation attr, IOperation value)
        throws AustinException
    {
        // The children are registered in target, key, value order for code that walks
        // m_alChildren.
        m_alChildren = new ArrayList();
        m_alChildren.add(obj);
        m_alChildren.add(attr);
        m_alChildren.add(value);
        m_iopObj = obj;
        m_iopAttr = attr;
        m_iopValue = value;
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        // The target map is resolved, and any missing maps created, before the key and value are
        // evaluated.
        HashMap hmAttr = getHm(m_iopObj, stack);
        // String concatenation turns any key into text, so 5 becomes "5" and null becomes "null".
        String attr = "" + m_iopAttr.invoke(stack);
        Object value = m_iopValue.invoke(stack);
        if(null != attr && null != hmAttr)
            hmAttr.put(attr, value);
        // The assigned value is returned, so the assignment can itself be used as an expression.
        return value;
    }

    // Resolves the map behind the operation, creating missing maps along the way
    public HashMap getHm(IOperation iop, HashMap stack)
        throws AustinException
    {
        HashMap hm = null;
        if(iop instanceof GetOperation)
        {
            String objName = ((GetOperation)iop).getObjName();
            hm = (HashMap)getVariable(stack, objName);
            if(null == hm)
            {
                hm = new HashMap();
                setVariable(stack, objName, hm);
            }
        } else
        if(iop instanceof GetAttrOperation)
        {
            // For a.b, the parent map for a is resolved first, possibly by recursion, and b is
            // then looked up or created inside it.
            HashMap hmParent = getHm(((GetAttrOperation)iop).getObj(), stack);
            IOperation iopAttr = ((GetAttrOperation)iop).getAttr();
            String attr = "" + iopAttr.invoke(stack);
            // An existing entry under that key that is not a HashMap makes this cast throw
            // ClassCastException.
            hm = (HashMap)hmParent.get(attr);
            if(null == hm)
            {
                hm = new HashMap();
                hmParent.put(attr, hm);
            }
        } else
        {
            // Any other expression must yield a HashMap or null; null leaves _invoke storing
            // nothing.
            hm = (HashMap)iop.invoke(stack);
        }
        return hm;
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/SetAttrOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopObj;
    IOperation m_iopAttr;
    IOperation m_iopValue;
}
