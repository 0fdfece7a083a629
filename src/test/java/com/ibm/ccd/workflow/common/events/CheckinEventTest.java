/*
 * Tests CheckinEvent, which writes entries of a collaboration area back to its source container
 * and queues follow-up workflow events. Each test builds its data with a WorkflowFixture,
 * processes one event, and then checks the source container, the error and history tables, and the
 * events waiting in the workflow manager. Checked-in entries leave step Success in one DropEvent,
 * and failed ones move on to Fixit in an EnterStepsEvent. A batch can also end in an exception, in
 * which case no event is queued.
 */
package com.ibm.ccd.workflow.common.events;

import static com.ibm.ccd.workflow.common.WorkflowFixture.*;
import static org.junit.Assert.*;

import com.ibm.ccd.content.common.*;
import com.ibm.ccd.content.interfaces.*;
import com.ibm.ccd.element.common.*;
import com.ibm.ccd.workflow.common.*;
import common.error.AustinException;
import common.gendb.GenWflCemCollEntryMappingTable;
import java.util.ArrayList;
import org.junit.Test;

public class CheckinEventTest {
    private final WorkflowFixture f = new WorkflowFixture();

    /**
     * Validation messages recorded for one area entry.
     */
    private String[][] errors(CollaborationArea ca, int entry) {
        return f.rows("SELECT cae_error FROM twfl_cae_coll_area_error WHERE cae_cca_id = {i0} AND cae_entry_id = {i1}", ca.getId(), entry);
    }

    /**
     * Expects exactly two queued events in this order and then none: first the failed entries sent
     * from Success to Fixit with exit value DONE, then a DropEvent of the checked-in ones. Step
     * names carry @ and the workflow id, as in Success@12.
     */
    private void assertEvents(CollaborationArea ca, String failed, String checkedIn) {
        String wfl = "@" + ca.getWorkflow().getId();
        AbstractWorkflowEvent fix = (AbstractWorkflowEvent) f.ctx.getWorkflowMgr().pollEvent();
        assertEquals("EnterStepsEvent[ca=" + ca.getId() + ", entries=" + failed + ", comment=, step=Success" + wfl
            + ", addNextSteps=[Fixit" + wfl + "], exitValue=DONE]", fix.toString());
        AbstractWorkflowEvent drop = (AbstractWorkflowEvent) f.ctx.getWorkflowMgr().pollEvent();
        assertEquals("DropEvent[ca=" + ca.getId() + ", entries=" + checkedIn + ", comment=Entries checked in, step=Success" + wfl + "]", drop.toString());
        assertNull(f.ctx.getWorkflowMgr().pollEvent());
    }

    @Test
    public void checkinOfItemArea() {
        Spec spec = f.spec("name", "price", "note");
        CategoryTree tree = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category c1 = new Category(tree, "c1", null), c2 = new Category(tree, "c2", null);
        tree.toDB(0, new ArrayList(), EV);
        Catalog src = f.catalog(spec, tree.getId()), area = f.catalog(spec, tree.getId());
        Item sA = new Item(src, "A");
        sA.setAttributeValue("name", "a");
        sA.setAttributeValue("note", "n");
        // sA is marked checked out to an area named held, yet the check-in below still updates it.
        sA.setColAreaInfoString("held");
        sA.toDB(0, EV);
        Item sD = f.item(src, "D", new String[] {"name", "d"});
        Item aA = f.item(area, "A", new String[] {"name", "a2", "price", "2", "note", "n2"}, c2);
        Item aB = f.item(area, "B", new String[] {"name", "b"}, c1);
        Item aC = f.item(area, "C", new String[0]);
        Item aD = f.item(area, "D", new String[] {"name", "far too long"});
        // The rule is added after aD is stored, so aD's 12-character name was accepted then but
        // fails the check-in.
        f.rule(spec, "name", "MAX_LENGTH", "8");
        // Edit:R is a recategorizing step, so the check-in carries the area item's categories over
        // to the source.
        Workflow wfl = f.workflow("Edit:R", "Success", "Fixit");
        // Only name and price are checked in; note is not.
        CollaborationArea ca = f.area(wfl, area, src, f.node(spec, "name"), f.node(spec, "price"));
        f.map(ca, aA, sA.getId());
        // aB has no source entry (-1), so the check-in creates a new source item.
        f.map(ca, aB, -1);
        // aC maps to a fresh id with no stored entry; it fails without any error row and goes to
        // Fixit.
        f.map(ca, aC, f.id());
        f.map(ca, aD, sD.getId());

        // One batch of four entries: aA and aB check in, while aC and aD fail.
        new CheckinEvent(ca, new int[] {aA.getId(), aB.getId(), aC.getId(), aD.getId()}, "in", null).process(f.ctx);

        // One CHECKIN history row per entry, failed ones included, with the comment and the
        // context's user 7.
        assertEquals(4, f.rows("SELECT cah_entry_id FROM twfl_cah_coll_area_history WHERE cah_cca_id = {i0}"
            + " AND cah_event_type = 'CHECKIN' AND cah_comment = 'in' AND cah_user_id = 7", ca.getId()).length);
        IItem a = Catalog.getById(f.ctx, src.getId()).getItemById(sA.getId());
        assertEquals("a2", value(a, "name"));
        assertEquals("2", value(a, "price"));
        // note is not checked in, so the source keeps n rather than n2.
        assertEquals("n", value(a, "note"));
        // Because a step recategorizes, sA ends in c2, as aA is.
        assertEquals(c2.getId(), ((ICategory) a.getCategoriesForCategoryTreeId(tree.getId()).get(0)).getId());
        // The new source item is looked up by primary key B, since its id is not known.
        String[][] b = f.rows("SELECT itm_id FROM tctg_itm_item WHERE itm_catalog_id = {i0} AND itm_primary_key = 'B'", src.getId());
        IItem newB = src.getItemById(Integer.parseInt(b[0][0]));
        assertEquals("b", value(newB, "name"));
        assertEquals(c1.getId(), ((ICategory) newB.getCategories().get(0)).getId());
        // aD failed, so sD keeps its name.
        assertEquals("d", value(src.getItemById(sD.getId()), "name"));
        assertTrue(errors(ca, aD.getId())[0][0].contains("longer than 8"));
        assertEquals(0, errors(ca, aC.getId()).length);
        // Afterwards the source's validate options lack the lock check, which is why the held sA
        // could be saved.
        assertFalse(ca.getSrcContainer().getValidateOptions().contains(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
        assertEvents(ca, "[" + aC.getId() + ", " + aD.getId() + "]", "[" + aA.getId() + ", " + aB.getId() + "]");
    }

    @Test
    public void checkinOfCategoryTreeArea() {
        Spec spec = f.spec("label");
        CategoryTree src = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        // r has no label; k and v are children of r.
        Category r = f.category(src, "r", null, null), k = f.category(src, "k", r, "k"), v = f.category(src, "v", r, "v");
        src.toDB(0, new ArrayList(), EV);
        CategoryTree area = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category ar = f.category(area, "r", null, null), ak = f.category(area, "k", ar, "k2");
        // ak changes k's label, an is new, ag maps to an id with no stored category, and av's
        // label breaks the rule added below.
        Category an = f.category(area, "n", ar, "n"), ag = f.category(area, "g", ar, null), av = f.category(area, "v", ar, "far too long");
        area.toDB(0, new ArrayList(), EV);
        f.rule(spec, "label", "MAX_LENGTH", "8");
        CollaborationArea ca = f.area(f.workflow("Success", "Fixit"), area, src, f.node(spec, "label"));
        f.map(ca, ak, k.getId());
        f.map(ca, an, -1);
        f.map(ca, ag, f.id());
        f.map(ca, av, v.getId());

        // The entries are given as av, ak, an, ag, yet the events list the failed ones as av, ag
        // and the checked-in ones as ak, an.
        new CheckinEvent(ca, new int[] {av.getId(), ak.getId(), an.getId(), ag.getId()}, "in", null).process(f.ctx);

        CategoryTree tree = CategoryTree.getById(f.ctx, src.getId());
        assertEquals("k2", value(tree.getCategory(k.getId()), "label"));
        assertEquals("v", value(tree.getCategory(v.getId()), "label"));
        // The mapping row of an now holds the id of the category created in src.
        int newN = GenWflCemCollEntryMappingTable.getByCaEntryId(f.ctx, 700, ca.getId(), an.getId()).getSrcEntryId();
        ICategory n = tree.getCategory(newN);
        assertEquals("n", n.getPrimaryKey());
        assertEquals("n", value(n, "label"));
        // The new category's parent is the source's r, matching the area's parent ar.
        assertTrue(n.getParents().containsKey(r.getId()));
        assertTrue(errors(ca, av.getId())[0][0].contains("longer than 8"));
        assertEvents(ca, "[" + av.getId() + ", " + ag.getId() + "]", "[" + ak.getId() + ", " + an.getId() + "]");
    }

    @Test
    public void categoryWhoseTreeSaveThrowsIsNotCheckedIn() {
        Spec spec = f.spec("label");
        CategoryTree src = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category k = f.category(src, "k", null, "k");
        src.toDB(0, new ArrayList(), EV);
        CategoryTree area = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category ak = f.category(area, "k", null, "refused");
        area.toDB(0, new ArrayList(), EV);
        CollaborationArea ca = f.area(f.workflow("Success", "Fixit"), area, src, f.node(spec, "label"));
        f.map(ca, ak, k.getId());
        // the database refuses the value: the save throws and leaves no validation error
        f.sql("ALTER TABLE tctg_eav_entry_value ADD CONSTRAINT refuse_value CHECK (eav_value <> 'refused') NOCHECK", null);
        try {
            new CheckinEvent(ca, new int[] {ak.getId()}, "", null).process(f.ctx);
        } finally {
            // Runs even when processing throws, so that later tests see the table without the
            // constraint.
            f.sql("ALTER TABLE tctg_eav_entry_value DROP CONSTRAINT refuse_value", null);
        }
        // The throwing save sends ak to Fixit, and no DropEvent follows.
        assertArrayEquals(new int[] {ak.getId()}, ((EnterStepsEvent) f.ctx.getWorkflowMgr().pollEvent()).getEntryIds());
        assertNull(f.ctx.getWorkflowMgr().pollEvent());
    }

    @Test
    public void unchangedItemIsCheckedInAndKeepsItsCategoriesWhenNoStepRecategorizes() {
        Spec spec = f.spec("name");
        CategoryTree tree = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category c1 = new Category(tree, "c1", null), c2 = new Category(tree, "c2", null);
        tree.toDB(0, new ArrayList(), EV);
        Catalog src = f.catalog(spec, tree.getId()), area = f.catalog(spec, tree.getId());
        Item s = f.item(src, "S", new String[] {"name", "s"}, c1);
        Item a = f.item(area, "S", new String[] {"name", "s"}, c2);
        // Neither step has :R, so the area item's category c2 is not carried over.
        CollaborationArea ca = f.area(f.workflow("Success", "Fixit"), area, src, f.node(spec, "name"));
        f.map(ca, a, s.getId());
        new CheckinEvent(ca, new int[] {a.getId()}, "", null).process(f.ctx);
        IItem after = Catalog.getById(f.ctx, src.getId()).getItemById(s.getId());
        // The source item keeps c1.
        assertEquals(c1.getId(), ((ICategory) after.getCategories().get(0)).getId());
        DropEvent drop = (DropEvent) f.ctx.getWorkflowMgr().pollEvent();
        // Even with no changed value, the entry is checked in and dropped.
        assertArrayEquals(new int[] {a.getId()}, drop.getEntryIds());
    }

    @Test
    public void entryWithoutMappingAbortsTheBatchAfterLoggingIt() {
        Spec spec = f.spec("name");
        Catalog src = f.catalog(spec), area = f.catalog(spec);
        Item a = f.item(area, "A", new String[0]), b = f.item(area, "B", new String[0]);
        CollaborationArea ca = f.area(f.workflow("Success", "Fixit"), area, src);
        // Only a has a mapping; b has none.
        f.map(ca, a, -1);
        try {
            new CheckinEvent(ca, new int[] {a.getId(), b.getId()}, "", null).process(f.ctx);
            fail();
        } catch (AustinException expected) {
        }
        // Both entries got a history row before the batch threw, and no event was queued.
        assertEquals(2, f.rows("SELECT cah_entry_id FROM twfl_cah_coll_area_history WHERE cah_cca_id = {i0}", ca.getId()).length);
        assertNull(f.ctx.getWorkflowMgr().pollEvent());
    }

    @Test
    public void failedEntriesNeedAFixitStep() {
        Spec spec = f.spec("name");
        Catalog src = f.catalog(spec), area = f.catalog(spec);
        Item a = f.item(area, "A", new String[0]);
        // Without a Fixit step, a fails because its mapped source id is not stored, and processing
        // throws instead of queuing an event.
        CollaborationArea ca = f.area(f.workflow("Success"), area, src);
        f.map(ca, a, f.id());
        try {
            new CheckinEvent(ca, new int[] {a.getId()}, "", null).process(f.ctx);
            fail();
        } catch (AustinException expected) {
        }
        assertNull(f.ctx.getWorkflowMgr().pollEvent());
    }
}
