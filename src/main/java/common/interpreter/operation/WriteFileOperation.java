/*
 * Streams a document from the document store into a writer. The first operand yields the writer
 * and the second yields the document's path. The content is handed to the document's getContent,
 * which writes to the writer. The writer is not flushed here.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteFileOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriteFileOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOut = (IOperation) ar.get(0);
		m_iopFilePath = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		try 
		{		    
			// The writer is evaluated before the path, matching the argument order.
			Writer out = (Writer)m_iopOut.invoke(hmLocalSymbolTable);
			String file = (String)m_iopFilePath.invoke(hmLocalSymbolTable);
            // A lookup or copy failure goes to the catch below. There it is printed and rethrown
            // wrapped in an AustinException.
            ctx.getDocStoreMgr().get(file).getContent(out);
		} 
		catch(Exception ex) 
		{
		    ex.printStackTrace();
			throw new AustinException(ex);
		}

		return null;
	}

	protected IOperation m_iopOut = null;
	protected IOperation m_iopFilePath = null;
}
