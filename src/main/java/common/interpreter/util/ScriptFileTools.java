package common.interpreter.util;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.enum_.gen.DocAttrsEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.util.TmpFileWriter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The script's outs: writers on temporary files, each registered in the outs map of the symbol
 * table (ScriptContextEnum.OUTS_ENUM, a global) with its definition, a map of attributes in which
 * "$name" is the out's name.
 */
public class ScriptFileTools
{
    /**
     * A new out writing a temporary file in the charset, registered under the name with a copy of
     * the given attributes (none for null). The file name starts with fileName.
     */
    public static TmpFileWriter newScriptFile(HashMap symbolTable, String name, String fileName, HashMap attribs,
                                              String charset)
    {
        TmpFileWriter writer;
        try
        {
            writer = new TmpFileWriter(fileName, charset);
        }
        catch (IOException e)
        {
            throw new AustinException("Cannot create the temporary file of out " + name, e);
        }
        HashMap outDef = new HashMap();
        if (attribs != null)
            outDef.putAll(attribs);
        outDef.put("$name", name);
        getOuts(symbolTable).put(writer, outDef);
        return writer;
    }

    /**
     * Closes the out and saves what was written to it as the document docStorePath + name (the
     * path is a folder ending with its separator), replacing one that is there. The document's
     * attributes are those of the out's definition except "$name", with the out's charset unless
     * the definition names one. The out is then deleted. Returns the document.
     */
    public static IDoc saveFileToDocStore(AustinContext ctx, HashMap symbolTable, String docStorePath,
                                          TmpFileWriter writer, String name, HashMap outDef) throws IOException
    {
        writer.close();
        File file = new File(writer.getPath());
        byte[] bytes = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try
        {
            in.readFully(bytes);
        }
        finally
        {
            in.close();
        }
        String content = new String(bytes, writer.getEncoding());
        HashMap attribs = new HashMap(outDef);
        attribs.remove("$name");
        if (!attribs.containsKey(DocAttrsEnum.CHARSET_ENUM.db))
            attribs.put(DocAttrsEnum.CHARSET_ENUM.db, writer.getEncoding());
        IDoc doc = ctx.getDocStoreMgr().create(docStorePath + name, true);
        doc.setContent(content);
        doc.setAttributes(attribs);
        deleteScriptFile(symbolTable, writer);
        return doc;
    }

    /** Closes the out, deletes its temporary file and removes it from the outs map. */
    public static void deleteScriptFile(HashMap symbolTable, TmpFileWriter writer)
    {
        writer.close();
        new File(writer.getPath()).delete();
        getOuts(symbolTable).remove(writer);
    }

    private static HashMap getOuts(HashMap symbolTable)
    {
        HashMap outs = (HashMap) symbolTable.get(ScriptContextEnum.OUTS_ENUM.db);
        if (outs == null)
        {
            outs = new HashMap();
            symbolTable.put(ScriptContextEnum.OUTS_ENUM.db, outs);
        }
        return outs;
    }
}
