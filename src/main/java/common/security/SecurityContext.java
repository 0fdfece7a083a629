package common.security;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.db.String1DProcessor;
import common.db.String2DProcessor;
import common.error.AustinException;
import common.gendb.GenSecRolRole;
import common.gendb.GenSecRolRoleTable;
import common.security.interfaces.IUserSetting;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * What the context's user may do in its company: the user's roles, what each role is granted
 * (object actions per object group), the admin flag of the roles, and the user's settings. Every
 * answer is read from the database when asked.
 */
public class SecurityContext {
    private final AustinContext m_ctx;

    public SecurityContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** True when one of the user's roles is an admin role. */
    public boolean isAdmin() {
        int[] count = (int[]) m_ctx.getDBContext().newQuery(QueryXML.SEC_USER_ADMIN_ROLE_COUNT,
            new int[] {m_ctx.getCompanyId(), m_ctx.getUserId()}, null).execute(Int1DProcessor.inst());
        return count[0] > 0;
    }

    /** True for an admin, or when one of the user's roles has the action on some object group. */
    public boolean hasAccess(int objectActionId) {
        return isAdmin() || !getObjectGroupsWithObjectAction(objectActionId).isEmpty();
    }

    /** The ids (Integer, ascending) of the object groups on which the user's roles have the action. */
    public ArrayList getObjectGroupsWithObjectAction(int objectActionId) {
        int[] groups = (int[]) m_ctx.getDBContext().newQuery(QueryXML.SEC_OBJECT_GROUPS_WITH_ACTION,
            new int[] {m_ctx.getCompanyId(), m_ctx.getUserId(), objectActionId}, null).execute(Int1DProcessor.inst());
        ArrayList res = new ArrayList();
        for (int i = 0; i < groups.length; i++) {
            res.add(Integer.valueOf(groups[i]));
        }
        return res;
    }

    /** The context user's value of the setting instance, or null when the user has none. */
    public String getUserSettingValue(String setting, String instance) {
        String[] values = (String[]) m_ctx.getDBContext().newQuery(QueryXML.SEC_USER_SETTING_GET,
            new int[] {m_ctx.getUserId(), m_ctx.getCompanyId()}, new String[] {setting, instance}).execute(String1DProcessor.inst());
        return values.length == 0 ? null : values[0];
    }

    public IUserSetting[] directGetUserSettingAll(int userId) {
        String[][] rows = (String[][]) m_ctx.getDBContext().newQuery(QueryXML.SEC_USER_SETTING_GETALL,
            new int[] {userId, m_ctx.getCompanyId()}, null).execute(String2DProcessor.inst());
        IUserSetting[] res = new IUserSetting[rows.length];
        for (int i = 0; i < rows.length; i++) {
            res[i] = new UserSetting(rows[i][0], rows[i][1], rows[i][2]);
        }
        return res;
    }

    /** Sets the value of the user's setting instance in the context's company, replacing an earlier value. */
    public void directSetUserSettingValue(int userId, String setting, String instance, String value) {
        int[] ints = {userId, m_ctx.getCompanyId()};
        String[] strs = {setting, instance, value};
        if (m_ctx.getDBContext().executeUpdate(QueryXML.SEC_USER_SETTING_UPDATE, ints, strs,
                "Failed to update a user setting.") == 0) {
            m_ctx.getDBContext().executeUpdate(QueryXML.SEC_USER_SETTING_INSERT, ints, strs,
                "Failed to insert a user setting.");
        }
    }

    /** Stores the SHA-256 hash (hex) of the password; a null password leaves the user without one. */
    public void resetPasswordForUser(int userId, String password) {
        String hash = password == null ? null : hash(password);
        if (m_ctx.getDBContext().executeUpdate(QueryXML.SEC_USER_PASSWORD_UPDATE, new int[] {userId},
                new String[] {hash}, "Failed to reset a password.") == 0) {
            throw new AustinException("No user with id " + userId + ".");
        }
    }

    public GenSecRolRole[] getRolesForUser(int userId, int companyId) {
        return (GenSecRolRole[]) m_ctx.getDBContext().newQuery(QueryXML.SEC_ROLES_FOR_USER,
            new int[] {companyId, userId}, null).execute(GenSecRolRoleTable.inst());
    }

    /** Gives the user exactly the roles (ids as decimal strings) of the context's company. */
    public void modifyUserRoles(int userId, String[] roleIds) {
        int companyId = m_ctx.getCompanyId();
        m_ctx.getDBContext().executeUpdate(QueryXML.SEC_USER_ROLES_DELETE, new int[] {companyId, userId}, null,
            "Failed to remove the roles of a user.");
        for (int i = 0; i < roleIds.length; i++) {
            m_ctx.getDBContext().executeUpdate(QueryXML.SEC_USER_ROLE_INSERT,
                new int[] {companyId, userId, Integer.parseInt(roleIds[i])}, null, "Failed to add a role to a user.");
        }
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                hex.append(String.format("%02x", Integer.valueOf(digest[i] & 0xff)));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AustinException(e);
        } catch (UnsupportedEncodingException e) {
            throw new AustinException(e);
        }
    }
}
