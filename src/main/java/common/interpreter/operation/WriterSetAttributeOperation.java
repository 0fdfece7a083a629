/*
 * Sets a named attribute on an output writer. The writer is looked up in the symbol table's OUTS
 * map to find its attribute map, and the name and value are stored there as strings.
 */
package common.interpreter.operation;

import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriterSetAttributeOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriterSetAttributeOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOut = (IOperation) ar.get(0);
		m_iopAttribName = (IOperation) ar.get(1);
		m_iopAttribValue = (IOperation) ar.get(2);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		Writer out = (Writer)m_iopOut.invoke(hmLocalSymbolTable);
		HashMap hmOuts = (HashMap) getVariable(hmLocalSymbolTable, ScriptContextEnum.OUTS_ENUM.db);
		// The writer object itself is the key. A writer with no entry in OUTS yields null here,
		// and the put below then throws NullPointerException.
		HashMap attribs = (HashMap) hmOuts.get(out);
		// The operands are evaluated in order, name then value. Both are converted by
		// concatenation, so a number becomes its text and null becomes "null".
		attribs.put(m_iopAttribName.invoke(hmLocalSymbolTable) + "", m_iopAttribValue.invoke(hmLocalSymbolTable) + "");
		return null;
	}

	/**
	 * Operand that yields the writer whose attribute map is changed.
	 */
	protected IOperation m_iopOut = null;
	protected IOperation m_iopAttribName = null;
	protected IOperation m_iopAttribValue = null;
}
