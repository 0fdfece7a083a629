package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import common.context.AustinContext;
import common.enum_.gen.ColAreaEventTypeEnum;
import common.enum_.gen.ContainerTypeEnum;
import common.enum_.gen.SaveEventTypeEnum;
import common.enum_.gen.WorkflowStepExitValueEnum;
import common.error.AustinException;
import common.fastcollections.FastIntArrayList;
import common.gendb.GenWflCemCollEntryMapping;
import common.gendb.GenWflCemCollEntryMappingTable;
import common.locale.ResourceList;
import common.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Category;

/**
 * <code>CheckinEvent</code> checks collaboration area entries back into the source container.
 */
public class CheckinEvent extends AbstractWorkflowEvent {
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004"
			+ " - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
		
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/com/ibm/ccd/workflow/common/events/CheckinEvent.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * CheckinEvent Constructor.
	 * @param collaborationArea
	 * @param entryIds
	 * @param comment
	 * @param successStep
	 */
	public CheckinEvent(
		ICollaborationArea collaborationArea,
		int[] entryIds,
		String comment,
		IStepAtPath successStep) {
		super(collaborationArea, entryIds, comment, successStep);
		// Tags this event as a checkin so it is logged and handled as CHECKIN rather than as a
		// generic workflow event.
		setEventType(ColAreaEventTypeEnum.CHECKIN_ENUM);
	}

	/**
	 * Logs this event and checks its entries into the source container.
	 */
	public void process(AustinContext eqs) throws AustinException {
		final String method = "CheckinEvent::process()";
		// The perf iteration begun here is always closed in the finally block, even when the
		// checkin throws.
		eqs.getPerfLog().beginIteration(method);
		
		setContext(eqs);
		try {
			//log this event before we start modifying the entries
			ColAreaHistory.logColAreaEntryEvent(this);
			
			//retrieve entry set using entry ids and perform check in process
			checkInEntries();
				
		} catch (Throwable e) {	
			logger.error("Exception in CheckinEvent event handler="+e);
			// Every failure, runtime errors included, reaches callers as one AustinException; the
			// history entry already written above is not removed.
			throw new AustinException(e);
		} finally {
			eqs.getPerfLog().endIteration(method);
		}
	}

	/**
	 * Copies the collaboration area entries into the source container.
	 * Failed entries are sent to the fixit step, successfully checked in
	 * entries are dropped through a DropEvent.
	 */
	public int checkInEntries() {
		int[] entryIds = getEntryIds();
		ICollaborationArea ca = getCollaborationArea();
		// Entries are loaded from the collaboration area's own container; the source container is
		// only written to.
		ITrigoObjectSet caEntrySet = AbstractEntrySet.getEntrySet(m_ctx, ca.getContainer(), entryIds); 

		try {				
			//retrieve required entities for processing
			IContainer srcContainer = ca.getSrcContainer();
			FastIntArrayList itemIds = new FastIntArrayList();
			FastIntArrayList failedIds = new FastIntArrayList();
			ITrigoObject srcEntry =  null;
			ITrigoObject colAreaEntry = null;
			int saveResult = 0;
			ArrayList errors = null;
			ArrayList attributeIdList = ca.getAttributeIds();
			ProcessingOptions options = srcContainer.getValidateOptions();
			// Lock validation for collaboration areas is dropped from the source container's
			// options, and the change is stored back on the container; nothing here restores it
			// afterwards.
			options = options.remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION);
			srcContainer.setValidateOptions(options);
			
			GenWflCemCollEntryMapping caEntry = null;
			//Boolean if any step can recategorize.
			boolean recategorize = ca.getWorkflow().canAnyStepRecategorize();
			//Indicates whether these entry ids are category or item ids.
			boolean isItem = ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
			
			// Each entry ends up in exactly one of itemIds or failedIds; a missing mapped source
			// entry sends it to failedIds through continue.
			for (Iterator j = caEntrySet.getIterator(); j.hasNext();) {
				colAreaEntry = (ITrigoObject)j.next();	
				// The mapping row links the area entry to its source entry; the default id means
				// no source exists yet, so the entry is cloned instead of copied.
				caEntry = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx,ca.getCompanyId(),ca.getId(),colAreaEntry.getId());
                boolean errored = false;
                // A result of -1 alone does not fail an entry; only validation errors, a caught
                // exception or a failed clone mark it errored.
                saveResult = -1;
                
				if(isItem) {
					//handle checkin for items
					errors = null;
	                srcEntry = null;
	                //Retrieve the src item
	                if(caEntry.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
	                	srcEntry = ((ICatalog)srcContainer).getItemById(caEntry.getSrcEntryId());
	                	if (srcEntry == null) {
	    					logger.error("Checkin failure: source item with id="+caEntry.getSrcEntryId()+" not found in source catalog id="+srcContainer.getId());
	    					failedIds.add(colAreaEntry.getId());
	    					continue;
	    				}
                 
	                	try{
	                		//Recategorize the src entry if needed
			                if(recategorize){
			                    ArrayList ctgTreeList = ((ICatalog)srcContainer).getCategoryTreeList();
								for (int i = 0; i<ctgTreeList.size();i++){
				                    ICategoryTree ctgTree = (ICategoryTree)ctgTreeList.get(i);
				                    ArrayList categories = (((IItem)colAreaEntry).getCategoriesForCategoryTreeId(ctgTree.getId()));
				                    ((IItem)srcEntry).recategorizeToCategoriesWithinCtr(ctgTree,categories);
								}
			                }
							//Copy attributes from the colArea entry into the src entry.
			                ((IItem)srcEntry).copyAttributes(((IItem)colAreaEntry), attributeIdList);
							errors = new ArrayList();  
							saveResult = ((IItem)srcEntry).toDB(2,errors,SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							// An unchanged item with no validation errors still counts as checked
							// in.
							if(saveResult == -1){ //record was not modified 
								logger.debug("Source item not modified.");
								if(errors != null && errors.size() > 0){ //record was not saved because it had validation errors.
									logger.debug("..because it has validation errors");
									ca.logError((IItem)colAreaEntry,errors);
			                    	errored = true;  
								}
							}
	                  	}catch(AustinException ae){
	                  		errored = true;
	                  		System.out.println(ae);
	                  		ae.printStackTrace();
	                  	}

	                	
	                }else{ //no src entry is mapped to the col area entry,
						//so the src entry (item) is created from the col area item.
						logger.debug("INFO: source Entry for CA entry id="+ colAreaEntry.getId() + " not found, so cloning CA entry over to source ctg");
						
						//create a new item in src ctg
						srcEntry = ((IItem)colAreaEntry).cloneEntry(false, srcContainer);
						((IItem)srcEntry).setColAreaInfoString("");
						errors = new ArrayList();  
						saveResult = ((IItem)srcEntry).toDB(0,errors,SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						if(saveResult == -1){ //record was not modified 
							logger.debug("Cloned Item not added to the src ctg.");
							if(errors != null && errors.size() > 0){ //record was not saved because it had validation errors.
								logger.debug("..because it has validation errors.");
								ca.logError((IItem)colAreaEntry,errors);
		                    	errored = true;  
							}
						}

	                	
	                }
				}else{
					//handle checkin for categories
					ICategoryTree srcCtgTree = null;
					ICategory cat = (ICategory)colAreaEntry;
	                srcEntry = null;
	                //Retrieve the src ctg
	                if(caEntry.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE) {
	                	// For categories the source container itself is the category tree.
	                	srcCtgTree = (ICategoryTree)srcContainer;
		                srcEntry = srcCtgTree.getCategory(caEntry.getSrcEntryId());
		                // Test if SourceEntry exists
						if (srcEntry == null) {
							logger.error("Checkin failure: source category with id="+caEntry.getSrcEntryId()+" not found in source category tree id="+srcContainer.getId());
							failedIds.add(colAreaEntry.getId());
							continue;
						}

		                ((ICategory)srcEntry).copyAttributes(((ICategory)colAreaEntry), attributeIdList);
						//Mark the node that has been edited in order to force an attrib update.
						((ICategory)srcEntry).markForAttribUpdate();
		                errors = new ArrayList();  
		                try{
				            ((ICategory)srcEntry).getCategoryTree().toDB(2, errors, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
				            saveResult = errors.isEmpty() ? 1 : -1;
		                }catch(Exception e){
		                	saveResult = -1;
		                	logger.error("Checkin failure: source category tree id="+srcContainer.getId()+" not saved", e);
		                	errored = true;
		                }
		                
						if(saveResult < 0){ //record was not modified 
							logger.debug("Source category not modified.");
							if(errors != null && errors.size() > 0){ //record was not saved because it had validation errors.
								logger.debug("..because it has validation errors");
								ca.logError(cat,errors);
			                    errored = true;  
							}
						}
	                   
	                }else{ //no src entry is mapped to the col area entry,
						//so the src entry is created from the col area entry.
						logger.debug("INFO: source Entry for CA entry id="+ colAreaEntry.getId() + " not found, so cloning CA entry over to source ctg");
						//create a new category in src ctg
						ArrayList targetedCheckinList = new ArrayList();
						// cloneEntry fills targetedCheckinList with the categories whose targeted
						// checkouts must be re-linked.
						srcEntry = ((ICategory)colAreaEntry).cloneEntry(false, srcContainer, targetedCheckinList);
						if (srcEntry == null) {
							logger.error("Error: creating the source entry for the col area entry with primary key: "+colAreaEntry.getPrimaryKey());
		                	errored = true;  
						}else{
							ICategoryTree srcCtgTree2 = ((ICategory)srcEntry).getCategoryTree();
							errors = new ArrayList();
							srcCtgTree2.toDB(2, errors, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							if(errors != null && errors.size() > 0){ //record was not saved because it had validation errors.
								logger.debug("Cloned CA entry not saved in source category tree because has validation errors");
								ca.logError((ICategory)colAreaEntry,errors);
			                    errored = true;  
							}
							// Targeted checkouts are re-linked only after the cloned tree saved
							// without validation errors.
							if (!errored && targetedCheckinList != null && targetedCheckinList.size()>0){
								//fix up any targeted checkouts; the list holds pairs of categories
								for(Iterator it = targetedCheckinList.iterator(); it.hasNext();){	
		                            // Each pass consumes two elements, source category first, then
		                            // area category, so the list must hold an even count.
		                            ICategory entriesTargetedCheckinFixedSrc = (ICategory)it.next();	                              
		                            ICategory entriesTargetedCheckinFixedCA = (ICategory)it.next();
		                            ca.targetedCheckout(entriesTargetedCheckinFixedSrc, entriesTargetedCheckinFixedCA);
								}
			            	}
		                }
	                }
				}

                if (!errored) {
					itemIds.add(colAreaEntry.getId());
				} else {
					failedIds.add(colAreaEntry.getId());
				}
			}

			// Failed entries are moved on with exit value DONE and the workflow's fixit step added
			// as next step.
			if (failedIds.size() > 0) {
				IStepAtPath failureStep = StepAtPath.getWorkflowSuccessStep(m_ctx, ca.getWorkflow());
				int[] entryArray = failedIds.toNativeArray();
				IStepAtPath[] addNextSteps = new IStepAtPath[] {StepAtPath.getWorkflowFixitStep(m_ctx, ca.getWorkflow())};
				
				EnterStepsEvent enterEvt = new EnterStepsEvent(ca, entryArray, "", failureStep, addNextSteps, WorkflowStepExitValueEnum.DONE_ENUM.db);
				logger.debug("CollaborationArea failed checkin, evt=" + enterEvt);
				m_ctx.getWorkflowMgr().postEvent(enterEvt);
			}

			// Checked-in entries leave the area through a DropEvent at the default success step,
			// carrying the localized checked-in message as comment.
			if (itemIds.size() > 0) {
				int[] entryIdList = itemIds.toNativeArray();
				IStepAtPath successStep = StepAtPath.getByTextPath(m_ctx, ca.getWorkflow().getId(), Workflow.DEFAULT_SUCCESS_STEP_NAME);
				DropEvent dropEvt =
					new DropEvent(
						getCollaborationArea(),
						entryIdList,
						m_ctx.getMessage(ResourceList.WORKFLOW_INFO_CHECKED_IN_ENTRIES).toString(),
						successStep);
				m_ctx.getWorkflowMgr().postEvent(dropEvt);
			}
			return -1; 
		} catch (Throwable t) {
			logger.error("Critical Exception caught in checkInEntries", t);
			// An error anywhere in the loop aborts the batch; neither the fixit event nor the drop
			// event is posted for any entry.
			throw new AustinException(t);
		}
	}

}
