package com.ibm.ccd.workflow.common;

import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.LinkedList;

/**
 * The workflow manager of a context: the queue of posted events, in the order they were posted,
 * from which the workflow engine takes them.
 */
public class WorkflowMgr {

	private final LinkedList m_queue = new LinkedList();

	public synchronized void postEvent(IWorkflowEvent event) {
		m_queue.addLast(event);
	}

	/**
	 * Takes the oldest posted event off the queue.
	 * @return the event, or null when the queue is empty
	 */
	public synchronized IWorkflowEvent pollEvent() {
		return m_queue.isEmpty() ? null : (IWorkflowEvent) m_queue.removeFirst();
	}
}
