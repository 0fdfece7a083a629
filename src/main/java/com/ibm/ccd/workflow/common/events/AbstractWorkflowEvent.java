/*
 * Carries what every concrete event shares: the collaboration area, entry ids, comment and target
 * step, all fixed at construction. It also holds an event type and a context, which stay null
 * until their setters run. Subclasses such as EnterStepsEvent add only their own fields and extend
 * toString.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import common.context.AustinContext;
import common.enum_.gen.ColAreaEventTypeEnum;
import common.logger.Logger;

import java.util.Arrays;

/**
 * An event on entries of a collaboration area: the entries, a comment and the step they are sent
 * to. The context is set when the event is processed.
 */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

	protected final Logger logger = Logger.getLogger(getClass().getName());

	/**
	 * Left null by the constructor; protected so subclasses can read the context directly once
	 * setContext has run.
	 */
	protected AustinContext m_ctx = null;

	private final ICollaborationArea m_ca;
	private final int[] m_entryIds;
	private final String m_comment;
	private final IStepAtPath m_step;
	private ColAreaEventTypeEnum m_eventType = null;

	public AbstractWorkflowEvent(ICollaborationArea ca, int[] entryIds, String comment, IStepAtPath step) {
		m_ca = ca;
		m_entryIds = entryIds;
		m_comment = comment;
		m_step = step;
	}

	public ICollaborationArea getCollaborationArea() {
		return m_ca;
	}

	public int[] getEntryIds() {
		return m_entryIds;
	}

	public String getComment() {
		return m_comment;
	}

	public ColAreaEventTypeEnum getEventType() {
		return m_eventType;
	}

	public void setEventType(ColAreaEventTypeEnum eventType) {
		m_eventType = eventType;
	}

	public AustinContext getContext() {
		return m_ctx;
	}

	public void setContext(AustinContext ctx) {
		m_ctx = ctx;
	}

	/**
	 * Subclasses cut the last character of this text and append their own fields, so the closing
	 * bracket must stay last. The prefix is the class name after its final dot, e.g. DropEvent.
	 */
	public String toString() {
		return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1)
			+ "[ca=" + m_ca.getId() + ", entries=" + Arrays.toString(m_entryIds)
			+ ", comment=" + m_comment + ", step=" + m_step + "]";
	}
}
