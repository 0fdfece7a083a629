/*
 * Unchecked exception that keeps its own message and cause in fields instead of handing them to
 * the superclass, and logs itself at error level when it is built. Every other constructor
 * delegates to the three-argument one and passes true for logging, so only that constructor can
 * create one without logging it.
 */
package common.error;

import common.logger.Logger;

/**
 * The <code>AustinException</code> is the base exception for all of austin
 * java exceptions.
 */
public class AustinException extends RuntimeException
{
    public static final String copyright = "Licensed Material - Property of "
            + "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
            + "Reserved. US Government Users Restricted Rights - Use, duplication or"
            + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private static final String cvsHeader =
            "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/error/AustinException.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private String      m_sMsg;
    private Throwable   m_throwable;

    /**
     * Instance initializers run before the constructor body, so the logger is ready when the
     * constructor logs.
     */
    private Logger      logger = Logger.getLogger(AustinException.class.getName());

    public AustinException()
    {
        this("Generic Error", null, true);
    }

    /**
     * Only another AustinException lends its message. Any other cause gets "Generic Error" and is
     * kept only as the source throwable.
     */
    public AustinException(Throwable source)
    {
        this((source instanceof AustinException) ? source.getMessage() : "Generic Error", source, true);
    }

    public AustinException(String msg)
    {
        this(msg, null, true);
    }

    public AustinException(String msg, Throwable source)
    {
        this(msg, source, true);
    }

    public AustinException(String msg, Throwable source, boolean bLogEvent)
    {
        m_sMsg = msg;
        m_throwable = source;

        // With a cause, the cause and its stack trace are logged. Without one, this exception
        // itself is passed, so the stack trace of the creation point is logged.
        if (bLogEvent == true) {
            if (m_throwable != null) {
                logger.error(toString(), m_throwable);
            } else {
                logger.error(toString(), this);
            }
        }
    }

    public Throwable getSourceThrowable()
    {
        return m_throwable;
    }

    public String toString()
    {
        return m_sMsg;
    }

    public String getMessage()
    {
        return m_sMsg;
    }
}
