/*
 * Holds one default-view row. Of its four ids, only the user id can change after construction,
 * through setUserId.
 */
package common.gendb;

/**
 * Row value for tsec_cdu_default_view_user: the view a user sees first for a container.
 */
public class GenSecCduDefaultViewUser
{
    /**
     * GenSecCduDefaultViewUserTable passes this to toArray, so its results have this element type.
     */
    public static final GenSecCduDefaultViewUser EMPTY_ARRAY[] = new GenSecCduDefaultViewUser[0];
    protected int m_companyId;
    protected int m_userId;
    protected int m_containerId;
    protected int m_viewId;

    public GenSecCduDefaultViewUser(int init_companyId, int init_userId, int init_containerId, int init_viewId)
    {
        m_companyId = init_companyId;
        m_userId = init_userId;
        m_containerId = init_containerId;
        m_viewId = init_viewId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getUserId()
    {
        return m_userId;
    }

    /**
     * The new id is stored with no check.
     */
    public void setUserId(int newValue)
    {
        m_userId = newValue;
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public int getViewId()
    {
        return m_viewId;
    }
}
