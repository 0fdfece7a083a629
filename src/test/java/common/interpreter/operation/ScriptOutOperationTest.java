/*
 * Tests the script operations that write to outs: plain writers, temporary file outs made by
 * CreateOtherOutOperation, and closing an out into the document store. Each test builds operations
 * with init, which wraps literal arguments as constants, and invokes them against the map vm,
 * which holds the script's variables and context. Created outs are registered under the OUTS key
 * of that map, each writer mapped to a definition map of its name and attributes, and closing an
 * out removes its entry. Closing needs an AustinContext under CTX so the document store can be
 * reached.
 */
package common.interpreter.operation;

import static org.junit.Assert.*;

import com.ibm.ccd.docstore.interfaces.IDoc;
import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.interpreter.interfaces.IOperation;
import common.util.TmpFileWriter;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;

public class ScriptOutOperationTest {
    /**
     * Key of the map in vm that links each out to its definition map.
     */
    static final String OUTS = ScriptContextEnum.OUTS_ENUM.db;
    final HashMap vm = new HashMap();

    /**
     * Gives an operation its argument list: IOperation arguments pass through so they are
     * evaluated at invoke time, and any other value, null included, is wrapped in
     * ConstantObjectOperation. It returns the same op typed as T so the call can be chained with
     * invoke, and the other operation tests import it statically.
     */
    static <T extends COperation> T init(T op, Object... args) {
        ArrayList ops = new ArrayList();
        for (Object a : args)
            ops.add(a instanceof IOperation ? a : new ConstantObjectOperation(a));
        op.init(ops);
        return op;
    }

    /**
     * Reads the whole temp file behind an out and decodes it with the given charset, so the test
     * sees the bytes actually on disk; the writer must be flushed before this.
     */
    static String read(TmpFileWriter w, String cs) throws Exception {
        return new String(Files.readAllBytes(new File(w.getPath()).toPath()), cs);
    }

    /**
     * Returns the definition registered for an out; it throws NullPointerException if no out was
     * created yet, because OUTS is then absent.
     */
    Map def(Object out) {
        return (Map) ((Map) vm.get(OUTS)).get(out);
    }

    @Test
    public void writeAndWritelnToAWriter() {
        StringWriter out = new StringWriter();
        vm.put("out", out);
        GetOperation o = new GetOperation("out");
        // 1.0E7 is written in plain notation as 10000000, so with 0.25 and 7 following, the output
        // begins 100000000.257.
        new WriteOperation(o, new ConstantNumberOperation(1.0E7)).invoke(vm);
        new WriteOperation(o, new ConstantNumberOperation(0.25)).invoke(vm);
        init(new WritelnOperation(), o, 7).invoke(vm);
        // A null argument is written as the text null followed by a newline.
        init(new WritelnOperation(), o, null).invoke(vm);
        assertEquals("100000000.257\nnull\n", out.toString());
    }

    @Test
    public void createdOutsTakeTheirCharsetAndNameAndAttributes() throws Exception {
        // With no charset argument and no CHARSET variable the out uses UTF-8; once CHARSET is set
        // it becomes the default, and an explicit second argument overrides both.
        TmpFileWriter utf8 = (TmpFileWriter) init(new CreateOtherOutOperation(), "a.txt").invoke(vm);
        vm.put(ScriptContextEnum.CHARSET_ENUM.db, "ISO-8859-1");
        TmpFileWriter latin = (TmpFileWriter) init(new CreateOtherOutOperation(), "b.txt").invoke(vm);
        TmpFileWriter utf16 = (TmpFileWriter) init(new CreateOtherOutOperation(), "c.txt", "UTF-16").invoke(vm);
        assertEquals(Arrays.asList("UTF-8", "ISO-8859-1", "UTF-16"),
            Arrays.asList(utf8.getEncoding(), latin.getEncoding(), utf16.getEncoding()));
        // A new definition holds only $name, set to the requested file name.
        assertEquals(Collections.singletonMap("$name", "b.txt"), def(latin));
        assertEquals(3, ((Map) vm.get(OUTS)).size());

        init(new WriterSetNameOperation(), latin, "renamed.txt").invoke(vm);
        // Attribute values are kept as strings, so Boolean true is stored as "true".
        init(new WriterSetAttributeOperation(), latin, "GENERATED", true).invoke(vm);
        assertEquals("renamed.txt", def(latin).get("$name"));
        assertEquals("true", def(latin).get("GENERATED"));

        // one out copied into another, each in its own encoding
        latin.print("Grüße ");
        utf8.print("<");
        // Copying latin into utf8 re-encodes the text in utf8's own encoding, so "Grüße " reads
        // back correctly from both files, each in its own charset.
        init(new WriteFileUsingOutOperation(), utf8, latin).invoke(vm);
        utf8.print(">");
        utf8.flush();
        assertEquals("<Grüße >", read(utf8, "UTF-8"));
        assertEquals("Grüße ", read(latin, "ISO-8859-1"));
    }

    @Test
    public void closedOutIsSavedWhenNamedAndDeletedOtherwise() throws Exception {
        // Closing stores a document, so this test puts a context under CTX first.
        AustinContext ctx = new AustinContext(510, 0);
        vm.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        TmpFileWriter w = (TmpFileWriter) init(new CreateOtherOutOperation(), "r.csv", "ISO-8859-1").invoke(vm);
        init(new WriterSetAttributeOperation(), w, "DELETE_AFTER_DISTRIBUTION", "TRUE").invoke(vm);
        w.print("a;ä");
        // The second argument is the store folder, and folder plus $name gives the path
        // /out/r.csv.
        IDoc doc = (IDoc) init(new CloseDeleteWriterOperation(), w, "/out/").invoke(vm);
        IDoc stored = ctx.getDocStoreMgr().get("/out/r.csv");
        assertEquals("a;ä", stored.getContent());
        assertEquals("a;ä", doc.getContent());
        Map attrs = new HashMap();
        attrs.put("CHARSET", "ISO-8859-1");
        attrs.put("DELETE_AFTER_DISTRIBUTION", "TRUE");
        // The stored attributes are the out's own attributes plus CHARSET set to its encoding.
        assertEquals(attrs, stored.getAttributes());
        // Closing also deletes the temp file and unregisters the out.
        assertFalse(new File(w.getPath()).exists());
        assertFalse(((Map) vm.get(OUTS)).containsKey(w));

        TmpFileWriter unnamed = (TmpFileWriter) init(new CreateOtherOutOperation(), "x").invoke(vm);
        // With the name cleared, closing returns null and stores nothing.
        init(new WriterSetNameOperation(), unnamed, null).invoke(vm);
        assertNull(init(new CloseDeleteWriterOperation(), unnamed, "/out/").invoke(vm));
        TmpFileWriter noPath = (TmpFileWriter) init(new CreateOtherOutOperation(), "y").invoke(vm);
        // With no folder argument, closing also returns null and stores nothing, but it still
        // deletes the file and unregisters the out, so OUTS ends up empty.
        assertNull(init(new CloseDeleteWriterOperation(), noPath).invoke(vm));
        assertFalse(new File(unnamed.getPath()).exists());
        assertFalse(new File(noPath.getPath()).exists());
        assertNull(ctx.getDocStoreMgr().get("/out/y"));
        assertTrue(((Map) vm.get(OUTS)).isEmpty());
    }
}
