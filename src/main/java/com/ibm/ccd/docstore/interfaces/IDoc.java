package com.ibm.ccd.docstore.interfaces;

import common.error.AustinException;

import java.io.Writer;
import java.util.HashMap;

/**
 * A document of the document store: text content and string attributes at a path. Getters read
 * the store, setters write to it at once.
 */
public interface IDoc {
    String getContent() throws AustinException;

    /** Writes the content into the writer. */
    void getContent(Writer out) throws AustinException;

    /** A new map of the attributes, key to value. */
    HashMap getAttributes() throws AustinException;

    /** Replaces all attributes with the map's entries. */
    void setAttributes(HashMap attributes) throws AustinException;

    void setContent(String content) throws AustinException;

    void setAttribute(String key, String value) throws AustinException;
}
