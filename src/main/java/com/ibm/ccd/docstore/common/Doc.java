/*
 * Reads and writes one document's content and attributes, found by the context's company id and
 * the path. No values are kept between calls, so each call runs its own query and sees the latest
 * stored state. setAttributes replaces all attributes by deleting them and then inserting each
 * entry. setAttribute tries an update first and inserts only when no row changed.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.db.QueryXML;
import common.db.String1DProcessor;
import common.db.String2DProcessor;
import common.error.AustinException;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A stored document of the context's company. It holds only its path: every getter reads the
 * database and every setter writes to it. An empty string is stored as NULL (Oracle mode) and
 * read back as "".
 */
class Doc implements IDoc {
    private final AustinContext m_ctx;
    private final String m_path;

    Doc(AustinContext ctx, String path) {
        m_ctx = ctx;
        m_path = path;
    }

    public String getContent() {
        String[] content = (String[]) m_ctx.getDBContext().newQuery(QueryXML.DOC_GET_CONTENT,
            new int[] {m_ctx.getCompanyId()}, new String[] {m_path}).execute(String1DProcessor.inst());
        // No row for the path, or a NULL content column, gives "" and never null; for example, a
        // document that create made and that has never had content set.
        return content.length == 0 || content[0] == null ? "" : content[0];
    }

    public void getContent(Writer out) {
        try {
            // The whole content is written in one call. The writer is neither flushed nor closed
            // here, and an IOException is wrapped with the path.
            out.write(getContent());
        } catch (IOException e) {
            throw new AustinException("Failed to write the document " + m_path + ".", e);
        }
    }

    public HashMap getAttributes() {
        String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.DOC_GET_ATTRIBUTES,
            new int[] {m_ctx.getCompanyId()}, new String[] {m_path}).execute(String2DProcessor.inst());
        HashMap attributes = new HashMap();
        for (int i = 0; i < rows.length; i++) {
            // Column 0 is the key and column 1 the value. A NULL value reads back as "", and a
            // repeated key keeps the last row's value.
            attributes.put(rows[i][0], rows[i][1] == null ? "" : rows[i][1]);
        }
        return attributes;
    }

    public void setAttributes(HashMap attributes) {
        // The delete runs first, so an empty map leaves the document with no attributes. Keys and
        // values are cast to String, so any other type throws ClassCastException.
        m_ctx.getDBContext().executeUpdate(QueryXML.DOC_DELETE_ATTRIBUTES, new int[] {m_ctx.getCompanyId()},
            new String[] {m_path}, "Failed to clear the attributes of " + m_path + ".");
        for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            m_ctx.getDBContext().executeUpdate(QueryXML.DOC_INSERT_ATTRIBUTE, new int[] {m_ctx.getCompanyId()},
                new String[] {m_path, (String) e.getKey(), (String) e.getValue()},
                "Failed to set an attribute of " + m_path + ".");
        }
    }

    public void setContent(String content) {
        // content may be null, as when create clears a replaced document; getContent then reads it
        // back as "".
        m_ctx.getDBContext().executeUpdate(QueryXML.DOC_UPDATE_CONTENT, new int[] {m_ctx.getCompanyId()},
            new String[] {m_path, content}, "Failed to save the document " + m_path + ".");
    }

    public void setAttribute(String key, String value) {
        int[] ints = {m_ctx.getCompanyId()};
        String[] strs = {m_path, key, value};
        // Zero updated rows means the key is not stored yet, so the same parameters are used to
        // insert it. Both queries must take path, key and value in this order.
        if (m_ctx.getDBContext().executeUpdate(QueryXML.DOC_UPDATE_ATTRIBUTE, ints, strs,
                "Failed to set an attribute of " + m_path + ".") == 0) {
            m_ctx.getDBContext().executeUpdate(QueryXML.DOC_INSERT_ATTRIBUTE, ints, strs,
                "Failed to set an attribute of " + m_path + ".");
        }
    }
}
