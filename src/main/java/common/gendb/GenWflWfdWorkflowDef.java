/*
 * Immutable value of one workflow definition row: company, id and name. The constructor makes a
 * null name "" and cuts it to 200 characters, so getName never returns null.
 */
package common.gendb;

import common.util.StringUtils;

/**
 * Row value for twfl_wfd_workflow_def: a stored workflow definition.
 */
public class GenWflWfdWorkflowDef
{
    public static final GenWflWfdWorkflowDef EMPTY_ARRAY[] = new GenWflWfdWorkflowDef[0];
    protected int m_companyId;
    protected int m_id;
    protected String m_name;

    public GenWflWfdWorkflowDef(int init_companyId, int init_id, String init_name)
    {
        m_companyId = init_companyId;
        m_id = init_id;
        m_name = StringUtils.checkStringLength(StringUtils.checkString(init_name, ""), 200);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public String toString()
    {
        // Multi-line text for logs, with one field per line between "<==" and "==>" markers.
        return (new StringBuffer()).append("<== object 'GenWflWfdWorkflowDef'\n    m_companyId = '").append(m_companyId).append("'\n").append("    m_id = '").append(m_id).append("'\n").append("    m_name = '").append(m_name).append("'\n").append("==>\n").toString();
    }
}
