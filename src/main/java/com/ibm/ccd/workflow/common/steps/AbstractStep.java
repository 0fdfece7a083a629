package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.db.Int2DProcessor;
import common.db.QueryXML;
import common.db.String2DProcessor;
import common.error.AustinException;
import common.gendb.GenWflCemCollEntryMapping;
import common.gendb.GenWflCemCollEntryMappingTable;
import common.logger.Logger;
import common.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A step of a stored workflow, read from its definition: description, deadline, the nodes it
 * works on, its exit values and the next steps of each, its performers and the users notified
 * when entries enter it or its deadline passes, and its script.
 */
public class AbstractStep {

	protected final Logger logger = Logger.getLogger(getClass().getName());

	protected AustinContext m_ctx;

	private final IWorkflow m_wfl;
	private final String m_name;
	private final int m_id;
	private final String m_desc;
	private final String m_deadline;
	private final String m_scriptPath;
	private final ArrayList m_nodeIds = new ArrayList();
	private final ArrayList m_nodes = new ArrayList();
	private final ArrayList m_exitValues = new ArrayList();
	private final HashMap m_hmNextSteps = new HashMap();
	private final ArrayList m_performers = new ArrayList();
	private final ArrayList m_entryNotifications = new ArrayList();
	private final ArrayList m_deadlineNotifications = new ArrayList();

	/**
	 * Reads the definition of the step of the workflow with the given name.
	 * @throws AustinException when the workflow has no such step
	 */
	public AbstractStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		m_ctx = ctx;
		m_wfl = wfl;
		m_name = name;
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.WFL_WFS_GET_BY_NAME,
			new int[] {ctx.getCompanyId(), wfl.getId()}, new String[] {name}).execute(String2DProcessor.inst());
		if (rows.length == 0) {
			throw new AustinException("Workflow '" + wfl.getName() + "' has no step '" + name + "'");
		}
		m_id = Integer.parseInt(rows[0][0]);
		m_desc = rows[0][1];
		m_deadline = rows[0][2];
		m_scriptPath = rows[0][3];

		int[] stepPars = {ctx.getCompanyId(), m_id};
		int[][] nodes = (int[][]) ctx.getDBContext().newQuery(QueryXML.WFL_WSN_GET_STEP_NODES, stepPars, null)
			.execute(Int2DProcessor.inst());
		HashMap specs = new HashMap();
		for (int i = 0; i < nodes.length; i++) {
			m_nodeIds.add(Integer.valueOf(nodes[i][0]));
			if (nodes[i][1] != -1) {
				Integer specId = Integer.valueOf(nodes[i][1]);
				if (!specs.containsKey(specId)) {
					specs.put(specId, Spec.getById(ctx, nodes[i][1]));
				}
				m_nodes.add(((Spec) specs.get(specId)).getNodeById(nodes[i][0]));
			}
		}

		// One row per exit value and next step; an exit value without next step has a null name.
		String[][] exits = (String[][]) ctx.getDBContext().newQuery(QueryXML.WFL_WSX_GET_STEP_EXITS, stepPars, null)
			.execute(String2DProcessor.inst());
		for (int i = 0; i < exits.length; i++) {
			ArrayList nextSteps = (ArrayList) m_hmNextSteps.get(exits[i][0]);
			if (nextSteps == null) {
				m_exitValues.add(exits[i][0]);
				nextSteps = new ArrayList();
				m_hmNextSteps.put(exits[i][0], nextSteps);
			}
			if (exits[i][1] != null) {
				nextSteps.add(exits[i][1]);
			}
		}

		// Role P: performer, E: notified when entries enter, D: notified when the deadline passes.
		String[][] users = (String[][]) ctx.getDBContext().newQuery(QueryXML.WFL_WSU_GET_STEP_USERS, stepPars, null)
			.execute(String2DProcessor.inst());
		for (int i = 0; i < users.length; i++) {
			if ("P".equals(users[i][0])) {
				m_performers.add(users[i][1]);
			} else if ("E".equals(users[i][0])) {
				m_entryNotifications.add(users[i][1]);
			} else if ("D".equals(users[i][0])) {
				m_deadlineNotifications.add(users[i][1]);
			}
		}
	}

	public IWorkflow getWorkflow() {
		return m_wfl;
	}

	public int getId() {
		return m_id;
	}

	public String getName() {
		return m_name;
	}

	public String getDesc() {
		return m_desc;
	}

	public String getDeadline() {
		return m_deadline;
	}

	public String getScriptPath() {
		return m_scriptPath;
	}

	/**
	 * @return the ids (Integer) of the nodes the step works on
	 */
	public ArrayList getNodeIds() {
		return m_nodeIds;
	}

	/**
	 * @return the nodes (Node) the step works on, those of no spec left out
	 */
	public ArrayList getNodes() {
		return m_nodes;
	}

	public ArrayList getExitValues() {
		return m_exitValues;
	}

	/**
	 * @return for each exit value, the names of the steps that follow it
	 */
	public HashMap getNextSteps() {
		return m_hmNextSteps;
	}

	public ArrayList getPerformers() {
		return m_performers;
	}

	public ArrayList getEntryNotifications() {
		return m_entryNotifications;
	}

	public ArrayList getDeadlineNotifications() {
		return m_deadlineNotifications;
	}

	/**
	 * @param nodes node ids (Integer)
	 */
	public boolean isNodeIncluded(int nodeId, ArrayList nodes) {
		return nodes.contains(Integer.valueOf(nodeId));
	}

	/**
	 * Makes the entries unique in the collaboration area: each is detached from its source entry,
	 * so that check-in creates it as a new entry.
	 * @throws AustinException when an entry has no mapping row
	 */
	public static void makeUnique(AustinContext ctx, ICollaborationArea ca, int[] entryIds, IStepAtPath enteringAnyNodeFrom)
		throws AustinException {
		int noSource = ca.isContainerTypeCatalog() ? Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
		for (int i = 0; i < entryIds.length; i++) {
			GenWflCemCollEntryMappingTable.updByCaEntryId(ctx,
				new GenWflCemCollEntryMapping(ca.getCompanyId(), ca.getId(), entryIds[i], noSource));
		}
	}
}
