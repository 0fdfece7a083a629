/*
 * Holds one role row. Company, id and name are set at construction, and only the role id can be
 * read back.
 */
package common.gendb;

import common.util.StringUtils;

/**
 * Row value for tsec_rol_role.
 */
public class GenSecRolRole
{
    public static final GenSecRolRole EMPTY_ARRAY[] = new GenSecRolRole[0];
    protected int m_companyId;
    protected int m_roleId;
    protected String m_roleName;

    public GenSecRolRole(int init_companyId, int init_roleId, String init_roleName)
    {
        m_companyId = init_companyId;
        m_roleId = init_roleId;
        // A null name becomes "", and a name longer than 100 characters is cut to 100.
        m_roleName = StringUtils.checkStringLength(StringUtils.checkString(init_roleName, ""), 100);
    }

    public int getRoleId()
    {
        return m_roleId;
    }
}
