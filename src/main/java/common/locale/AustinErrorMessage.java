/*
 * Extends the base message with a long description, an error identifier and a user-viewable flag.
 * Both descriptions are MessageFormat patterns filled from an optional argument array.
 * toString(parms) joins the prefixed id from getErrorId and the filled short description. The
 * no-argument overloads pass null, so placeholders such as {0} come out unfilled.
 */
package common.locale;

import java.text.MessageFormat;

public class AustinErrorMessage extends AustinMessage
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinErrorMessage.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";
    
	private String _longDescription;
	private String _errorId;
	/**
	 * Only returned through isUserViewable; nothing in this class reads it otherwise.
	 */
	private boolean _userViewable;

	public AustinErrorMessage(int messageId, String name, String description,
	                          String longDescription, String errorId, boolean userViewable)
	{
		super(messageId,name,description);
		_longDescription = longDescription;
		_errorId = errorId;
		_userViewable = userViewable;
	}

	/**
	 * Fills the inherited _description pattern the same way the base toString(parms) does, so the
	 * override below can add the id prefix.
	 */
	private String getDescription(Object[] parms)
	{
		return (MessageFormat.format(_description, parms));
	}

	/**
	 * For example, errorId "123", description "File {0} missing" and parms {"a.txt"} give
	 * "AUS-123: File a.txt missing".
	 */
	public String toString(Object[] parms)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(getErrorId());
		buf.append(": ");
		buf.append(getDescription(parms));
		return (buf.toString());
	}

	public String toString()
	{
		return toString(null);
	}

	public String getLongDescription(Object[] parms)
	{
		return (MessageFormat.format(_longDescription, parms));
	}

	public String getLongDescription()
	{
		return getLongDescription(null);
	}

	/**
	 * A fixed "AUS-" prefix is added to the stored id, while getErrorIdNum returns the id without
	 * it.
	 */
	public String getErrorId()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("AUS-");
		buf.append(_errorId);
		return buf.toString();
	}

	public String getErrorIdNum()
	{
		return _errorId;
	}

	public boolean isUserViewable()
	{
		return(_userViewable);
	}
}
