/*
 * Evaluates a value and writes its text to a writer value, then flushes. Doubles go through a
 * fixed number format, and everything else is converted by string concatenation. A subclass can
 * set m_sAppend to add a suffix after each value.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.Const;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriteOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public WriteOperation() {};

	/**
	 * Builds the operation from operands, listing them in the order that _init expects: writer
	 * first, then value.
	 */
	public WriteOperation(IOperation iopOut, IOperation iop)
		throws AustinException
	{
		ArrayList ar = new ArrayList();
		ar.add(iopOut);
		ar.add(iop);
		init(ar);
	}

	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOut = (IOperation) ar.get(0);
		m_iop = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		try 
		{		    
			Writer out = (Writer)m_iopOut.invoke(hmLocalSymbolTable);
			Object retd = m_iop.invoke(hmLocalSymbolTable);
			// Double.toString switches to exponent notation for magnitudes of at least 1e7 or
			// below 1e-3, so doubles use the shared no-scientific format instead. Other values,
			// null included, are concatenated. A null value is written as "null".
			String str = retd instanceof Double ? Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.format(((Double)retd).doubleValue()) : (retd + "");
			out.write(str + m_sAppend);
            out.flush();
		} 
		catch(Exception ex) 
		{
		    ex.printStackTrace();
			throw new AustinException(ex);
		}

		return null;
	}

	/**
	 * Operand that must yield the Writer to write to.
	 */
	protected IOperation m_iopOut = null;
	protected IOperation m_iop = null;
	/**
	 * Suffix written after every value. It is empty here, so a plain write adds nothing.
	 */
	protected String m_sAppend = "";
}
