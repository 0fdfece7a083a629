/*
 * Tests value-producing script operations: reformatting dates using the user's date format
 * setting, writing characters outside a code range as prefixed hex, Ariba attribute values, and a
 * catalog file check scoped to the company. run builds an operation with the shared init helper
 * and invokes it on vm. Tests that depend on a user or a company put an AustinContext under CTX in
 * vm first.
 */
package common.interpreter.operation;

import static common.interpreter.operation.ScriptOutOperationTest.init;
import static org.junit.Assert.*;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.gendb.GenSecScuUser;
import common.gendb.GenSecScuUserTable;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;

public class ValueOperationTest {
    final HashMap vm = new HashMap();

    /**
     * Wraps the arguments with init and invokes the operation on the shared vm in one call.
     */
    Object run(COperation op, Object... args) {
        return init(op, args).invoke(vm);
    }

    /**
     * Returns a context for the named user in company 530, inserting the user through the system
     * context only if missing, so reruns reuse the same row. A non-null dateFormat is saved as the
     * DATETIMEOUTPUTFORMAT setting for DEFAULT_INSTANCE; with null nothing is written.
     */
    static AustinContext user(String name, String dateFormat) {
        AustinContext sys = new AustinContext(530, 0);
        if (GenSecScuUserTable.getByUserCompany(sys, name, 530) == null)
            GenSecScuUserTable.insert(sys, new GenSecScuUser(530, -1, name, "F", "L", "e@x", "Y"));
        // The insert passes -1 as the id, so the actual id is read back by name.
        int id = GenSecScuUserTable.getByUserCompany(sys, name, 530).getUserId();
        if (dateFormat != null)
            sys.getSecurityContext().directSetUserSettingValue(id, "DATETIMEOUTPUTFORMAT", "DEFAULT_INSTANCE", dateFormat);
        return new AustinContext(530, id);
    }

    @Test
    public void reformatDateWithGivenFormatsOrTheDefaults() {
        vm.put(ScriptContextEnum.CTX_ENUM.db, user("dateUser", "dd/MM/yyyy HH:mm"));
        // The arguments are the date text, input pattern, input locale, output pattern and output
        // locale: "March 5, 2024" is parsed in US English and written in German as "Di.,
        // 05.03.2024".
        assertEquals("Di., 05.03.2024", run(new ReformatDateOperation(), "March 5, 2024", "MMMM d, yyyy",
            Locale.US, "EEE, dd.MM.yyyy", Locale.GERMANY));
        String expected = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            .format(new GregorianCalendar(2024, 2, 5, 14, 30).getTime());
        // With a null input pattern the user's setting dd/MM/yyyy HH:mm parses the text, and with
        // no output pattern the result has the Date.toString form in US English.
        assertEquals(expected, run(new ReformatDateOperation(), "05/03/2024 14:30", null, null));
        vm.put(ScriptContextEnum.CTX_ENUM.db, user("plainUser", null));
        // A user without the setting has the text parsed as dd-MM-yyyy HH:mm:ss.
        assertEquals("2024-03-05 14:30", run(new ReformatDateOperation(), "05-03-2024 14:30:00", null, null,
            "yyyy-MM-dd HH:mm"));
        // A null date yields null rather than an error.
        assertNull(run(new ReformatDateOperation(), null, null, null));
        // Parsing is strict: an impossible day, trailing text and free text each raise
        // AustinException with the invalid-format message.
        for (String bad : new String[] {"31-02-2024 10:00:00", "05-03-2024 14:30:00 extra", "yesterday"}) {
            try {
                run(new ReformatDateOperation(), bad, null, null);
                fail(bad);
            } catch (AustinException e) {
                assertEquals("The date \"" + bad + "\" does not have a valid format.", e.getMessage());
            }
        }
    }

    @Test
    public void charsOutsideTheRangeBecomeQualifiedHex() {
        // The arguments are the text, the lowest and highest allowed decimal code, the charset and
        // the prefix. Each character outside 32..126 is encoded in the charset and each byte is
        // written as the prefix plus two uppercase hex digits: é gives two bytes, € three, and the
        // surrogate pair is encoded as one character of four bytes.
        assertEquals("a %C3%A9-%E2%82%AC-%F0%9F%98%80", run(new ReplaceCharsNotInDecRangeWithHexOperation(),
            "a é-€-\uD83D\uDE00", 32, 126, "UTF-8", "%"));
        // In ISO-8859-1 é is the single byte E9, while t lies within 97..122 and is kept.
        assertEquals("\\xE9t\\xE9", run(new ReplaceCharsNotInDecRangeWithHexOperation(), "été", 97, 122,
            "ISO-8859-1", "\\x"));
    }

    @Test
    public void aribaAttributes() {
        // Attribute names match regardless of case, and each payload id request builds a new
        // value, so two calls differ.
        String id1 = (String) run(new GetAribaAttributeOperation(), "PAYLOADID");
        String id2 = (String) run(new GetAribaAttributeOperation(), "payloadId");
        assertTrue(id1, id1.matches("\\d+\\.\\d+\\.\\d+@.+"));
        assertNotEquals(id1, id2);
        String ts = (String) run(new GetAribaAttributeOperation(), "TimeStamp");
        // The timestamp is ISO 8601 to the second with a numeric offset or Z, dated today.
        assertTrue(ts, ts.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d([+-]\\d\\d:\\d\\d|Z)"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ts.substring(0, 10));
        assertEquals("SHARED_SECRET_PLACEHOLDER", run(new GetAribaAttributeOperation(), "SharedSecret"));
        assertEquals("000000000", run(new GetAribaAttributeOperation(), "TRIGODUNS"));
        // An unrecognised attribute name yields "unknown".
        assertEquals("unknown", run(new GetAribaAttributeOperation(), "color"));
    }

    @Test
    public void catalogFileExistsOnlyInsideTheCompanyCatalogFolder() throws Exception {
        File base = Files.createTempDirectory("supplier").toFile();
        // The supplier_base_dir property sets the root, and the lookup uses <root>/<company
        // id>/catalog.
        System.setProperty("supplier_base_dir", base.getPath());
        File catalog = new File(base, "540/catalog");
        catalog.mkdirs();
        new File(catalog, "items.csv").createNewFile();
        new File(base, "540/secret.txt").createNewFile();
        new File(base, "540/catalogue").mkdirs();
        new File(base, "540/catalogue/x.csv").createNewFile();
        vm.put(ScriptContextEnum.CTX_ENUM.db, new AustinContext(540, 0));
        assertEquals(true, run(new GetCtgFileExistsOperation(), "items.csv"));
        assertEquals(false, run(new GetCtgFileExistsOperation(), "missing.csv"));
        // Paths that leave the catalog folder give false even when the file exists, including the
        // sibling catalogue folder whose name merely starts with catalog.
        assertEquals(false, run(new GetCtgFileExistsOperation(), "../secret.txt"));
        assertEquals(false, run(new GetCtgFileExistsOperation(), "../catalogue/x.csv"));
        vm.put(ScriptContextEnum.CTX_ENUM.db, new AustinContext(541, 0));
        // Company 541 looks in its own folder, where items.csv does not exist.
        assertEquals(false, run(new GetCtgFileExistsOperation(), "items.csv"));
    }
}
