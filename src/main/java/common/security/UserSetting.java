/*
 * Holds one user setting as an immutable triple of setting name, instance and value, set once by
 * the constructor and returned unchanged by the IUserSetting getters.
 */
package common.security;

import common.security.interfaces.IUserSetting;

/** A user setting as read from tsec_ust_user_setting. */
public class UserSetting implements IUserSetting {
    private final String m_setting;
    private final String m_instance;
    private final String m_value;

    /**
     * Stores the arguments as given, so a null argument stays null.
     */
    public UserSetting(String setting, String instance, String value) {
        m_setting = setting;
        m_instance = instance;
        m_value = value;
    }

    public String getSetting() {
        return m_setting;
    }

    public String getInstance() {
        return m_instance;
    }

    public String getValue() {
        return m_value;
    }
}
