package com.ibm.ccd.workflow.common;

import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.db.String2DProcessor;
import common.enum_.gen.ContainerTypeEnum;
import common.error.AustinException;
import common.gendb.GenWflCemCollEntryMapping;
import common.gendb.GenWflCemCollEntryMappingTable;

import java.util.ArrayList;

/**
 * A stored collaboration area: its own catalog or category tree, the source container of the same
 * type its entries are checked in to, its workflow and the attributes check-in copies.
 */
public class CollaborationArea implements ICollaborationArea {

	private final AustinContext m_ctx;
	private final int m_id;
	private final boolean m_isCatalog;
	private final IContainer m_container;
	private final IContainer m_srcContainer;
	private final IWorkflow m_workflow;
	private final ArrayList m_attributeIds = new ArrayList();

	private CollaborationArea(AustinContext ctx, int id, String[] row, int[] attributeIds) {
		m_ctx = ctx;
		m_id = id;
		m_workflow = Workflow.getById(ctx, Integer.parseInt(row[0]));
		m_isCatalog = ContainerTypeEnum.CATALOG_ENUM.db.equals(row[1]);
		int containerId = Integer.parseInt(row[2]);
		int srcContainerId = Integer.parseInt(row[3]);
		m_container = m_isCatalog ? Catalog.getById(ctx, containerId) : CategoryTree.getById(ctx, containerId);
		m_srcContainer = m_isCatalog ? Catalog.getById(ctx, srcContainerId) : CategoryTree.getById(ctx, srcContainerId);
		for (int i = 0; i < attributeIds.length; i++) {
			m_attributeIds.add(Integer.valueOf(attributeIds[i]));
		}
	}

	/**
	 * Loads the collaboration area of the context's company with the given id.
	 * @throws AustinException when there is none
	 */
	public static CollaborationArea getById(AustinContext ctx, int id) throws AustinException {
		int[] pars = {ctx.getCompanyId(), id};
		String[][] rows = (String[][]) ctx.getDBContext().newQuery(QueryXML.WFL_CCA_GET_BY_ID, pars, null)
			.execute(String2DProcessor.inst());
		if (rows.length == 0) {
			throw new AustinException("No collaboration area with id=" + id + " in company " + ctx.getCompanyId());
		}
		int[] attributeIds = (int[]) ctx.getDBContext().newQuery(QueryXML.WFL_CAA_GET_ATTRIBUTE_IDS, pars, null)
			.execute(Int1DProcessor.inst());
		return new CollaborationArea(ctx, id, rows[0], attributeIds);
	}

	public int getId() {
		return m_id;
	}

	public int getCompanyId() {
		return m_ctx.getCompanyId();
	}

	public IContainer getContainer() {
		return m_container;
	}

	public IContainer getSrcContainer() {
		return m_srcContainer;
	}

	public boolean isContainerTypeCatalog() {
		return m_isCatalog;
	}

	public IWorkflow getWorkflow() {
		return m_workflow;
	}

	/**
	 * @return the node ids (Integer) of the attributes check-in copies
	 */
	public ArrayList getAttributeIds() {
		return m_attributeIds;
	}

	public void logError(IItem entry, ArrayList errors) {
		logError(entry.getId(), errors);
	}

	public void logError(ICategory entry, ArrayList errors) {
		logError(entry.getId(), errors);
	}

	/**
	 * Replaces the stored errors of the entry with the given ones.
	 */
	private void logError(int entryId, ArrayList errors) {
		int[] pars = {getCompanyId(), m_id, entryId};
		String errMsg = "Failed to log the errors of entry " + entryId + " of collaboration area " + m_id + ".";
		m_ctx.getDBContext().executeUpdate(QueryXML.WFL_CAE_DEL_BY_ENTRY, pars, null, errMsg);
		for (int i = 0; i < errors.size(); i++) {
			m_ctx.getDBContext().executeUpdate(QueryXML.WFL_CAE_INSERT, pars, new String[] {String.valueOf(errors.get(i))}, errMsg);
		}
	}

	/**
	 * Maps the area category to the source category, replacing the source it was mapped to.
	 */
	public void targetedCheckout(ICategory src, ICategory ca) {
		GenWflCemCollEntryMapping mapping = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx, getCompanyId(), m_id, ca.getId());
		if (mapping == null) {
			GenWflCemCollEntryMappingTable.insert(m_ctx, new GenWflCemCollEntryMapping(getCompanyId(), m_id, ca.getId(), src.getId()));
		} else {
			mapping.setSrcEntryId(src.getId());
			GenWflCemCollEntryMappingTable.updByCaEntryId(m_ctx, mapping);
		}
	}
}
