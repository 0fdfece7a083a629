package com.ibm.ccd.docstore.common;

import com.ibm.ccd.docstore.interfaces.IDoc;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.util.HashMap;

/** The documents of the context's company, by path (tdoc_doc, tdoc_dat_attribute). */
public class DocStoreMgr {
    private final AustinContext m_ctx;

    public DocStoreMgr(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The document at the path, or null when there is none. */
    public IDoc get(String path) throws AustinException {
        return get(path, false);
    }

    /** The document at the path; when there is none, a new empty one if bCreate, else null. */
    public IDoc get(String path, boolean bCreate) throws AustinException {
        if (exists(path)) {
            return new Doc(m_ctx, path);
        }
        return bCreate ? create(path, false) : null;
    }

    /**
     * Creates an empty document at the path. When one is there already it is returned as it is,
     * or, if bReplace, with its content and attributes cleared. Returns null for an empty path.
     */
    public IDoc create(String path, boolean bReplace) throws AustinException {
        if (path == null || path.length() == 0) {
            return null;
        }
        Doc doc = new Doc(m_ctx, path);
        if (!exists(path)) {
            m_ctx.getDBContext().executeUpdate(QueryXML.DOC_INSERT, new int[] {m_ctx.getCompanyId()},
                new String[] {path}, "Failed to create the document " + path + ".");
        } else if (bReplace) {
            doc.setContent(null);
            doc.setAttributes(new HashMap());
        }
        return doc;
    }

    /** Copies the content and attributes of the document to a document at the new path. */
    public IDoc copy(IDoc doc, String newPath) throws AustinException {
        String content = doc.getContent();
        HashMap attributes = doc.getAttributes();
        IDoc copy = create(newPath, true);
        copy.setContent(content);
        copy.setAttributes(attributes);
        return copy;
    }

    private boolean exists(String path) {
        int[] count = (int[]) m_ctx.getDBContext().newQuery(QueryXML.DOC_EXISTS,
            new int[] {m_ctx.getCompanyId()}, new String[] {path}).execute(Int1DProcessor.inst());
        return count[0] > 0;
    }
}
