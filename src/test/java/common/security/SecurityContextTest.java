/*
 * Tests SecurityContext against database rows for company 201: roles and role permissions are
 * rebuilt once before the tests, users are created on demand, and each test reads access, roles or
 * settings through new AustinContext instances for a company and user. The system context SYS,
 * user 0, does the setup and assigns roles. All tests share these rows, so role ids 1 to 3 and
 * their permissions are the same in every test.
 */
package common.security;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.gendb.GenSecRolRole;
import common.gendb.GenSecRolRoleTable;
import common.gendb.GenSecScuUser;
import common.gendb.GenSecScuUserTable;
import common.security.interfaces.IUserSetting;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityContextTest {
    /**
     * CO + 1 is used to check isolation, since no rows are written for it.
     */
    static final int CO = 201;
    static final AustinContext SYS = new AustinContext(CO, 0);
    /**
     * User ids set by roles(): editor holds roles 1 and 2, admin role 3, nobody none.
     */
    static int editor, admin, nobody;

    /**
     * Runs an update with integer parameters only, referenced in the statement as {i0}, {i1} and
     * so on.
     */
    static void sql(String stmt, int... ints) {
        SYS.getDBContext().executeUpdate(stmt, ints, null, null);
    }

    /**
     * Inserts the user only when the name is missing in CO, so reruns reuse the same id.
     */
    static int user(String name) {
        GenSecScuUser u = GenSecScuUserTable.getByUserCompany(SYS, name, CO);
        if (u == null) {
            GenSecScuUserTable.insert(SYS, new GenSecScuUser(CO, -1, name, "F", "L", "e@x", "Y"));
            u = GenSecScuUserTable.getByUserCompany(SYS, name, CO);
        }
        return u.getUserId();
    }

    @BeforeClass
    public static void roles() {
        // The company's earlier rows are deleted first so every run starts from the same roles and
        // permissions.
        sql("DELETE FROM tsec_rol_role WHERE rol_company_id = {i0}", CO);
        sql("DELETE FROM tsec_rop_role_permission WHERE rop_company_id = {i0}", CO);
        // A role row holds company, role id, a name of r plus the id (r1 to r3) and a Y/N flag;
        // only role 3 gets Y, and the test expects its holder to be admin.
        String role = "INSERT INTO tsec_rol_role VALUES ({i0}, {i1}, 'r' || {i1}, {s0})";
        SYS.getDBContext().executeUpdate(role, new int[] {CO, 1}, new String[] {"N"}, null);
        SYS.getDBContext().executeUpdate(role, new int[] {CO, 2}, new String[] {"N"}, null);
        SYS.getDBContext().executeUpdate(role, new int[] {CO, 3}, new String[] {"Y"}, null);
        String perm = "INSERT INTO tsec_rop_role_permission VALUES ({i0}, {i1}, {i2}, {i3})";
        // Permission columns are company, role, object action and object group; role 1 gets
        // Catalog list for groups 7 and 3, and role 2 gets group 3 again, so editor reaches group
        // 3 twice.
        sql(perm, CO, 1, ObjectActionInfo.Catalog__list, 7);
        sql(perm, CO, 1, ObjectActionInfo.Catalog__list, 3);
        sql(perm, CO, 2, ObjectActionInfo.Catalog__list, 3);
        sql(perm, CO, 2, ObjectActionInfo.Script__create_modify_scripts, 5);
        editor = user("editor");
        admin = user("admin");
        nobody = user("nobody");
        SYS.getSecurityContext().modifyUserRoles(editor, new String[] {"1", "2"});
        SYS.getSecurityContext().modifyUserRoles(admin, new String[] {"3"});
        SYS.getSecurityContext().modifyUserRoles(nobody, new String[] {});
    }

    @Test
    public void accessFollowsRolesPermissionsAndAdminFlag() {
        SecurityContext ed = new AustinContext(CO, editor).getSecurityContext();
        // Groups from all roles are merged without duplicates and sorted: 7, 3 and 3 give [3, 7].
        assertEquals(Arrays.asList(3, 7), ed.getObjectGroupsWithObjectAction(ObjectActionInfo.Catalog__list));
        assertTrue(ed.hasAccess(ObjectActionInfo.Script__create_modify_scripts));
        assertFalse(ed.hasAccess(ObjectActionInfo.Security__modify_users));
        assertFalse(ed.isAdmin());

        SecurityContext ad = new AustinContext(CO, admin).getSecurityContext();
        // Admin has no permission rows yet passes access checks, and gets an empty group list.
        assertTrue(ad.isAdmin());
        assertTrue(ad.hasAccess(ObjectActionInfo.Security__modify_users));
        assertTrue(ad.getObjectGroupsWithObjectAction(ObjectActionInfo.Catalog__list).isEmpty());

        SecurityContext no = new AustinContext(CO, nobody).getSecurityContext();
        assertFalse(no.isAdmin());
        assertFalse(no.hasAccess(ObjectActionInfo.Catalog__list));
        // another company's context sees none of the company's roles
        assertFalse(new AustinContext(CO + 1, editor).getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list));
    }

    @Test
    public void modifyUserRolesReplacesTheRoles() {
        int u = user("mover");
        // modifyUserRoles replaces the set rather than adding to it: after {1, 3} and then {2},
        // only role 2 is left.
        SYS.getSecurityContext().modifyUserRoles(u, new String[] {"1", "3"});
        SYS.getSecurityContext().modifyUserRoles(u, new String[] {"2"});
        GenSecRolRole[] roles = SYS.getSecurityContext().getRolesForUser(u, CO);
        assertEquals(1, roles.length);
        assertEquals(2, roles[0].getRoleId());
        // Role names are looked up per company, so r3 is not found for CO + 1.
        assertEquals(3, GenSecRolRoleTable.getByRoleName(SYS, "r3", CO).getRoleId());
        assertNull(GenSecRolRoleTable.getByRoleName(SYS, "r3", CO + 1));
    }

    @Test
    public void userSettingIsStoredReadBackAndReplaced() {
        int u = user("settings");
        SecurityContext sc = new AustinContext(CO, u).getSecurityContext();
        // A setting that was never stored reads as null.
        assertNull(sc.getUserSettingValue("DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE"));
        sc.directSetUserSettingValue(u, "DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE", "yyyy");
        // Storing the same name and instance again replaces the value, while another instance is a
        // separate row, which gives two settings in all.
        sc.directSetUserSettingValue(u, "DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE", "MM/dd/yyyy");
        sc.directSetUserSettingValue(u, "DATETIMEOUTPUTFORMAT", "OTHER", "x");
        assertEquals("MM/dd/yyyy", new AustinContext(CO, u).getSecurityContext().getUserSettingValue("DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE"));
        // Settings are scoped by company as well as user.
        assertNull(new AustinContext(CO + 1, u).getSecurityContext().getUserSettingValue("DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE"));
        IUserSetting[] all = sc.directGetUserSettingAll(u);
        assertEquals(2, all.length);
        // The test expects the DEFAULT_INSTANCE row first.
        assertEquals("DEFAULT_INSTANCE|MM/dd/yyyy", all[0].getInstance() + "|" + all[0].getValue());
    }

    @Test
    public void passwordOfAnUnknownUserIsRefused() {
        try {
            // An unknown user id raises AustinException instead of being ignored.
            SYS.getSecurityContext().resetPasswordForUser(-5, "x");
            fail();
        } catch (common.error.AustinException expected) {
        }
    }
}
