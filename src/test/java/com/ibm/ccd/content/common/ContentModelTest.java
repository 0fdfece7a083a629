/*
 * Tests the content model against stored data. It covers item saves with rule validation, change
 * tracking and collaboration-area locks; copies, clones and recategorization across catalogs and
 * category trees; tree saves that store nothing when a rule breaks; and spec updates and catalog
 * versions. Each test uses its own company id in its context.
 */
package com.ibm.ccd.content.common;

import static org.junit.Assert.*;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.*;
import com.ibm.ccd.element.interfaces.IEntry;
import common.context.AustinContext;
import common.enum_.gen.SaveEventTypeEnum;
import common.error.AustinException;
import java.util.*;
import org.junit.Test;

public class ContentModelTest {
    static final SaveEventTypeEnum EV = SaveEventTypeEnum.CA_WORKFLOW_ENUM;

    /**
     * Saves a spec whose node q must hold an INTEGER and whose node r needs at least one
     * occurrence; these two rules produce the error messages the tests expect.
     */
    static MutableSpec spec(AustinContext ctx) {
        MutableSpec s = new MutableSpec(ctx, "S");
        s.addNode("q").addToAttributeValues("TYPE", "INTEGER");
        s.addNode("r").addToAttributeValues("MIN_OCCURRENCE", "1");
        s.toDB(0);
        return s;
    }

    /**
     * A TreeMap keyed by node name gives a stable text such as {q=4, r=y} for comparison.
     */
    static Map values(IEntry e) {
        Map m = new TreeMap();
        for (Object o : e.getAttributeSet())
            m.put(((EntryNode) o).getNode().getName(), ((EntryNode) o).getValue());
        return m;
    }

    @Test
    public void itemSavesOnlyValidChangedAndUnlockedValues() {
        AustinContext ctx = new AustinContext(610, 1);
        Catalog c = Catalog.create(ctx, "C", spec(ctx).getId(), 1, new int[0]);
        Item item = new Item(c, "i");
        item.setAttributeValue("q", "x");
        ArrayList errors = new ArrayList();
        // The first save breaks both rules because x is no integer and r is missing, so toDB
        // returns -1 and appends one message per rule, each prefixed by the primary key i.
        assertEquals(-1, item.toDB(0, errors, EV));
        assertEquals(Arrays.asList("i: q is not of type INTEGER: x", "i: r is required"), errors);
        item.setAttributeValue("q", "4");
        item.setAttributeValue("r", "y");
        item.setColAreaInfoString("CA1");
        // With valid values the save returns 1; the area string CA1 marks the item as checked out.
        assertEquals(1, item.toDB(0, EV));

        IItem stored = c.getItemById(item.getId());
        assertEquals("{q=4, r=y}", values(stored).toString());
        errors.clear();
        // Saving the reloaded item with flag 2 and no changes returns -1 without any error,
        // because nothing differs from the stored values.
        assertEquals(-1, stored.toDB(2, errors, EV));
        assertTrue(errors.isEmpty());
        ((Item) stored).setAttributeValue("q", "5");
        // Once q changes, the save is refused while the catalog validates collaboration-area
        // locks.
        assertEquals(-1, stored.toDB(2, errors, EV));
        assertEquals(Arrays.asList("i: checked out to collaboration area CA1"), errors);
        // Removing the lock check from the catalog's validate options lets the same save through.
        c.setValidateOptions(c.getValidateOptions().remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
        assertEquals(1, stored.toDB(2, EV));
        assertEquals("{q=5, r=y}", values(c.getItemById(item.getId())).toString());
        // An unknown id gives null rather than an exception.
        assertNull(c.getItemById(-5));
    }

    @Test
    public void copiesAndClonesCarryValuesCategoriesAndParents() {
        AustinContext ctx = new AustinContext(611, 1);
        int specId = spec(ctx).getId();
        MutableSpec f = new MutableSpec(ctx, "F");
        f.toDB(0);
        CategoryTree area = new CategoryTree(ctx, "A", f.getId(), 1), src = new CategoryTree(ctx, "B", f.getId(), 1);
        Category root = new Category(area, "root", null), child = new Category(area, "child", root);
        Category orphan = new Category(area, "orphan", child);
        new Category(src, "root", null);
        for (CategoryTree t : new CategoryTree[] {area, src})
            t.toDB(0, new ArrayList(), EV);
        Catalog c = Catalog.create(ctx, "C", specId, 1, new int[] {area.getId()});
        Catalog d = Catalog.create(ctx, "D", specId, 1, new int[] {area.getId()});
        Item a = new Item(c, "a"), b = new Item(c, "b");
        a.setAttributeValue("q", "9");
        a.setAttributeValue("r", "ra");
        b.setAttributeValue("r", "rb");
        // Afterwards a holds only r=ra: its value of q, whose node id is in the list, is gone.
        a.copyAttributes(b, new ArrayList(Arrays.asList(c.getSpec().getNode("q").getId())));
        assertEquals("{r=ra}", values(a).toString());
        b.setAttributeValue("q", "1");
        // Puts b into child of tree area, and the clone and its stored copy keep that category.
        b.recategorizeToCategoriesWithinCtr(area, new ArrayList(Arrays.asList(child)));

        // Cloning with false into catalog d gives an unsaved entry; its first save returns 1, and
        // the stored copy carries b's values and category.
        IItem clone = b.cloneEntry(false, d);
        assertEquals(1, clone.toDB(0, new ArrayList(), EV));
        IItem stored = d.getItemById(clone.getId());
        assertEquals("{q=1, r=rb}", values(stored).toString());
        assertEquals(child.getId(), ((ICategory) stored.getCategories().get(0)).getId());

        ArrayList pairs = new ArrayList();
        // The pairs list receives the clone followed by the original.
        ICategory cc = child.cloneEntry(false, src, pairs);
        assertEquals(Arrays.asList(cc, child), pairs);
        // orphan, whose parent is child rather than a root, gets no clone in src.
        assertNull(orphan.cloneEntry(false, src, new ArrayList()));
        cc.getCategoryTree().toDB(2, new ArrayList(), EV);
        // After the save with flag 2, the stored clone's parent is the root of src, not area's
        // root.
        ICategory parent = (ICategory) src.getCategory(cc.getId()).getParents().values().iterator().next();
        assertEquals("root " + src.getId(), parent.getPrimaryKey() + " " + parent.getCategoryTreeId());
    }

    @Test
    public void treeSavesNothingWhenAMarkedCategoryBreaksARule() {
        AustinContext ctx = new AustinContext(613, 1);
        CategoryTree t = new CategoryTree(ctx, "T", spec(ctx).getId(), 1);
        Category ok = new Category(t, "ok", null);
        ok.setAttributeValue("r", "1");
        t.toDB(0, new ArrayList(), EV);
        Category bad = (Category) t.getCategory(ok.getId());
        bad.setAttributeValue("r", "");
        // Marking the emptied category makes the tree save check it against r's rule.
        bad.markForAttribUpdate();
        ArrayList errors = new ArrayList(Arrays.asList("earlier"));
        // The failed save appends to the given list, keeping earlier, and writes nothing, so the
        // stored r stays 1.
        t.toDB(2, errors, EV);
        assertEquals(Arrays.asList("earlier", "ok: r is required"), errors);
        assertEquals("{r=1}", values(t.getCategory(ok.getId())).toString());

        // The unknown id -3 is skipped and only ok is returned.
        Iterator set = AbstractEntrySet.getEntrySet(ctx, t, new int[] {-3, ok.getId()}).getIterator();
        assertEquals(ok.getId(), ((ICategory) set.next()).getId());
        assertFalse(set.hasNext());
    }

    @Test
    public void specUpdateNeedsAStoredSpecAndVersionStaysPerCompany() {
        AustinContext ctx = new AustinContext(614, 1);
        MutableSpec s = new MutableSpec(ctx, "X");
        s.setId(-7);
        try {
            // Updating with flag 2 a spec whose id -7 was never stored throws AustinException.
            s.toDB(2);
            fail();
        } catch (AustinException expected) {
        }
        // The failed update left no spec stored under X.
        assertNull(ctx.getCatalogMgr().getMutableSpecByName("X", 614));
        int v = ctx.getCatalogMgr().getCurrentVersion();
        // A context with the same company 614 but second argument 2 sees the same current version.
        assertEquals(v, new AustinContext(614, 2).getCatalogMgr().getCurrentVersion());
        assertTrue(v >= 1);
    }
}
