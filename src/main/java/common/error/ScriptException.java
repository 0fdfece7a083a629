/*
 * AustinException for an operation that failed while a script ran. It keeps the operation and
 * names the cause's class in the message.
 */
package common.error;

import common.interpreter.interfaces.IOperation;

public class ScriptException extends AustinException
{
    public static final String copyright = "Licensed Material - Property of "
            + "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
            + "Reserved. US Government Users Restricted Rights - Use, duplication or"
            + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private static final String cvsHeader =
            "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/error/ScriptException.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private IOperation  m_iop;

    /**
     * Both arguments are dereferenced while the message is built, so neither may be null. A
     * NumberFormatException cause gives "Script execution failed on: <op text>
     * (java.lang.NumberFormatException)".
     */
    public ScriptException(IOperation iop, Throwable caller)
    {
        super("Script execution failed on: " + iop.toString() + " (" + caller.getClass().getName() + ")", caller);
        m_iop = iop;
    }
}
