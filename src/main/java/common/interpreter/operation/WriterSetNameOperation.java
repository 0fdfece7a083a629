/*
 * Sets the name of an output writer by storing it under the "$name" key. The key lives in the same
 * per-writer attribute map from the OUTS table that attribute setting uses.
 */
package common.interpreter.operation;

import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriterSetNameOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriterSetNameOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOut = (IOperation) ar.get(0);
		m_iopName = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		Writer out = (Writer)m_iopOut.invoke(hmLocalSymbolTable);
		HashMap hmOuts = (HashMap) getVariable(hmLocalSymbolTable, ScriptContextEnum.OUTS_ENUM.db);
		// The writer is the lookup key; a writer missing from OUTS makes the put below throw
		// NullPointerException.
		HashMap attribs = (HashMap) hmOuts.get(out);
		// Unlike attribute values, the name is cast rather than converted, so a non-String result
		// throws ClassCastException. Setting an attribute called "$name" writes to this same
		// entry.
		attribs.put("$name", (String)m_iopName.invoke(hmLocalSymbolTable));
		return null;
	}

	protected IOperation m_iopOut = null;
	protected IOperation m_iopName = null;
}
