package com.ibm.ccd.docstore.common;

import static org.junit.Assert.*;

import com.ibm.ccd.docstore.interfaces.IDoc;
import common.context.AustinContext;
import java.io.StringWriter;
import java.util.HashMap;
import org.junit.Test;

public class DocStoreMgrTest {
    private final DocStoreMgr store = new AustinContext(204, 1).getDocStoreMgr();

    @Test
    public void createKeepsOrClearsAnExistingDocument() {
        String path = "/t/keep" + System.nanoTime();
        assertNull(store.get(path));
        assertNull(store.create("", false));
        store.create(path, false).setContent("abc");
        store.create(path, false).setAttribute("K", "v");
        IDoc kept = store.get(path);
        assertEquals("abc", kept.getContent());
        assertEquals("v", kept.getAttributes().get("K"));
        IDoc cleared = store.create(path, true);
        assertEquals("", cleared.getContent());
        assertTrue(cleared.getAttributes().isEmpty());
        assertNull(new AustinContext(205, 1).getDocStoreMgr().get(path, false));
        assertEquals("", new AustinContext(205, 1).getDocStoreMgr().get(path, true).getContent());
    }

    @Test
    public void copyTakesContentAndAttributesAndSettersWriteThrough() {
        String path = "/t/src" + System.nanoTime();
        IDoc src = store.create(path, false);
        src.setContent("line1\nline2");
        HashMap attrs = new HashMap();
        attrs.put("CHARSET", "UTF-8");
        attrs.put("A", "1");
        src.setAttributes(attrs);
        IDoc copy = store.copy(store.get(path), path + ".bin");
        copy.setAttribute("CHARSET", "bin");
        StringWriter out = new StringWriter();
        store.get(path + ".bin").getContent(out);
        assertEquals("line1\nline2", out.toString());
        HashMap read = store.get(path + ".bin").getAttributes();
        assertEquals("bin", read.get("CHARSET"));
        assertEquals("1", read.get("A"));
        assertEquals("UTF-8", store.get(path).getAttributes().get("CHARSET"));
    }
}
