/*
 * Exercises DocBean against the document store. It saves a named document under its directory
 * prefix, reads it back through a separate context, escapes content for HTML and fills in default
 * and explicit charset attributes. It also checks that editing needs the script permission and a
 * GENERATED attribute that is not exactly lowercase yes. Names carry System.nanoTime, so each run
 * writes fresh documents.
 */
package common.austinBeans;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.gendb.GenSecScuUser;
import common.gendb.GenSecScuUserTable;
import common.security.ObjectActionInfo;
import java.util.HashMap;
import org.junit.Test;

public class DocBeanTest {
    static final int CO = 202;

    /**
     * Every bean here lives under /scripts/ with type script; only the file name varies.
     */
    private static DocBean bean(AustinContext ctx, String name) {
        DocBean b = new DocBean(ctx, "/scripts/", "script");
        b.setName(name);
        return b;
    }

    @Test
    public void toDBSavesAtDirPlusNameAndFromDbLoadsInANewContext() {
        String name = "a" + System.nanoTime() + ".txt";
        DocBean b = bean(new AustinContext(CO, 1), name);
        // The less-than sign lets getHTMLSafeContent be checked for escaping.
        b.setContent("x < y");
        b.setAttribute("OWNER", "me");
        // No CHARSET was set, so the stored attributes gain UTF-8, as the map compared below
        // shows.
        b.toDB(new AustinContext(CO, 1));
        DocBean explicit = bean(new AustinContext(CO, 1), "b" + name);
        // An explicit charset is kept as given instead of being replaced by the default.
        explicit.setAttribute("CHARSET", "ISO-8859-1");
        explicit.toDB(new AustinContext(CO, 1));

        // Reading through another user's context shows the document is persisted, not held in the
        // writing bean.
        DocBean read = bean(new AustinContext(CO, 2), "b" + name);
        read.fromDb(new AustinContext(CO, 2));
        assertEquals("ISO-8859-1", read.getAttribute("CHARSET", null));
        // Changing the name and calling fromDb again reloads the same bean from the other path.
        read.setName(name);
        read.fromDb(new AustinContext(CO, 2));
        assertEquals("x < y", read.getContent());
        assertEquals("x &lt; y", read.getHTMLSafeContent());
        HashMap expected = new HashMap();
        expected.put("OWNER", "me");
        expected.put("CHARSET", "UTF-8");
        assertEquals(expected, read.getAttributes());
        // The store key is the directory joined to the name, and the doc store manager reads it
        // directly.
        assertEquals("x < y", new AustinContext(CO, 3).getDocStoreMgr().get("/scripts/" + name).getContent());
        // A name with no stored document clears the content to an empty string and empties the
        // attributes, instead of keeping the previous document's values.
        read.setName("missing" + name);
        read.fromDb(new AustinContext(CO, 2));
        assertEquals("", read.getContent());
        assertTrue(read.getAttributes().isEmpty());
    }

    @Test
    public void isEditableNeedsScriptAccessAndANonGeneratedDocument() {
        AustinContext sys = new AustinContext(CO, 0);
        // MERGE upserts role 1 and its create/modify scripts permission for this company, so
        // repeated runs do not hit duplicate keys.
        sys.getDBContext().executeUpdate("MERGE INTO tsec_rol_role KEY (rol_company_id, rol_role_id) VALUES ({i0}, 1, 'scripter', 'N')", new int[] {CO}, null, null);
        sys.getDBContext().executeUpdate("MERGE INTO tsec_rop_role_permission KEY (rop_company_id, rop_role_id, rop_object_action_id, rop_object_group_id) VALUES ({i0}, 1, {i1}, 1)",
            new int[] {CO, ObjectActionInfo.Script__create_modify_scripts}, null, null);
        // The new user is inserted and then given role 1, and its id backs the scripter context.
        GenSecScuUser u = new GenSecScuUser(CO, -1, "s" + System.nanoTime(), "", "", "", "Y");
        GenSecScuUserTable.insert(sys, u);
        sys.getSecurityContext().modifyUserRoles(u.getUserId(), new String[] {"1"});
        AustinContext scripter = new AustinContext(CO, u.getUserId());

        DocBean b = bean(scripter, "e.txt");
        assertTrue(b.isEditable(scripter));
        b.setAttribute("GENERATED", "YES");
        assertTrue(b.isEditable(scripter));
        // Only lowercase yes marks the document as generated; uppercase YES above still left it
        // editable.
        b.setAttribute("GENERATED", "yes");
        assertFalse(b.isEditable(scripter));
        b.setAttribute("GENERATED", "no");
        // A user id with no roles lacks the permission, so the document is not editable even
        // though GENERATED is no.
        assertFalse(b.isEditable(new AustinContext(CO, -7)));
    }
}
