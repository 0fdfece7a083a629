/*
 * Holds one notification row that cannot be changed after construction: each of the fourteen
 * fields is set once by the constructor and has a getter, and there are no setters. Changing a
 * value means building a new object.
 */
package common.gendb;

import common.util.StringUtils;
import java.util.Date;

/**
 * Row value for tgds_ntf_notification. The constructor turns a null String into "" and cuts it to the
 * varchar2 length of its column.
 */
public class GenGdsNtfNotification
{
    /**
     * A shared zero-length array of this type; having no elements, it can stand for any empty
     * result.
     */
    public static final GenGdsNtfNotification EMPTY_ARRAY[] = new GenGdsNtfNotification[0];
    protected int m_companyId;
    protected int m_id;
    /**
     * The type char is stored as given, with no check on its value.
     */
    protected char m_type;
    protected String m_msg;
    protected String m_action;
    protected String m_boId;
    protected String m_messageItem;
    protected String m_boType;
    protected int m_sourceUserId;
    protected Date m_genTime;
    protected String m_actionCause;
    protected String m_transactionId;
    protected String m_groupId;
    protected String m_status;

    public GenGdsNtfNotification(int init_companyId, int init_id, char init_type, String init_msg, String init_action, String init_boId, String init_messageItem, String init_boType, int init_sourceUserId, Date init_genTime, String init_actionCause, String init_transactionId, String init_groupId, String init_status)
    {
        m_companyId = init_companyId;
        m_id = init_id;
        m_type = init_type;
        // checkString runs first, so a null becomes "" before the length cut. Here and in the
        // action the limit is 1000; every other string field is limited to 100. For example, a
        // 150-character boId is cut to 100.
        m_msg = StringUtils.checkStringLength(StringUtils.checkString(init_msg, ""), 1000);
        m_action = StringUtils.checkStringLength(StringUtils.checkString(init_action, ""), 1000);
        m_boId = StringUtils.checkStringLength(StringUtils.checkString(init_boId, ""), 100);
        m_messageItem = StringUtils.checkStringLength(StringUtils.checkString(init_messageItem, ""), 100);
        m_boType = StringUtils.checkStringLength(StringUtils.checkString(init_boType, ""), 100);
        // The ints and the Date are stored without checks, so a null genTime stays null.
        m_sourceUserId = init_sourceUserId;
        // The Date is kept by reference, not copied, so getGenTime returns the very object that
        // was passed in.
        m_genTime = init_genTime;
        m_actionCause = StringUtils.checkStringLength(StringUtils.checkString(init_actionCause, ""), 100);
        m_transactionId = StringUtils.checkStringLength(StringUtils.checkString(init_transactionId, ""), 100);
        m_groupId = StringUtils.checkStringLength(StringUtils.checkString(init_groupId, ""), 100);
        m_status = StringUtils.checkStringLength(StringUtils.checkString(init_status, ""), 100);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getId()
    {
        return m_id;
    }

    public char getType()
    {
        return m_type;
    }

    public String getMsg()
    {
        return m_msg;
    }

    public String getAction()
    {
        return m_action;
    }

    public String getBoId()
    {
        return m_boId;
    }

    public String getMessageItem()
    {
        return m_messageItem;
    }

    public String getBoType()
    {
        return m_boType;
    }

    public int getSourceUserId()
    {
        return m_sourceUserId;
    }

    public Date getGenTime()
    {
        return m_genTime;
    }

    public String getActionCause()
    {
        return m_actionCause;
    }

    public String getTransactionId()
    {
        return m_transactionId;
    }

    public String getGroupId()
    {
        return m_groupId;
    }

    public String getStatus()
    {
        return m_status;
    }
}
