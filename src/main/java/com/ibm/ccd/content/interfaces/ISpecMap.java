package com.ibm.ccd.content.interfaces;

public interface ISpecMap {
}
