/*
 * Static checks that throw an AustinException when a boolean condition is false, so the
 * exception's constructor also logs each failed check. Every failure message starts with
 * "Assertion Failed". The switch helpers pass FAILURE, which is false, so they throw on every
 * call.
 */
package common.error;

import common.context.AustinContext;

/**
 * Assertion helpers that throw an <code>AustinException</code> when a
 * condition does not hold.
 * 
 */
public class Assertion
{
	public static final String copyright = "Licensed Material - Property of "
			+ "Example Vendor Inc. , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or"
			+ " disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	private static final String cvsHeader =
			"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/error/Assertion.java#1 $";
	private static final String cvsTagName = "$Name$";

    public static final boolean FAILURE = false;
    public static final boolean enabled = true;

    
    /**
     * A null msg gives just "Assertion Failed", while msg "bad id" gives "Assertion Failed: bad
     * id".
     */
    public static void failIfNot(boolean condition, String msg) throws AustinException
    {
    	if( !condition )
    		throw new AustinException("Assertion Failed" + ( null == msg ? "" : ( ": " + msg ) ));
    }

	/**
	 * The message is looked up through the context only after the condition has failed, so context
	 * may be null while the condition holds.
	 */
	public static void failIfNot(boolean condition, AustinContext context, int iMsg, Object[] args)
	throws AustinException
	{
		if( !condition )
		{
			String msg = context.getMessage(iMsg, args);
			throw new AustinException("Assertion Failed" + ( null == msg ? "" : ( ": " + msg ) ));
		}
	}

    public static void failIfNot(boolean condition) throws AustinException
    {
    	failIfNot(condition, null);
    }

    public static void fellThroughSwitch(int i) throws AustinException
    {
        failIfNot(FAILURE, "Fell through switch with value: "+i);
    }

    /**
     * msg is concatenated as it is, so for i = 4 a null msg reads "null : Fell through switch with
     * value: 4".
     */
    public static void fellThroughSwitch(int i, String msg) throws AustinException
    {
        failIfNot(FAILURE, msg+" : Fell through switch with value: "+i);
    }
}
