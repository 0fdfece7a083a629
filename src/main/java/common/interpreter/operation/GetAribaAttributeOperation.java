package common.interpreter.operation;

import com.ibm.ccd.connectivity.ariba.CxmlUtils;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets the info for the Ariba punchout:
 * PAYLOADID, SHAREDSECRET, TRIGODUNS or TIMESTAMP
 */
public class GetAribaAttributeOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetAribaAttributeOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Evaluates to the name of the requested attribute
     */
    protected IOperation m_iopString = null;

    static private Logger logger = Logger.getLogger(GetAribaAttributeOperation.class.getName());

    /**
     * Init this object with the list passed in
     *
     * @param list an ArrayList of IOperation objects that come from parsed text
     * @throws AustinException
     */
    protected void _init(ArrayList list) throws AustinException {
        // we expect the first item in the list to be the string of the attribute we are looking for
        m_iopString = (IOperation) list.get(0);
    }

    /**
     * Returns the value of the named attribute; two of them are static values
     *
     * @param vm Symbol table
     * @return the attribute value, or "unknown" for an unknown name
     * @throws AustinException
     */
    protected Object _invoke(HashMap vm) throws AustinException {
        // The name must evaluate to a String. A null name fails at equalsIgnoreCase.
        String attributeName = (String) m_iopString.invoke(vm);

        // Matching ignores case, so "payloadid" and "PayloadId" both select the payload id.
        if (attributeName.equalsIgnoreCase("PAYLOADID"))
            return CxmlUtils.newPayloadId();
        else if (attributeName.equalsIgnoreCase("SHAREDSECRET"))
            return "SHARED_SECRET_PLACEHOLDER";
        else if (attributeName.equalsIgnoreCase("TRIGODUNS"))
            return "000000000";
        else if (attributeName.equalsIgnoreCase("TIMESTAMP"))
            return CxmlUtils.Now();
        else {
            // Unknown names do not throw. The script receives the string "unknown", and the error
            // goes only to the log.
            logger.error("unknown ariba attribute name");
            return "unknown";
        }
    }

}
