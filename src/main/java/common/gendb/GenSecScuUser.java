/*
 * Holds one user row. The company id is fixed after construction, while the user id and every
 * string field have setters. The constructor replaces a null with "" and then cuts to the column
 * length, but the setters only cut.
 */
package common.gendb;

import common.util.StringUtils;

/**
 * Row value for tsec_scu_user. The password is not part of the row; SecurityContext keeps it.
 */
public class GenSecScuUser
{
    public static final GenSecScuUser EMPTY_ARRAY[] = new GenSecScuUser[0];
    protected int m_companyId;
    protected int m_userId;
    protected String m_username;
    protected String m_firstName;
    protected String m_lastName;
    protected String m_userEmail;
    /**
     * One character, per its setter's note.
     */
    protected String m_active;

    public GenSecScuUser(int init_companyId, int init_userId, String init_username, String init_firstName, String init_lastName, String init_userEmail, String init_active)
    {
        m_companyId = init_companyId;
        m_userId = init_userId;
        // Username and both names are limited to 100 characters, email to 200 and active to 1. For
        // example, an active value of "Yes" is cut to one character.
        m_username = StringUtils.checkStringLength(StringUtils.checkString(init_username, ""), 100);
        m_firstName = StringUtils.checkStringLength(StringUtils.checkString(init_firstName, ""), 100);
        m_lastName = StringUtils.checkStringLength(StringUtils.checkString(init_lastName, ""), 100);
        m_userEmail = StringUtils.checkStringLength(StringUtils.checkString(init_userEmail, ""), 200);
        m_active = StringUtils.checkStringLength(StringUtils.checkString(init_active, ""), 1);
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
     * -1 makes insert take a new id from seq_scu_user_id.
     */
    public void setUserId(int newValue)
    {
        m_userId = newValue;
    }

    public String getUsername()
    {
        return m_username;
    }

    public void setUsername(String newValue)
    {
        // Unlike the constructor, this setter does no null replacement before the length cut.
        m_username = StringUtils.checkStringLength(newValue, 100);
    }

    public String getFirstName()
    {
        return m_firstName;
    }

    public void setFirstName(String newValue)
    {
        m_firstName = StringUtils.checkStringLength(newValue, 100);
    }

    public String getLastName()
    {
        return m_lastName;
    }

    public void setLastName(String newValue)
    {
        m_lastName = StringUtils.checkStringLength(newValue, 100);
    }

    public String getUserEmail()
    {
        return m_userEmail;
    }

    public void setUserEmail(String newValue)
    {
        // The limit is 200 here, matching the constructor.
        m_userEmail = StringUtils.checkStringLength(newValue, 200);
    }

    public String getActive()
    {
        return m_active;
    }

    /**
     * "Y" for an enabled user, "N" for a disabled one.
     */
    public void setActive(String newValue)
    {
        // A longer value is cut to one character.
        m_active = StringUtils.checkStringLength(newValue, 1);
    }
}
