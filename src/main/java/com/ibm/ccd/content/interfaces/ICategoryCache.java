package com.ibm.ccd.content.interfaces;

public interface ICategoryCache {
	ICategoryTree getCategoryTree();
}
