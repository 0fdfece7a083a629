package com.ibm.ccd.workflow.common;

import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import common.context.AustinContext;
import common.db.QueryXML;
import common.error.AustinException;

/**
 * The history of the entries of collaboration areas.
 */
public class ColAreaHistory {

	/**
	 * Writes one history row per entry of the event: area, entry, event type, comment, the
	 * context's user and the time.
	 */
	public static void logColAreaEntryEvent(AbstractWorkflowEvent event) throws AustinException {
		AustinContext ctx = event.getContext();
		ICollaborationArea ca = event.getCollaborationArea();
		int[] entryIds = event.getEntryIds();
		String[] strPars = {event.getEventType().db, event.getComment()};
		for (int i = 0; i < entryIds.length; i++) {
			int[] intPars = {ca.getCompanyId(), ca.getId(), entryIds[i], ctx.getUserId()};
			ctx.getDBContext().executeUpdate(QueryXML.WFL_CAH_INSERT, intPars, strPars,
				"Failed to log the event of entry " + entryIds[i] + " of collaboration area " + ca.getId() + ".");
		}
	}
}
