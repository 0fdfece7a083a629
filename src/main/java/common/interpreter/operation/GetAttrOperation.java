/*
 * Reads one entry from a script map. The object operand is evaluated and resolved to a HashMap,
 * the attribute operand is turned into a string key, and the entry under that key is returned.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class GetAttrOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetAttrOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopObj;
    IOperation m_iopAttr;


    public GetAttrOperation(IOperation obj, IOperation attr) throws AustinException {
        m_alChildren = new ArrayList();
        m_alChildren.add(obj);
        m_alChildren.add(attr);

        m_iopObj = obj;
        m_iopAttr = attr;

    }

    public IOperation getObj() {
        return m_iopObj;
    }

    public IOperation getAttr() {
        return m_iopAttr;
    }

    protected Object _invoke(HashMap vm) throws AustinException {
        Object obj = m_iopObj.invoke(vm);
        // String concatenation turns a null attribute value into the key "null".
        String attr = "" + m_iopAttr.invoke(vm); // convert Object to String

        HashMap map = null;
        // If the object is itself a GetOperation, the map is fetched from the variable it names; a
        // variable holding something other than a HashMap fails the cast.
        if ( obj instanceof GetOperation )
            map = (HashMap) getVariable(vm, ((GetOperation) obj).getObjName());
        else if ( obj instanceof HashMap )
            map = (HashMap) obj;

        // Any other kind of object leaves map null, so the result is null, just as it is for a
        // missing key.
        if ( (null != map) && (null != attr) ) {
            return map.get(attr);
        }

        return null;
    }

}
