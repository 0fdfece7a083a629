package com.ibm.ccd.workflow.interfaces;

/**
 * An event on entries of a collaboration area, queued for the workflow engine.
 */
public interface IWorkflowEvent {

	ICollaborationArea getCollaborationArea();
}
