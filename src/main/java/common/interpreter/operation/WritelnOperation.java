/*
 * Writes a value like WriteOperation but ends each write with a newline.
 */
package common.interpreter.operation;

import common.error.AustinException;

import java.util.ArrayList;

public class WritelnOperation extends WriteOperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WritelnOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		// The base _init is called first to read the operands; only then is the suffix changed to
		// a newline.
		super._init(ar);
		m_sAppend = "\n";
	}
}
