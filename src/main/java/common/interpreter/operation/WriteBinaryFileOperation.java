/*
 * Copies a stored document to a new name and queues the copy as an extra output of the script. The
 * first operand gives the destination file name and the second gives the source path. The copy is
 * placed in the folder held in the symbol table and marked as binary content to be deleted after
 * distribution. It is then appended to the symbol table's list of special outputs, which is
 * created on first use.
 */
package common.interpreter.operation;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.enum_.gen.DocAttrsEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WriteBinaryFileOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriteBinaryFileOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopDestFileName = (IOperation) ar.get(0);
		m_iopOrigFilePath = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		// Both operands are evaluated in order, destination first, and each must yield a String.
		String destFileName = (String)m_iopDestFileName.invoke(hmLocalSymbolTable);
		String origFilePath = (String)m_iopOrigFilePath.invoke(hmLocalSymbolTable);

		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		String originalDocFolder = (String) getVariable(hmLocalSymbolTable, ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db);
		try
		{
			IDoc origDoc = ctx.getDocStoreMgr().get(origFilePath);
            // The name is joined to the folder with no separator. The folder value must therefore
            // end with one: folder "out/" and name "a.bin" give "out/a.bin".
            IDoc copiedDoc = ctx.getDocStoreMgr().copy(origDoc, originalDocFolder + destFileName);
            // Flag the copy as binary content and have it removed after distribution
            copiedDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "bin");
            copiedDoc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");
            
            ArrayList specialOuts = (ArrayList) getVariable(hmLocalSymbolTable, ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
            // The first binary write in a run finds no list yet. It creates one and stores it, so
            // later writes append to the same list.
            if (specialOuts == null) {
                specialOuts = new ArrayList();
                hmLocalSymbolTable.put(ScriptContextEnum.SPECIAL_OUTS_ENUM.db, specialOuts);
            }
            specialOuts.add(copiedDoc);
            // The list is also stored through setVariable after the add, so it is reachable by
            // both lookup paths.
            setVariable(hmLocalSymbolTable, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, specialOuts);
		}
		catch(Exception ex) 
		{
			throw new AustinException(ex);
		}
		return null;
	}

	/**
	 * Operand yielding the destination file name that is joined to the original-document folder.
	 */
	protected IOperation m_iopDestFileName = null;
	protected IOperation m_iopOrigFilePath = null;
}
