package common.gendb;

import common.util.StringUtils;

/**
 * Row value for ttrxdmd_txf_filter. The constructor turns a null String into "" and cuts it to the
 * varchar2 length of its column.
 */
public class GenTrxdmdTxfFilter
{
    public static final GenTrxdmdTxfFilter EMPTY_ARRAY[] = new GenTrxdmdTxfFilter[0];
    protected int m_companyId;
    protected int m_txdId;
    protected String m_filterName;

    public GenTrxdmdTxfFilter(int init_companyId, int init_txdId, String init_filterName)
    {
        m_companyId = init_companyId;
        m_txdId = init_txdId;
        m_filterName = StringUtils.checkStringLength(StringUtils.checkString(init_filterName, ""), 100);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getTxdId()
    {
        return m_txdId;
    }

    public String getFilterName()
    {
        return m_filterName;
    }
}
