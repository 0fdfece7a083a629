package com.ibm.ccd.element.interfaces;

/** A node (attribute) of a spec. */
public interface INode {
}
