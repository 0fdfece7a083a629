package com.ibm.ccd.element.interfaces;

/** An object shown by a name and a type label. */
public interface INamed
{
    public String getName();

    public String getType();
}
