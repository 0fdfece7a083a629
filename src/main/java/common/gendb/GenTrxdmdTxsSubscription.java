/*
 * Holds one subscription row, made of company id, txd id, subscription id and subscription name,
 * and does no database access itself. The four-argument constructor replaces null strings with ""
 * and then applies StringUtils.checkStringLength with limits 100 and 200, which match the varchar2
 * widths in GenTrxdmdTxsSubscriptionTable. The setters apply only the length check. clone is
 * Object.clone's field-by-field copy.
 */
package common.gendb;

import common.util.StringUtils;

public class GenTrxdmdTxsSubscription
    implements Cloneable
{
    /**
     * Shared zero-length array that GenTrxdmdTxsSubscriptionTable uses as the type token for
     * toArray.
     */
    public static final GenTrxdmdTxsSubscription EMPTY_ARRAY[] = new GenTrxdmdTxsSubscription[0];
    protected int m_companyId;
    protected int m_txdId;
    protected String m_subscriptionId;
    protected String m_subscriptionName;

    /**
     * These defaults (-1 and "") are the same values the table class uses for NULL columns.
     */
    public GenTrxdmdTxsSubscription()
    {
        m_companyId = -1;
        m_txdId = -1;
        m_subscriptionId = "";
        m_subscriptionName = "";
    }

    public GenTrxdmdTxsSubscription(int init_companyId, int init_txdId, String init_subscriptionId, String init_subscriptionName)
    {
        // These four defaults are overwritten straight away by the arguments below.
        m_companyId = -1;
        m_txdId = -1;
        m_subscriptionId = "";
        m_subscriptionName = "";
        m_companyId = init_companyId;
        m_txdId = init_txdId;
        // checkString with "" runs first, so a null id is mapped before the length check with
        // limit 100 is applied; the name uses limit 200.
        m_subscriptionId = StringUtils.checkStringLength(StringUtils.checkString(init_subscriptionId, ""), 100);
        m_subscriptionName = StringUtils.checkStringLength(StringUtils.checkString(init_subscriptionName, ""), 200);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int newValue)
    {
        m_companyId = newValue;
    }

    public int getTxdId()
    {
        return m_txdId;
    }

    public void setTxdId(int newValue)
    {
        m_txdId = newValue;
    }

    public String getSubscriptionId()
    {
        return m_subscriptionId;
    }

    public void setSubscriptionId(String newValue)
    {
        // Unlike the constructor, no checkString step is applied, so a null passes straight to
        // checkStringLength.
        m_subscriptionId = StringUtils.checkStringLength(newValue, 100);
    }

    public String getSubscriptionName()
    {
        return m_subscriptionName;
    }

    public void setSubscriptionName(String newValue)
    {
        m_subscriptionName = StringUtils.checkStringLength(newValue, 200);
    }

    /**
     * Prints each field on its own line, with the value in single quotes, between "<==" and "==>"
     * markers.
     */
    public String toString()
    {
        return (new StringBuffer()).append("<== object 'GenTrxdmdTxsSubscription'\n    m_companyId = '").append(m_companyId).append("'\n").append("    m_txdId = '").append(m_txdId).append("'\n").append("    m_subscriptionId = '").append(m_subscriptionId).append("'\n").append("    m_subscriptionName = '").append(m_subscriptionName).append("'\n").append("==>\n").toString();
    }

    /**
     * Field-by-field copy; the String fields are immutable, so the clone and the original do not
     * affect each other.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }
}
