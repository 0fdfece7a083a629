/*
 * Holds one transaction-message row that cannot be changed after construction. The constructor
 * sets all twenty-one fields, and each field has a getter but no setter. The two ints are stored
 * as given. Each of the nineteen Strings becomes "" when null and is then cut to the varchar2
 * length of its column.
 */
package common.gendb;

import common.util.StringUtils;

/**
 * Row value for ttrx_txm_transaction_message. The constructor turns a null String into "" and cuts it to the
 * varchar2 length of its column.
 */
public class GenTrxTxmTransactionMessage
{
    /**
     * A shared zero-length array of this type; having no elements, it can stand for any empty
     * result.
     */
    public static final GenTrxTxmTransactionMessage EMPTY_ARRAY[] = new GenTrxTxmTransactionMessage[0];
    protected int m_companyId;
    /**
     * Stored as given, like the company id.
     */
    protected int m_txdId;
    protected String m_transactionId;
    protected String m_messageId;
    protected String m_messageDescription;
    protected String m_messageType;
    protected String m_gtin;
    protected String m_gtinName;
    protected String m_cascadeOption;
    protected String m_dataPool;
    protected String m_messageStatus;
    protected String m_docStorePath;
    protected String m_messageAction;
    protected String m_targetMarket;
    protected String m_infoProvider;
    protected String m_ipName;
    protected String m_targetGln;
    protected String m_objectType;
    protected String m_messageSource;
    protected String m_queueName;
    protected String m_gtinDatapoolCatId;

    public GenTrxTxmTransactionMessage(int init_companyId, int init_txdId, String init_transactionId, String init_messageId, String init_messageDescription, String init_messageType, String init_gtin, String init_gtinName, String init_cascadeOption, String init_dataPool, String init_messageStatus, String init_docStorePath, String init_messageAction, String init_targetMarket, String init_infoProvider, String init_ipName, String init_targetGln, String init_objectType, String init_messageSource, String init_queueName, String init_gtinDatapoolCatId)
    {
        m_companyId = init_companyId;
        m_txdId = init_txdId;
        // Most strings are limited to 100 characters. The exceptions are the description at 1000;
        // data pool, doc store path and info provider name at 200; target market at 2; and the
        // datapool catalog id at 30.
        m_transactionId = StringUtils.checkStringLength(StringUtils.checkString(init_transactionId, ""), 100);
        m_messageId = StringUtils.checkStringLength(StringUtils.checkString(init_messageId, ""), 100);
        // A 1200-character description is cut to 1000.
        m_messageDescription = StringUtils.checkStringLength(StringUtils.checkString(init_messageDescription, ""), 1000);
        m_messageType = StringUtils.checkStringLength(StringUtils.checkString(init_messageType, ""), 100);
        m_gtin = StringUtils.checkStringLength(StringUtils.checkString(init_gtin, ""), 100);
        m_gtinName = StringUtils.checkStringLength(StringUtils.checkString(init_gtinName, ""), 100);
        m_cascadeOption = StringUtils.checkStringLength(StringUtils.checkString(init_cascadeOption, ""), 100);
        // The data pool is limited to 200, twice the common limit.
        m_dataPool = StringUtils.checkStringLength(StringUtils.checkString(init_dataPool, ""), 200);
        m_messageStatus = StringUtils.checkStringLength(StringUtils.checkString(init_messageStatus, ""), 100);
        m_docStorePath = StringUtils.checkStringLength(StringUtils.checkString(init_docStorePath, ""), 200);
        m_messageAction = StringUtils.checkStringLength(StringUtils.checkString(init_messageAction, ""), 100);
        // Target market keeps at most two characters, so a three-character code is cut to two.
        m_targetMarket = StringUtils.checkStringLength(StringUtils.checkString(init_targetMarket, ""), 2);
        m_infoProvider = StringUtils.checkStringLength(StringUtils.checkString(init_infoProvider, ""), 100);
        m_ipName = StringUtils.checkStringLength(StringUtils.checkString(init_ipName, ""), 200);
        m_targetGln = StringUtils.checkStringLength(StringUtils.checkString(init_targetGln, ""), 100);
        m_objectType = StringUtils.checkStringLength(StringUtils.checkString(init_objectType, ""), 100);
        m_messageSource = StringUtils.checkStringLength(StringUtils.checkString(init_messageSource, ""), 100);
        m_queueName = StringUtils.checkStringLength(StringUtils.checkString(init_queueName, ""), 100);
        // Limited to 30 characters, the second-narrowest column after target market.
        m_gtinDatapoolCatId = StringUtils.checkStringLength(StringUtils.checkString(init_gtinDatapoolCatId, ""), 30);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getTxdId()
    {
        return m_txdId;
    }

    public String getTransactionId()
    {
        return m_transactionId;
    }

    public String getMessageId()
    {
        return m_messageId;
    }

    public String getMessageDescription()
    {
        return m_messageDescription;
    }

    public String getMessageType()
    {
        return m_messageType;
    }

    public String getGtin()
    {
        return m_gtin;
    }

    public String getGtinName()
    {
        return m_gtinName;
    }

    public String getCascadeOption()
    {
        // At most 100 characters, and "" if null was passed.
        return m_cascadeOption;
    }

    public String getDataPool()
    {
        return m_dataPool;
    }

    public String getMessageStatus()
    {
        return m_messageStatus;
    }

    public String getDocStorePath()
    {
        return m_docStorePath;
    }

    public String getMessageAction()
    {
        return m_messageAction;
    }

    /**
     * Never longer than two characters, because of the cut in the constructor.
     */
    public String getTargetMarket()
    {
        return m_targetMarket;
    }

    public String getInfoProvider()
    {
        return m_infoProvider;
    }

    /**
     * At most 200 characters, and "" if null was passed.
     */
    public String getIpName()
    {
        return m_ipName;
    }

    public String getTargetGln()
    {
        return m_targetGln;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

    public String getMessageSource()
    {
        return m_messageSource;
    }

    public String getQueueName()
    {
        return m_queueName;
    }

    /**
     * At most 30 characters, and "" if null was passed.
     */
    public String getGtinDatapoolCatId()
    {
        return m_gtinDatapoolCatId;
    }
}
