/*
 * Writes the content of a document value to a writer value and flushes it. The two-argument
 * constructor lets other code build the operation directly from operands. The no-argument
 * constructor is the one filled later through _init.
 */
package common.interpreter.operation;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteDocOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriteDocOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public WriteDocOperation() {};

	/**
	 * Packs the operands into a list in the same order that _init reads them: writer first, then
	 * document.
	 */
	public WriteDocOperation(IOperation iopOut, IOperation iopDoc)
		throws AustinException
	{
		ArrayList ar = new ArrayList();
		ar.add(iopOut);
		ar.add(iopDoc);
		init(ar);
	}

	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOut = (IOperation) ar.get(0);
		m_iopDoc = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		try 
        {		    
			// The document operand is evaluated before the writer operand, although it comes
			// second in the argument list. That order matters only when the operands have side
			// effects.
			IDoc doc = (IDoc) m_iopDoc.invoke(hmLocalSymbolTable);
			Writer out = (Writer)m_iopOut.invoke(hmLocalSymbolTable);
			out.write(doc.getContent());
            // The flush pushes the text on to the writer's target right away, even if the writer
            // buffers.
            out.flush();
		} 
        catch(Exception ex) 
        {
		    ex.printStackTrace();
			throw new AustinException(ex);
		}

		return null;
	}

	protected IOperation m_iopOut = null;
	protected IOperation m_iopDoc = null;
}
