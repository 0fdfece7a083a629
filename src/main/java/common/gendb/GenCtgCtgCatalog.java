/*
 * Holds one catalog row as the constructor receives it; of its five fields only the name can be
 * read back.
 */
package common.gendb;

/**
 * Row value for tctg_ctg_catalog, with the name of the catalog's spec.
 */
public class GenCtgCtgCatalog
{
    protected int m_companyId;
    protected int m_id;
    protected String m_name;
    protected String m_specName;
    protected int m_objectGroupId;

    /**
     * The strings are stored as passed, null included, with no length cut.
     */
    public GenCtgCtgCatalog(int init_companyId, int init_id, String init_name, String init_specName, int init_objectGroupId)
    {
        m_companyId = init_companyId;
        m_id = init_id;
        m_name = init_name;
        m_specName = init_specName;
        m_objectGroupId = init_objectGroupId;
    }

    public String getName()
    {
        return m_name;
    }
}
