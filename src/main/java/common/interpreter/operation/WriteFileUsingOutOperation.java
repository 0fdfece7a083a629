/*
 * Appends everything written so far to one temporary-file writer onto another. The source writer
 * is flushed, and its backing file is reopened with the same encoding. The file is then copied in
 * 1024-character chunks to the destination writer. Both operands must evaluate to TmpFileWriter
 * instances.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteFileUsingOutOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WriteFileUsingOutOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopOutDstWriter = (IOperation) ar.get(0);
		m_iopOutSrcWriter = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		try 
		{		    
            // The value is cast to TmpFileWriter but held as a PrintWriter. Any other kind of
            // writer fails the cast.
            PrintWriter wrDst = (TmpFileWriter) m_iopOutDstWriter.invoke(hmLocalSymbolTable);
			TmpFileWriter wrSrc = (TmpFileWriter) m_iopOutSrcWriter.invoke(hmLocalSymbolTable);
            String fullSrcPath = wrSrc.getPath();
            String strEncoding = wrSrc.getEncoding();
            // Without this flush, text still buffered in the source writer would not be on disk
            // yet and would be missing from the copy.
            wrSrc.flush();
            char cbuf[] = new char[1024];
            int result = -1;            
            FileInputStream fis = new FileInputStream(fullSrcPath);
            // The file is decoded with the encoding it was written in, so characters come back
            // unchanged.
            InputStreamReader reader = new InputStreamReader (fis, strEncoding);
            BufferedReader brSrc = new BufferedReader (reader);
            
            while ((result = brSrc.read (cbuf)) != -1)
            {
                // Only the number of characters actually read is written. A final short read of,
                // say, 300 characters writes 300, not the whole 1024 buffer.
                wrDst.write (cbuf, 0, result); 
            }
            // Only the reader is closed. Neither writer is flushed or closed, so the destination
            // keeps buffering.
            brSrc.close();
		} 
		catch(Exception ex) 
		{
		    ex.printStackTrace();
			throw new AustinException(ex);
		}

		return null;
	}

	protected IOperation m_iopOutDstWriter = null;
	protected IOperation m_iopOutSrcWriter = null;    
}
