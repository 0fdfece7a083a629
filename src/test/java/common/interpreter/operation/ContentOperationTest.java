/*
 * Drives content script operations the way the interpreter does: arguments go to init as
 * operations, and invoke gets a variable map holding the AustinContext. Each test sets up its own
 * company with specs, category trees, catalogs, items, roles or users stored through the real
 * classes. It then runs one or more operations and checks both the result and what the database
 * holds afterwards. The cases cover catalog deletion, name lists filtered by privilege, category
 * parents and item categories with or without a CategoryCache, spec saving and attribute setting,
 * validation of a mapped row, and user cloning.
 */
package common.interpreter.operation;

import static org.junit.Assert.*;

import com.ibm.ccd.content.common.*;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.*;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.String1DProcessor;
import common.db.QueryExec;
import common.enum_.gen.SaveEventTypeEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.gendb.*;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptStats;
import common.interpreter.util.ScriptUtils;
import common.security.ObjectActionInfo;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.*;
import org.junit.Test;

public class ContentOperationTest {
    /**
     * The save event type given to every toDB call on trees and items in these tests.
     */
    static final SaveEventTypeEnum EV = SaveEventTypeEnum.CA_WORKFLOW_ENUM;

    /**
     * Builds a script variable map that holds only the context, under the key CTX_ENUM names.
     */
    static HashMap vm(AustinContext ctx) {
        HashMap vm = new HashMap();
        vm.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        return vm;
    }

    /**
     * Wraps each plain argument in a ConstantObjectOperation, null included, while arguments that
     * are already operations (such as GetOperation) go in as they are. init receives the list
     * before invoke runs the operation against vm.
     */
    static Object run(COperation op, HashMap vm, Object... args) {
        ArrayList l = new ArrayList();
        for (Object a : args)
            l.add(a instanceof IOperation ? a : new ConstantObjectOperation(a));
        op.init(l);
        return op.invoke(vm);
    }

    /**
     * Runs a query whose {i0}, {i1} placeholders take the given ints, and returns the first value
     * of the one-column result.
     */
    static int count(AustinContext ctx, String sql, int... ints) {
        return ((int[]) ctx.getDBContext().newQuery(sql, ints, null).execute(Int1DProcessor.inst()))[0];
    }

    static void sql(AustinContext ctx, String sql, int... ints) {
        ctx.getDBContext().executeUpdate(sql, ints, null, null);
    }

    /**
     * Creates a spec with the named nodes and stores it with toDB(0), so it has a database id
     * before any tree or catalog refers to it.
     */
    static MutableSpec spec(AustinContext ctx, String name, String... nodes) {
        MutableSpec s = new MutableSpec(ctx, name);
        for (String n : nodes)
            s.addNode(n);
        s.toDB(0);
        return s;
    }

    /**
     * Turns a script array, held as a HashMap, into the list of its categories' ids in array
     * order.
     */
    static Object ids(Object scriptArray) {
        ArrayList res = new ArrayList();
        for (Object c : ScriptUtils.buildArrayListFromHashMap((HashMap) scriptArray))
            res.add(((ICategory) c).getId());
        return res;
    }

    @Test
    public void deleteCatalogRemovesTheCatalogAndWhatOnlyItHolds() {
        AustinContext ctx = new AustinContext(601, 1);
        int specId = spec(ctx, "S", "n").getId();
        CategoryTree tree = new CategoryTree(ctx, "T", specId, 1);
        Category cat = new Category(tree, "c", null);
        tree.toDB(0, new ArrayList(), EV);
        Catalog catalog = Catalog.create(ctx, "C", specId, 1, new int[] {tree.getId()});
        Item item = new Item(catalog, "i");
        item.setAttributeValue("n", "v");
        item.recategorizeToCategoriesWithinCtr(tree, new ArrayList(Arrays.asList(cat)));
        assertEquals(1, item.toDB(0, EV));
        HashMap params = new HashMap();
        params.put("catalog_id", "" + catalog.getId());
        // Run under another company (699), CatalogDelete returns false for this catalog id. The
        // catalog is still in place, since the next step deletes it.
        assertFalse(new CatalogDelete().execute(new AustinContext(699, 1), params));

        // The operation returns TRUE. Afterwards the catalog, the item row, its entry values and
        // its category links are gone, yet the tree and its category remain.
        assertEquals(Boolean.TRUE, run(new DeleteCatalogOperation(), vm(ctx), catalog));
        assertNull(Catalog.getById(ctx, catalog.getId()));
        assertEquals(0, count(ctx, "SELECT (SELECT COUNT(*) FROM tctg_eav_entry_value WHERE eav_entry_id = {i0})"
            + " + (SELECT COUNT(*) FROM tctg_icm_item_category WHERE icm_item_id = {i0})"
            + " + (SELECT COUNT(*) FROM tctg_itm_item WHERE itm_id = {i0}) FROM dual", item.getId(), item.getId(), item.getId()));
        assertNotNull(tree.getCategory(cat.getId()));
        // Run again in the owning company, CatalogDelete now gives false because the catalog no
        // longer exists.
        assertFalse(new CatalogDelete().execute(ctx, params));
    }

    @Test
    public void namesListsFollowTheObjectGroupsOfEachPrivilege() {
        AustinContext sys = new AustinContext(602, 0);
        // Role rows hold the company, the role id, the name 'r' plus the id, and a flag; role 1
        // gets 'N' and role 2 gets 'Y'. Role 2 has no permission rows, yet its user sees all three
        // groups for the modify privilege.
        String role = "INSERT INTO tsec_rol_role VALUES ({i0}, {i1}, 'r' || {i1}, {s0})";
        sys.getDBContext().executeUpdate(role, new int[] {602, 1}, new String[] {"N"}, null);
        sys.getDBContext().executeUpdate(role, new int[] {602, 2}, new String[] {"Y"}, null);
        // Role 1 gets the list privilege in object group 3 and the view privilege in group 4, for
        // catalogs and hierarchies alike.
        String perm = "INSERT INTO tsec_rop_role_permission VALUES (602, 1, {i0}, {i1})";
        sql(sys, perm, ObjectActionInfo.Catalog__list, 3);
        sql(sys, perm, ObjectActionInfo.Catalog__view_items, 4);
        sql(sys, perm, ObjectActionInfo.Hierarchy__list, 3);
        sql(sys, perm, ObjectActionInfo.Hierarchy__view_hierarchy_nodes, 4);
        int specId = spec(sys, "S").getId();
        // Creates one catalog and one tree per object group 3, 4 and 5, named C3 to C5 and T3 to
        // T5.
        for (int g = 3; g <= 5; g++) {
            Catalog.create(sys, "C" + g, specId, g, new int[0]);
            new CategoryTree(sys, "T" + g, specId, g).toDB(0, new ArrayList(), EV);
        }
        // User 10 (ed) gets role 1 and user 11 (ad) gets role 2.
        sys.getSecurityContext().modifyUserRoles(10, new String[] {"1"});
        sys.getSecurityContext().modifyUserRoles(11, new String[] {"2"});
        HashMap ed = vm(new AustinContext(602, 10)), ad = vm(new AustinContext(602, 11));

        String[][] cases = {{"LIST", "VIEW_ITEMS", "MODIFY_ITEMS"}, {"LIST", "VIEW_CATEGORIES", "MODIFY_CATEGORY_ATTRIBUTES"}};
        for (int k = 0; k < 2; k++) {
            String p = k == 0 ? "C" : "T";
            // With no privilege argument, the list matches LIST and shows only group 3. VIEW shows
            // only group 4, and the modify privilege, granted nowhere to role 1, gives an empty
            // list. An unknown privilege name raises.
            assertEquals(Arrays.asList(p + 3), names(k, ed));
            assertEquals(Arrays.asList(p + 3), names(k, ed, cases[k][0]));
            assertEquals(Arrays.asList(p + 4), names(k, ed, cases[k][1]));
            assertEquals(Arrays.asList(), names(k, ed, cases[k][2]));
            assertEquals(Arrays.asList(p + 3, p + 4, p + 5), names(k, ad, cases[k][2]));
            try {
                names(k, ed, "ALL");
                fail();
            } catch (AustinException expected) {
            }
        }
    }

    /**
     * Picks the catalog operation for k 0 and the tree operation otherwise, and turns the script
     * array result into a list of names.
     */
    static List names(int k, HashMap vm, Object... privilege) {
        COperation op = k == 0 ? new GetCatalogNamesListOperation() : new GetCategoryTreeNamesListOperation();
        return ScriptUtils.buildArrayListFromHashMap((HashMap) run(op, vm, privilege));
    }

    @Test
    public void categoryParentAndItemCategoriesWithAndWithoutCaches() {
        AustinContext ctx = new AustinContext(603, 1);
        int specId = spec(ctx, "S").getId();
        CategoryTree t = new CategoryTree(ctx, "T", specId, 1), u = new CategoryTree(ctx, "U", specId, 1);
        Category root = new Category(t, "root", null), child = new Category(t, "child", root), u1 = new Category(u, "u1", null);
        t.toDB(0, new ArrayList(), EV);
        u.toDB(0, new ArrayList(), EV);
        CategoryCache tc = new CategoryCache(t), uc = new CategoryCache(u);
        // The child as read back from tree t, not the object built above.
        ICategory stored = t.getCategory(child.getId());

        assertEquals(root.getId(), ((ICategory) run(new GetCategoryParentOperation(), vm(ctx), stored)).getId());
        // With the cache of the same tree, the parent returned is the cache's own instance. With
        // the cache of tree u, the right parent id still comes back.
        assertSame(tc.getCategory(root.getId()), run(new GetCategoryParentOperation(), vm(ctx), stored, tc));
        assertEquals(root.getId(), ((ICategory) run(new GetCategoryParentOperation(), vm(ctx), stored, uc)).getId());
        // A top-level category has no parent, so the result is null.
        assertNull(run(new GetCategoryParentOperation(), vm(ctx), t.getCategory(root.getId())));

        Catalog catalog = Catalog.create(ctx, "C", specId, 1, new int[] {t.getId(), u.getId()});
        Item item = new Item(catalog, "i");
        item.recategorizeToCategoriesWithinCtr(t, new ArrayList(Arrays.asList(child)));
        item.recategorizeToCategoriesWithinCtr(u, new ArrayList(Arrays.asList(u1)));
        item.toDB(0, EV);
        Object it = catalog.getItemById(item.getId());
        // Naming tree T limits the result to the item's categories in that tree.
        assertEquals(Arrays.asList(child.getId()), ids(run(new GetCtgItemCategoriesOperation(), vm(ctx), it, "T")));
        // With no tree name and no current tree in vm, the categories of both trees come back, T's
        // before U's.
        assertEquals(Arrays.asList(child.getId(), u1.getId()), ids(run(new GetCtgItemCategoriesOperation(), vm(ctx), it)));
        HashMap inU = vm(ctx);
        // A current tree under the CTR_ENUM key limits the result the same way a tree name does.
        inU.put(ScriptContextEnum.CTR_ENUM.db, u);
        assertEquals(Arrays.asList(u1.getId()), ids(run(new GetCtgItemCategoriesOperation(), inU, it)));
        // Entry "0" is the first category. When a cache is passed, it is the cache's own instance,
        // whether the tree comes from vm or from a name.
        assertSame(uc.getCategory(u1.getId()), ((HashMap) run(new GetCtgItemCategoriesOperation(), inU, it, uc)).get("0"));
        assertSame(uc.getCategory(u1.getId()), ((HashMap) run(new GetCtgItemCategoriesOperation(), vm(ctx), it, "U", uc)).get("0"));
    }

    @Test
    public void saveSpecStoresAndRebindsAndSetAttributeEditsOnlyMutables() {
        AustinContext ctx = new AustinContext(604, 1);
        HashMap vm = vm(ctx);
        MutableSpec s = new MutableSpec(ctx, "S");
        s.addNode("n").addToAttributeValues("TYPE", "INTEGER");
        vm.put("spec", s);
        // The argument is a GetOperation naming the variable, so the operation can replace what
        // spec holds. Afterwards spec holds a new mutable Spec with a database id, not s.
        run(new SaveSpecOperation(), vm, new GetOperation("spec"));
        Spec stored = (Spec) vm.get("spec");
        assertTrue(stored instanceof IMutableSpec && stored != s && stored.getId() > 0);
        assertEquals(Arrays.asList("INTEGER"), stored.getNode("n").getAttributeValues("TYPE"));

        // Saving a second spec named S reuses the stored spec's id and replaces its nodes, so n is
        // gone and m is there.
        MutableSpec again = new MutableSpec(ctx, "S");
        again.addNode("m");
        vm.put("spec", again);
        run(new SaveSpecOperation(), vm, new GetOperation("spec"));
        Spec replaced = (Spec) vm.get("spec");
        assertEquals(stored.getId(), replaced.getId());
        assertNull(replaced.getNode("n"));
        assertNotNull(replaced.getNode("m"));

        Object node = replaced.getNode("m");
        // On the node, 1 and then 2 with FALSE leave both values. On the spec, x then y with no
        // flag leave only y, and z with TRUE is added after it.
        run(new SetAttributeOperation(), vm, node, "A", "1");
        run(new SetAttributeOperation(), vm, node, "A", "2", Boolean.FALSE);
        assertEquals(Arrays.asList("1", "2"), replaced.getNode("m").getAttributeValues("A"));
        run(new SetAttributeOperation(), vm, replaced, "B", "x");
        run(new SetAttributeOperation(), vm, replaced, "B", "y");
        run(new SetAttributeOperation(), vm, replaced, "B", "z", Boolean.TRUE);
        assertEquals(Arrays.asList("y", "z"), replaced.getAttributeValues("B"));

        // Setting an attribute on the spec read back by id, or on its node, raises, and so does
        // saving it.
        Spec readOnly = Spec.getById(ctx, replaced.getId());
        for (Object o : new Object[] {readOnly, readOnly.getNode("m")}) {
            vm.put("spec", o);
            try {
                run(new SetAttributeOperation(), vm, o, "B", "w");
                fail();
            } catch (AustinException expected) {
            }
            try {
                run(new SaveSpecOperation(), vm, new GetOperation("spec"));
                fail();
            } catch (AustinException expected) {
            }
        }
    }

    @Test
    public void validateMappedAttribsReportsToTheScriptsWritersAndStats() {
        AustinContext ctx = new AustinContext(605, 1);
        MutableSpec s = new MutableSpec(ctx, "S");
        // The spec has three rules: Name is required, Qty must be an INTEGER, and Code is at most
        // 3 characters long. The map ties the row keys name, qty and code to these nodes.
        s.addNode("Name").addToAttributeValues("MIN_OCCURRENCE", "1");
        s.addNode("Qty").addToAttributeValues("TYPE", "INTEGER");
        s.addNode("Code").addToAttributeValues("MAX_LENGTH", "3");
        s.toDB(0);
        SpecMap map = new SpecMap(ctx, s.getId());
        map.addMapping("name", "Name");
        map.addMapping("qty", "Qty");
        map.addMapping("code", "Code");
        HashMap vm = vm(ctx);
        StringWriter err = new StringWriter(), wrn = new StringWriter(), lines = new StringWriter();
        ScriptStats stats = new ScriptStats();
        // The operation writes errors, warnings and the failing raw line to these writers and
        // counts into stats. It takes the row number and the raw line from vm.
        vm.put(ScriptContextEnum.ERR_ENUM.db, err);
        vm.put(ScriptContextEnum.WRN_ENUM.db, wrn);
        vm.put(ScriptContextEnum.ERR_LINES_ENUM.db, lines);
        vm.put(ScriptContextEnum.LINE_ENUM.db, "x,ABCD,1");
        vm.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, Integer.valueOf(7));
        vm.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
        vm.put(ScriptContextEnum.SPECMAP_ENUM.db, map);
        // The row breaks all three rules (name missing, qty 'x', code 'ABCD') and adds an unmapped
        // key, extra.
        HashMap row = new HashMap();
        row.put("qty", "x");
        row.put("code", "ABCD");
        row.put("extra", "1");

        // The result is FALSE: three errors, each prefixed with row 7, one warning for extra, and
        // the raw line written once to the error lines writer.
        assertEquals(Boolean.FALSE, run(new ValidateMappedAttribsOperation(), vm, row));
        assertEquals("Row 7: Name is required\nRow 7: Qty is not of type INTEGER: x\n"
            + "Row 7: Code is longer than 3 characters: ABCD\n", err.toString());
        assertEquals("Row 7: attribute extra is not mapped\n", wrn.toString());
        assertEquals("x,ABCD,1\n", lines.toString());
        assertEquals(3, stats.getErrorCount());
        assertEquals(1, stats.getWarningCount());

        row.clear();
        row.put("name", "N");
        row.put("qty", "5");
        // The spec map now comes as an argument instead of from vm. The valid row gives TRUE, and
        // the error count stays at 3.
        vm.remove(ScriptContextEnum.SPECMAP_ENUM.db);
        assertEquals(Boolean.TRUE, run(new ValidateMappedAttribsOperation(), vm, row, map));
        assertEquals(3, stats.getErrorCount());
    }

    @Test
    public void cloneUserCopiesTheOriginalOrTakesTheGivenRolesAndOrganization() throws Exception {
        int co = 606;
        AustinContext sys = new AustinContext(co, 0);
        // Creates roles 1 to 3, all flagged 'N'. Only role 3 has the modify-users permission, and
        // it goes to runner, while weak gets no role.
        for (int r = 1; r <= 3; r++)
            sys.getDBContext().executeUpdate("INSERT INTO tsec_rol_role VALUES ({i0}, {i1}, 'r' || {i1}, 'N')", new int[] {co, r}, null, null);
        sql(sys, "INSERT INTO tsec_rop_role_permission VALUES ({i0}, 3, {i1}, 1)", co, ObjectActionInfo.Security__modify_users);
        int orig = user(sys, "orig"), runner = user(sys, "runner"), weak = user(sys, "weak");
        sys.getSecurityContext().modifyUserRoles(orig, new String[] {"1"});
        sys.getSecurityContext().modifyUserRoles(runner, new String[] {"3"});
        // Data for the clone to copy from orig: its role 1, a LOCALE setting of fr, a default view
        // row and an entry map row.
        sys.getSecurityContext().directSetUserSettingValue(orig, "LOCALE", "DEFAULT_INSTANCE", "fr");
        GenSecCduDefaultViewUserTable.insert(sys, new GenSecCduDefaultViewUser(co, orig, 10, 20));
        GenCntEemEntryEntryMapTable.insert(sys, new DbEntryToEntryMap(co, orig, -1, 500, 501, 1, 999999999, "UOM"));
        HashMap vm = vm(new AustinContext(co, runner));

        // The arguments are the source username, the new username, first and last name, email, the
        // active flag, the password, the organization (null here) and, optionally, a script array
        // of role names.
        GenSecScuUser c1 = (GenSecScuUser) run(new CloneUserOperation(), vm, "orig", "c1", "F", "L", "e@x", Boolean.TRUE, "pw", null);
        assertEquals("c1 F L e@x Y", c1.getUsername() + " " + c1.getFirstName() + " " + c1.getLastName() + " " + c1.getUserEmail() + " " + c1.getActive());
        int id = c1.getUserId();
        // With no role list, the clone takes orig's role 1, its LOCALE setting, its default view
        // 20 and its entry map targets 500 and 501.
        assertEquals(1, sys.getSecurityContext().getRolesForUser(id, co)[0].getRoleId());
        assertEquals("fr", new AustinContext(co, id).getSecurityContext().getUserSettingValue("LOCALE", "DEFAULT_INSTANCE"));
        assertEquals(20, GenSecCduDefaultViewUserTable.getByUser(sys, co, id)[0].getViewId());
        assertEquals("500 501", String.join(" ", QueryExec.getDstEntriesForSrcEntry(sys, co, id, -1, 999999999, 999999999)[0]));
        // The expected password is the SHA-256 digest of the UTF-8 bytes of "pw" as 64 lowercase
        // hex digits. The sign argument 1 keeps the number positive, and %064x restores any
        // leading zeros.
        String hash = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest("pw".getBytes("UTF-8"))));
        assertEquals(hash, ((String[]) sys.getDBContext().newQuery("SELECT scu_password FROM tsec_scu_user WHERE scu_user_id = {i0}",
            new int[] {id}, null).execute(String1DProcessor.inst()))[0]);

        CategoryTree orgs = new CategoryTree(sys, "Orgs", spec(sys, "S").getId(), 1);
        Category org = new Category(orgs, "org", null);
        orgs.toDB(0, new ArrayList(), EV);
        HashMap roles = ScriptUtils.buildHashMapFromArray(new Object[] {"r2"});
        // Given an organization and role r2, the clone is inactive ("N") and holds role 2 only,
        // not orig's role 1. Its entry map points at the org category and its tree instead of 500
        // and 501.
        GenSecScuUser c2 = (GenSecScuUser) run(new CloneUserOperation(), vm, "orig", "c2", "F", "L", "e@x", Boolean.FALSE, "pw", org, roles);
        assertEquals("N", c2.getActive());
        GenSecRolRole[] r = sys.getSecurityContext().getRolesForUser(c2.getUserId(), co);
        assertEquals("1 2", r.length + " " + r[0].getRoleId());
        assertEquals(org.getId() + " " + orgs.getId(),
            String.join(" ", QueryExec.getDstEntriesForSrcEntry(sys, co, c2.getUserId(), -1, 999999999, 999999999)[0]));

        // An unknown source user, or a target name that already exists (c1), gives null.
        assertNull(run(new CloneUserOperation(), vm, "none", "c3", "F", "L", "e", Boolean.TRUE, "pw", null));
        assertNull(run(new CloneUserOperation(), vm, "orig", "c1", "F", "L", "e", Boolean.TRUE, "pw", null));
        // a refused or failed clone is thrown, and leaves no user behind
        assertTrue(assertThrows(AustinException.class, () -> run(new CloneUserOperation(), vm(new AustinContext(co, weak)),
            "orig", "c3", "F", "L", "e", Boolean.TRUE, "pw", null)).getMessage().contains("not authorized"));
        // Like weak's missing permission, reported as not authorized, an unknown role name r9
        // fails, with the name shown in angle brackets.
        assertTrue(assertThrows(AustinException.class, () -> run(new CloneUserOperation(), vm, "orig", "c3", "F", "L", "e",
            Boolean.TRUE, "pw", null, ScriptUtils.buildHashMapFromArray(new Object[] {"r9"}))).getMessage().contains("<r9>"));
        assertNull(GenSecScuUserTable.getByUserCompany(sys, "c3", co));
    }

    /**
     * Inserts a user with id -1, then reads back by name the id the row actually got.
     */
    static int user(AustinContext sys, String name) {
        GenSecScuUserTable.insert(sys, new GenSecScuUser(sys.getCompanyId(), -1, name, "F", "L", "e", "Y"));
        return GenSecScuUserTable.getByUserCompany(sys, name, sys.getCompanyId()).getUserId();
    }
}
