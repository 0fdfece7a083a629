/*
 * Tests the message, page, layout, locale and help page types: how messages fill {n} placeholders,
 * how page flags parse their text and which defaults apply when it is empty, and how help pages
 * link into a tree. Messages are looked up by resource id through an AustinContext.
 */
package common.locale;

import static org.junit.Assert.*;

import common.context.AustinContext;
import org.junit.Test;

public class LocaleTest {

    @Test
    public void messagesFormatTheirArguments() {
        AustinContext ctx = new AustinContext(1, 1);
        assertEquals("Date", ctx.getMessage(ResourceList.AUSTINBEANS_INFO_DATE).toString());
        assertEquals("The date \"x\" does not have a valid format.", ctx.getMessage(ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT, new Object[] {"x"}));
        // An unknown resource id yields null.
        assertNull(ctx.getMessage(-5));
        AustinMessage m = new AustinMessage(3, "name", "{0} of {1}");
        assertEquals("a of b", m.toString(new Object[] {"a", "b"}));
        // Without arguments the raw pattern is returned unformatted.
        assertEquals("{0} of {1}", m.toString());
        AustinErrorMessage e = new AustinErrorMessage(4, "disk", "Disk {0}", "The disk {0} is full", "1042", true);
        // An error message prefixes its short text with AUS- and the error number.
        assertEquals("AUS-1042: Disk C", e.toString(new Object[] {"C"}));
        assertEquals("The disk C is full", e.getLongDescription(new Object[] {"C"}));
        assertEquals("1042", e.getErrorIdNum());
    }

    @Test
    public void pageFlagsDefaultAndParse() {
        // Empty flag text falls back to add and expandable true and austin-only false, and the
        // help reference is -1.
        AustinPage p = new AustinPage(1, "id", "url", "n", "t", "d", "", "", "");
        assertTrue(p.getAddFlag());
        assertTrue(p.getExpandableFlag());
        assertFalse(p.getAustinOnlyFlag());
        assertEquals(-1, p.getHelpRef());
        // Flags parse regardless of case, so "No" reads as false just like "no".
        p = new AustinPage(1, "id", "url", "n", "t", "d", "no", "No", "yes");
        assertFalse(p.getAddFlag());
        assertFalse(p.getExpandableFlag());
        assertTrue(p.getAustinOnlyFlag());
        AustinLayoutPage l = new AustinLayoutPage(2, "l", "n", "blue", "main.jsp");
        // toString lists main page, show flag and color scheme in that order.
        assertEquals("[[_mainPage=main.jsp][_bShow=true][_colorScheme=blue]]", l.toString());
        // The language is lowercased and the country uppercased, joined by an underscore.
        assertEquals("en_US", new AustinLocale("EN", "us", "", "English").toString());
    }

    @Test
    public void helpPagesLinkBothWaysAndFindDescendants() {
        AustinHelpPage root = new AustinHelpPage(1, "r", "u", "n", "t", "d", "yes");
        AustinHelpPage child = new AustinHelpPage(2, "c", "u", "n", "t", "d", "no");
        AustinHelpPage leaf = new AustinHelpPage(3, "l", "u", "n", "t", "d", "no");
        // setParent also adds the page to its parent's children, which makes the tree walkable
        // both ways.
        child.setParent(root);
        leaf.setParent(child);
        assertTrue(root.isRoot());
        assertFalse(child.isRoot());
        assertSame(child, root.getChildren().get(0));
        assertTrue(root.isParent(leaf));
        // isParent counts a page as its own ancestor, returns false when a descendant is asked
        // about an ancestor, and returns false for null.
        assertTrue(leaf.isParent(leaf));
        assertFalse(leaf.isParent(root));
        assertFalse(root.isParent(null));
    }
}
