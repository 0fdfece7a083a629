/*
 * Copies the attribute values of this step's own nodes from each collaboration-area entry's mapped
 * source entry back onto that entry, then saves it. getEntrySetForMoveOut loads the entries by id
 * from the area's container and looks up each one's source id in the mapping table. It then
 * branches on whether the container is a catalog of items or a category tree. filterNodes narrows
 * an attribute set to the entry nodes whose node belongs to this step. The same id array that came
 * in is returned, so each entry moves on whether or not its copy worked.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import common.context.AustinContext;
import common.enum_.gen.SaveEventTypeEnum;
import common.error.AustinException;
import common.fastcollections.FastIntObjectHashMap;
import common.gendb.GenWflCemCollEntryMapping;
import common.gendb.GenWflCemCollEntryMappingTable;
import common.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public class PartialUndoStep extends AutomatedStep
{
	/**************************************************************************
	 * copyright
	 *************************************************************************/
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**************************************************************************
	* CVS-Id
	*************************************************************************/
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/steps/PartialUndoStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    public PartialUndoStep(AustinContext ctx, IWorkflow workflow, String name) throws AustinException
	{
		super(ctx,workflow, name);
	} // PartialUndoStep

	/**
	 * For each collaboration area entry, copies the values of this step's nodes
	 * from its mapped source entry back onto the collaboration area entry.
	 */
	public int[] getEntrySetForMoveOut(IWorkflowEvent wfEvent, int[] entryIds, 
									  IStepAtPath wfStep, 
									  FastIntObjectHashMap entryHash) throws AustinException
	{
		ICollaborationArea collArea = wfEvent.getCollaborationArea();
		
		// get the up nodes 
		ArrayList upNodes = getNodeIds();

		IContainer catContainer = collArea.getContainer();
		IContainer srcContainer = collArea.getSrcContainer();

		int destChangedBy = -1;
                        
		// iterate through each catId
		for ( Iterator iterator = AbstractEntrySet.getEntrySet(m_ctx, catContainer, entryIds).getIterator(); iterator.hasNext();)
		{
			IEntry srcEntry;

			IUnique entry = (IEntry)iterator.next();

			// The mapping row is keyed by company, collaboration area and entry id, and it
			// supplies the id of the source entry.
			GenWflCemCollEntryMapping genMap = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx, collArea.getCompanyId(), 
																					  collArea.getId(), 
																					  entry.getId());
			// A missing row aborts the whole call, so later entries are not processed, while
			// entries already saved in earlier iterations stay saved.
			if ( genMap == null )
			{
				throw new AustinException(
					"Cannot find a row in the CEM table for entry id: "+entry.getId());
			}

			if ( collArea.isContainerTypeCatalog() )
			{
				srcEntry = null;
				// entry is an item
				IItem item = (IItem)entry;
				// The default item id means the entry has no source entry, so nothing is copied
				// for it.
				if ( genMap.getSrcEntryId() != common.util.Checks.ITEM_ID_DEFAULT_VALUE )
				{
					srcEntry = ((ICatalog)srcContainer).getItemById(genMap.getSrcEntryId());
					
					// A source item that can no longer be found is logged at debug level and
					// skipped rather than treated as an error.
					if ( srcEntry == null )
					{
						logger.debug("srcEntry: "+genMap.getSrcEntryId()+" not found.");
						continue;
					}

					try
					{
						TreeSet attrSet = srcEntry.getAttributeSet();
						filterNodes(attrSet);
						item.copyAttributes(srcEntry, upNodes);
						// A return of -1 is taken to mean no records changed; it is only logged,
						// and the loop carries on.
						int numRecsModified = item.toDB(2, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						if ( numRecsModified == -1 )
						{
							logger.debug("CA item : "+item.getId()+" not modified.");
						}
					}
					catch (AustinException e)
					{
						// A failed copy or save is logged and the loop continues, so one bad entry
						// does not stop the rest.
						logger.error(e);	
					}

				}
			}// container is catalog 
			else
			{
				srcEntry = null;
				// entry is a category
				ICategory cat = (ICategory)entry;
				if ( genMap.getSrcEntryId() != common.util.Checks.CATEGORY_ID_DEFAULT_VALUE )
				{
					srcEntry = ((ICategoryTree)srcContainer).getCategory(genMap.getSrcEntryId());
					
					if ( srcEntry == null )
					{
						// Unlike the item branch, a missing source category is skipped without
						// logging.
						continue;
					}

					try
					{
						TreeSet attrSet = srcEntry.getAttributeSet();
						filterNodes(attrSet);
						cat.copyAttributes(srcEntry, upNodes);
						// The category is marked before the save so that its attribute changes are
						// written when the whole category tree is saved, here with an empty list.
						cat.markForAttribUpdate();
						cat.getCategoryTree().toDB(2, 
							new java.util.ArrayList(), 
							SaveEventTypeEnum.CA_WORKFLOW_ENUM);
					}
					catch (AustinException e)
					{
						logger.error(e);	
					}

				} // exist source entry
			}// container is category tree 

		}// iterate through each entry 

		// The ids are returned as given; failures and skips above do not remove any id.
		return entryIds;
	}


	/**
	 * Returns the entry nodes of the given set whose node is one of this step's nodes.
	 */
	private TreeSet filterNodes(TreeSet attrSet)
	{
		ArrayList nodes = getNodes();
		// The result set is ordered and de-duplicated by NodeExistenceComparator, and the caller's
		// set is left untouched.
		TreeSet newAttrSet = new TreeSet(AbstractEntry.NodeExistenceComparator.inst);

		for ( Iterator entryNodes = attrSet.iterator(); entryNodes.hasNext();)
		{
			EntryNode entryNode = (EntryNode)entryNodes.next();
			// Membership uses ArrayList.contains, so a node matches when it equals one of the
			// step's nodes.
			if ( nodes.contains(entryNode.getNode()) )
			{
				newAttrSet.add(entryNode);
			}
		}// iterate through each node 

		return newAttrSet;
	}
}
