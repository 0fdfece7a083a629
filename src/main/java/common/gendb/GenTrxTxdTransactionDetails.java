/*
 * Holds one transaction-detail row that cannot be changed after construction. The constructor sets
 * all sixteen fields, each has a getter, and there are no setters. A null String becomes "" before
 * its length cut, while the ints, the char and the Date are stored as given.
 */
package common.gendb;

import common.util.StringUtils;
import java.util.Date;

/**
 * Row value for ttrx_txd_transaction_details. The constructor turns a null String into "" and cuts it to the
 * varchar2 length of its column.
 */
public class GenTrxTxdTransactionDetails
{
    /**
     * A shared zero-length array of this type; having no elements, it can stand for any empty
     * result.
     */
    public static final GenTrxTxdTransactionDetails EMPTY_ARRAY[] = new GenTrxTxdTransactionDetails[0];
    protected int m_companyId;
    protected int m_id;
    protected String m_transactionId;
    protected String m_entryId;
    protected String m_stepId;
    /**
     * Kept by reference, so getTransactionTime returns the same Date object that was passed in.
     */
    protected Date m_transactionTime;
    /**
     * Stored as given; no value of the flag is checked.
     */
    protected char m_dateFlag;
    protected String m_versionId;
    protected String m_workflowName;
    protected String m_stepName;
    protected String m_status;
    protected String m_userAction;
    protected int m_userId;
    protected String m_type;
    protected String m_groupId;
    protected String m_groupType;

    public GenTrxTxdTransactionDetails(int init_companyId, int init_id, String init_transactionId, String init_entryId, String init_stepId, Date init_transactionTime, char init_dateFlag, String init_versionId, String init_workflowName, String init_stepName, String init_status, String init_userAction, int init_userId, String init_type, String init_groupId, String init_groupType)
    {
        m_companyId = init_companyId;
        m_id = init_id;
        // Entry id, workflow name and step name are limited to 200 characters, status to 1000, and
        // the other strings to 100. For example, a 250-character workflow name is cut to 200.
        m_transactionId = StringUtils.checkStringLength(StringUtils.checkString(init_transactionId, ""), 100);
        m_entryId = StringUtils.checkStringLength(StringUtils.checkString(init_entryId, ""), 200);
        m_stepId = StringUtils.checkStringLength(StringUtils.checkString(init_stepId, ""), 100);
        // A null time stays null, since only the Strings get a default.
        m_transactionTime = init_transactionTime;
        m_dateFlag = init_dateFlag;
        m_versionId = StringUtils.checkStringLength(StringUtils.checkString(init_versionId, ""), 100);
        m_workflowName = StringUtils.checkStringLength(StringUtils.checkString(init_workflowName, ""), 200);
        m_stepName = StringUtils.checkStringLength(StringUtils.checkString(init_stepName, ""), 200);
        // Status is the widest column here, at 1000 characters.
        m_status = StringUtils.checkStringLength(StringUtils.checkString(init_status, ""), 1000);
        m_userAction = StringUtils.checkStringLength(StringUtils.checkString(init_userAction, ""), 100);
        // The user id is stored unchecked, like the company id and the row id.
        m_userId = init_userId;
        m_type = StringUtils.checkStringLength(StringUtils.checkString(init_type, ""), 100);
        m_groupId = StringUtils.checkStringLength(StringUtils.checkString(init_groupId, ""), 100);
        m_groupType = StringUtils.checkStringLength(StringUtils.checkString(init_groupType, ""), 100);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getId()
    {
        return m_id;
    }

    public String getTransactionId()
    {
        return m_transactionId;
    }

    public String getEntryId()
    {
        return m_entryId;
    }

    public String getStepId()
    {
        return m_stepId;
    }

    public Date getTransactionTime()
    {
        // This is the same Date object the constructor received, not a copy.
        return m_transactionTime;
    }

    public char getDateFlag()
    {
        return m_dateFlag;
    }

    public String getVersionId()
    {
        return m_versionId;
    }

    public String getWorkflowName()
    {
        return m_workflowName;
    }

    public String getStepName()
    {
        return m_stepName;
    }

    /**
     * At most 1000 characters, and "" if null was passed.
     */
    public String getStatus()
    {
        return m_status;
    }

    public String getUserAction()
    {
        return m_userAction;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public String getType()
    {
        return m_type;
    }

    public String getGroupId()
    {
        return m_groupId;
    }

    public String getGroupType()
    {
        // At most 100 characters, and "" if null was passed.
        return m_groupType;
    }
}
