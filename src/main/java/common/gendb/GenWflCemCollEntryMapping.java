/*
 * Holds one mapping row as four ints. Company, area and area entry are fixed at construction and
 * identify the row. Only the source entry id can change, through setSrcEntryId.
 * GenWflCemCollEntryMappingTable.updByCaEntryId then writes that value back, locating the row by
 * the three fixed ids.
 */
package common.gendb;

/**
 * Row value for twfl_cem_coll_entry_mapping: an entry of a collaboration area and the source
 * entry it stands for (-1 when it has none).
 */
public class GenWflCemCollEntryMapping
{
    public static final GenWflCemCollEntryMapping EMPTY_ARRAY[] = new GenWflCemCollEntryMapping[0];
    protected int m_companyId;
    protected int m_caId;
    protected int m_caEntryId;
    protected int m_srcEntryId;

    public GenWflCemCollEntryMapping(int init_companyId, int init_caId, int init_caEntryId, int init_srcEntryId)
    {
        m_companyId = init_companyId;
        m_caId = init_caId;
        m_caEntryId = init_caEntryId;
        m_srcEntryId = init_srcEntryId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getCaId()
    {
        return m_caId;
    }

    public int getCaEntryId()
    {
        return m_caEntryId;
    }

    public int getSrcEntryId()
    {
        return m_srcEntryId;
    }

    /**
     * The only setter. The three identifying fields never change, so an update built from this
     * object still selects the same row after the source entry is changed.
     */
    public void setSrcEntryId(int newValue)
    {
        m_srcEntryId = newValue;
    }

    /**
     * Multi-line text for logs, with one field per line between "<==" and "==>" markers, for
     * example "    m_caId = '7'".
     */
    public String toString()
    {
        return (new StringBuffer()).append("<== object 'GenWflCemCollEntryMapping'\n    m_companyId = '").append(m_companyId).append("'\n").append("    m_caId = '").append(m_caId).append("'\n").append("    m_caEntryId = '").append(m_caEntryId).append("'\n").append("    m_srcEntryId = '").append(m_srcEntryId).append("'\n").append("==>\n").toString();
    }
}
