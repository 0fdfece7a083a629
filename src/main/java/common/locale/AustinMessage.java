/*
 * Holds a message's numeric id, its name and a MessageFormat pattern. toString(parms) fills the
 * pattern's numbered placeholders from the argument array.
 */
package common.locale;

import java.text.MessageFormat;

public class AustinMessage
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinMessage.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";

	protected int _messageId;
	/**
	 * A MessageFormat pattern; subclasses read it directly to format their own output.
	 */
	protected String _description;
	protected String _name;

	public AustinMessage(int messageId, String name, String description)
	{
		_messageId = messageId;
		_name = name;
		_description = description;
	}

	public int getMessageId()
	{
		return _messageId;
	}

	public String getMessageName()
	{
		return _name;
	}

	/**
	 * For example, "Saved {0} items" with {3} gives "Saved 3 items". Single quotes in the pattern
	 * are quoting characters for MessageFormat.
	 */
	public String toString(Object[] parms)
	{
		return (MessageFormat.format(_description, parms));
	}

	public String toString()
	{
		return toString(null);
	}
}
