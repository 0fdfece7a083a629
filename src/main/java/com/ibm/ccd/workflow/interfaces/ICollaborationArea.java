package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;

/**
 * A collaboration area: a container of entries checked out of a source container, moved through a
 * workflow and checked back in.
 */
public interface ICollaborationArea {

	int getId();

	int getCompanyId();

	/**
	 * @return the area's own container
	 */
	IContainer getContainer();

	/**
	 * @return the source catalog or category tree the entries are checked in to
	 */
	IContainer getSrcContainer();

	boolean isContainerTypeCatalog();

	IWorkflow getWorkflow();

	/**
	 * @return the ids of the attributes that check-in copies to the source entries
	 */
	ArrayList getAttributeIds();

	/**
	 * Stores the validation errors of an area item.
	 */
	void logError(IItem entry, ArrayList errors);

	/**
	 * Stores the validation errors of an area category.
	 */
	void logError(ICategory entry, ArrayList errors);

	/**
	 * Links an area category to the source category it was checked out of.
	 */
	void targetedCheckout(ICategory src, ICategory ca);
}
