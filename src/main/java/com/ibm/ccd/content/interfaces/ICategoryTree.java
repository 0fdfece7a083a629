package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;

import common.enum_.gen.SaveEventTypeEnum;

import java.util.ArrayList;

public interface ICategoryTree extends IContainer {
	String getName();

	/** The category of the id in this tree, or null. */
	ICategory getCategory(int categoryId);

	/** Saves the categories marked for update; validation errors are added to errors. */
	void toDB(int mode, ArrayList errors, SaveEventTypeEnum event);
}
