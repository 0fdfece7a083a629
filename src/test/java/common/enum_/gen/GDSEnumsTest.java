/*
 * Checks the generated GDS enum classes. Each constant is found by its database name, integer
 * value or symbolic string, with null for unknown keys. newDropDown renders a select whose option
 * values are database names and whose labels are symbolic names, and it marks only the chosen
 * value, if any, as selected. html renders a control into a buffer so the markup can be compared
 * as text.
 */
package common.enum_.gen;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.web.webobjects.controls.SelectInputCtrl;
import org.junit.Test;

public class GDSEnumsTest {
    private final AustinContext ctx = new AustinContext(300, 1);

    private static String html(SelectInputCtrl ctrl) {
        StringBuffer b = new StringBuffer();
        ctrl.render(b);
        return b.toString();
    }

    @Test
    public void lookupsByDbNameIntAndStringValue() {
        assertSame(GDSPackageNamesEnum.SUPPLY_ENUM, GDSPackageNamesEnum.getEnumFromDbName("supply"));
        assertSame(GDSPackageNamesEnum.SERVICE_ENUM, GDSPackageNamesEnum.getEnumFromIntValue(11));
        assertSame(GDSPackageNamesEnum.ROOT_PATH_ENUM, GDSPackageNamesEnum.getEnumFromStrValue("ROOT_PATH"));
        // No constant has int value 12, so the lookup gives null.
        assertNull(GDSPackageNamesEnum.getEnumFromIntValue(12));
        assertSame(GDSSearchSubscriptionEnum.SUBSCRIPTION_SCREEN1_ENUM, GDSSearchSubscriptionEnum.getEnumFromDbName("GDS_Search_Subscription_Search1"));
        // String lookup expects the uppercase symbolic form, so the lowercase subscription_default
        // finds nothing.
        assertNull(GDSSearchSubscriptionEnum.getEnumFromStrValue("subscription_default"));
        GDSSupplySideActionsEnum e = GDSSupplySideActionsEnum.getEnumFromIntValue(4);
        assertSame(GDSSupplySideActionsEnum.NOTIFICATION_GET_NOTIFICATIONSBYTYPE_ENUM, e);
        // db holds the database name and str the symbolic name, and str round-trips through
        // getEnumFromStrValue.
        assertEquals("getNotificationsByType", e.db);
        assertEquals("NOTIFICATION_GET_NOTIFICATIONSBYTYPE", e.str);
        assertSame(e, GDSSupplySideActionsEnum.getEnumFromStrValue(e.str));
        assertNull(GDSSupplySideActionsEnum.getEnumFromDbName("getAlert"));
    }

    @Test
    public void newDropDownListsDbNamesLabelledBySymbolicNames() {
        String opt0 = "<option value=\"GDS_Search_Subscription_Default\"";
        String opt1 = "<option value=\"GDS_Search_Subscription_Search1\"";
        // With no selected value, the options keep enum order and none carries selected.
        assertEquals("<select name=\"sub\">\n" + opt0 + ">SUBSCRIPTION_DEFAULT</option>\n"
                + opt1 + ">SUBSCRIPTION_SCREEN1</option>\n</select>", html(GDSSearchSubscriptionEnum.newDropDown(ctx, "sub")));
        assertEquals("<select name=\"sub\">\n" + opt0 + ">SUBSCRIPTION_DEFAULT</option>\n"
                + opt1 + " selected>SUBSCRIPTION_SCREEN1</option>\n</select>",
                html(GDSSearchSubscriptionEnum.newDropDown(ctx, "sub", "GDS_Search_Subscription_Search1")));
        String pkg = html(GDSPackageNamesEnum.newDropDown(ctx, "pkg", "impl"));
        // Splitting on the option tag counts twelve package options, and only impl's is selected.
        assertEquals(12, pkg.split("<option ").length - 1);
        assertEquals(1, pkg.split(" selected").length - 1);
        assertTrue(pkg.contains("<option value=\"impl\" selected>IMPL</option>"));
        // A null selection marks no option.
        assertFalse(html(GDSSupplySideActionsEnum.newDropDown(ctx, "act", null)).contains("selected"));
    }
}
