/*
 * AustinException with a fixed message about a scheduler interruption. Building one logs it at
 * error level through the base constructor.
 */
package common.error;

public class InterruptedAustinException extends AustinException
{
    public static final String copyright = "Licensed Material - Property of "
            + "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
            + "Reserved. US Government Users Restricted Rights - Use, duplication or"
            + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private static final String cvsHeader =
            "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/error/InterruptedAustinException.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * No cause is recorded, so getSourceThrowable returns null.
     */
    public InterruptedAustinException()
    {
        super("Process has been interrupted by the scheduler");
    }
}
