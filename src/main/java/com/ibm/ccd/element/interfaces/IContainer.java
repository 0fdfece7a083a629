/*
 * A catalog or category tree, with an id, a container type and validation options for saving
 * entries.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.ProcessingOptions;

import common.enum_.gen.ContainerTypeEnum;

/** A catalog or a category tree. */
public interface IContainer {
	int getId();

	ContainerTypeEnum getContainerType();

	ProcessingOptions getValidateOptions();

	void setValidateOptions(ProcessingOptions options);
}
