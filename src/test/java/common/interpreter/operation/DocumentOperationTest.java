package common.interpreter.operation;

import static common.interpreter.operation.ScriptOutOperationTest.init;
import static org.junit.Assert.*;

import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;
import common.context.AustinContext;
import common.error.AustinException;
import common.enum_.gen.ScriptContextEnum;
import common.util.AustinZipArchive;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.ZipInputStream;
import org.junit.Test;

public class DocumentOperationTest {
    final AustinContext ctx = new AustinContext(520, 0);
    final DocStoreMgr store = ctx.getDocStoreMgr();
    final HashMap vm = new HashMap(Collections.singletonMap(ScriptContextEnum.CTX_ENUM.db, ctx));

    List specialOuts() {
        return (List) vm.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
    }

    static Map flags(boolean delete) {
        Map m = new HashMap(Collections.singletonMap("CHARSET", "bin"));
        if (delete)
            m.put("DELETE_AFTER_DISTRIBUTION", "TRUE");
        return m;
    }

    @Test
    public void docAndFileContentWrittenToAWriter() {
        IDoc doc = store.create("/docs/in.txt", true);
        doc.setContent("line 1\nline 2");
        StringWriter out = new StringWriter();
        init(new WriteDocOperation(), out, doc).invoke(vm);
        new WriteDocOperation(new ConstantObjectOperation(out), new ConstantObjectOperation(doc)).invoke(vm);
        init(new WriteFileOperation(), out, "/docs/in.txt").invoke(vm);
        assertEquals("line 1\nline 2line 1\nline 2line 1\nline 2", out.toString());
    }

    @Test
    public void binaryFileCopiedFlaggedAndAddedToSpecialOuts() {
        store.create("/src/a.bin", true).setContent("\u0000\u00ff\u0001");
        vm.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, "/orig/");
        init(new WriteBinaryFileOperation(), "copy1.bin", "/src/a.bin").invoke(vm);
        init(new WriteBinaryFileOperation(), "copy2.bin", "/src/a.bin").invoke(vm);
        IDoc copy = store.get("/orig/copy2.bin");
        assertEquals("\u0000\u00ff\u0001", copy.getContent());
        assertEquals(flags(true), copy.getAttributes());
        assertEquals(2, specialOuts().size());
        assertEquals("\u0000\u00ff\u0001", ((IDoc) specialOuts().get(0)).getContent());
        assertTrue(store.get("/src/a.bin").getAttributes().isEmpty());
    }

    @Test
    public void binaryFileWithoutASourceLeavesTheTargetAsItWas() {
        IDoc target = store.create("/orig/kept.bin", true);
        target.setContent("old");
        target.setAttribute("A", "1");
        vm.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, "/orig/");
        assertThrows(AustinException.class, () -> init(new WriteBinaryFileOperation(), "kept.bin", "/src/none.bin").invoke(vm));
        assertEquals("old", store.get("/orig/kept.bin").getContent());
        assertEquals(Collections.singletonMap("A", "1"), store.get("/orig/kept.bin").getAttributes());
        assertNull(specialOuts());
    }

    @Test
    public void closedZipArchivePublishedWithItsFlags() throws Exception {
        AustinZipArchive kept = new AustinZipArchive("kept.zip");
        init(new CloseDeleteZipArchiveOperation(), new AustinZipArchive("sent.zip")).invoke(vm);
        init(new CloseDeleteZipArchiveOperation(), kept, false).invoke(vm);
        IDoc sent = store.get("/public_html/tmp_files/sent.zip");
        IDoc keptDoc = store.get("/public_html/tmp_files/kept.zip");
        assertEquals(flags(true), sent.getAttributes());
        assertEquals(flags(false), keptDoc.getAttributes());
        assertEquals(2, specialOuts().size());
        assertEquals(keptDoc.getContent(), ((IDoc) specialOuts().get(1)).getContent());
        byte[] zip = keptDoc.getContent().getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("PK", new String(zip, 0, 2, StandardCharsets.ISO_8859_1));
        assertNull(new ZipInputStream(new ByteArrayInputStream(zip)).getNextEntry());
    }
}
