/*
 * Exercises workflow step classes against a database prepared through the shared fixture f. Undo
 * and make-unique steps are driven through their move-out hook, with a mapping row per entry. A
 * nested step loads its child workflow, the fixit step gathers the nodes of its workflow's steps,
 * and each step type reads its stored definition rows. Tests build specs, containers, entries and
 * workflows, link area entries to source entries with f.map, run one step, then reread from the
 * database so the assertions see persisted state.
 */
package com.ibm.ccd.workflow.common.steps;

import static com.ibm.ccd.workflow.common.WorkflowFixture.*;
import static org.junit.Assert.*;

import com.ibm.ccd.content.common.*;
import com.ibm.ccd.element.common.*;
import com.ibm.ccd.workflow.common.*;
import com.ibm.ccd.workflow.common.events.*;
import common.error.AustinException;
import common.fastcollections.FastIntObjectHashMap;
import common.gendb.GenWflCemCollEntryMappingTable;
import java.util.*;
import org.junit.Test;

public class StepsTest {
    private final WorkflowFixture f = new WorkflowFixture();

    /**
     * Calls the move-out hook of either step type with a drop event for the given ids, an empty
     * comment and a fresh empty map of moved entries; any other step class fails the cast with
     * ClassCastException.
     */
    private int[] moveOut(AbstractStep step, CollaborationArea ca, int... ids) {
        DropEvent evt = new DropEvent(ca, ids, "", null);
        FastIntObjectHashMap moved = new FastIntObjectHashMap();
        return step instanceof MakeUniqueStep ? ((MakeUniqueStep) step).getEntrySetForMoveOut(evt, ids, null, moved)
            : ((PartialUndoStep) step).getEntrySetForMoveOut(evt, ids, null, moved);
    }

    @Test
    public void partialUndoTakesBackTheStepNodesOfItems() {
        Spec spec = f.spec("name", "price");
        Catalog src = f.catalog(spec), area = f.catalog(spec);
        Item s = f.item(src, "A", new String[] {"name", "a", "price", "1"});
        Item a = f.item(area, "A", new String[] {"name", "a2", "price", "2"});
        Item n = f.item(area, "N", new String[] {"name", "n"});
        // The Undo step covers only the name node, so only name is taken back from the source
        // entry and price keeps the area's value.
        Workflow wfl = f.workflow("Undo=" + f.node(spec, "name"));
        CollaborationArea ca = f.area(wfl, area, src);
        f.map(ca, a, s.getId());
        // N is mapped to -1, so it has no source entry; it keeps its own value instead of throwing
        // like an entry with no mapping row at all.
        f.map(ca, n, -1);
        int[] ids = {a.getId(), n.getId()};
        // The hook hands back the very array it was given.
        assertSame(ids, moveOut(new PartialUndoStep(f.ctx, wfl, "Undo"), ca, ids));
        // Reloads the catalog by id so the checks read what the step stored: a's name returns to
        // the source's a, its price stays 2, and N keeps n.
        Catalog reread = Catalog.getById(f.ctx, area.getId());
        assertEquals("a", value(reread.getItemById(a.getId()), "name"));
        assertEquals("2", value(reread.getItemById(a.getId()), "price"));
        assertEquals("n", value(reread.getItemById(n.getId()), "name"));
    }

    @Test
    public void partialUndoTakesBackTheStepNodesOfCategories() {
        Spec spec = f.spec("label", "size");
        // Same undo rule for categories: the source has label k and size 1, the area label k2 and
        // size 2, and each tree is written with toDB before the mapping refers to its ids.
        CategoryTree src = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category s = f.category(src, "k", null, "k");
        s.setAttributeValue("size", "1");
        src.toDB(0, new ArrayList(), EV);
        CategoryTree area = new CategoryTree(f.ctx, "T" + f.id(), spec.getId(), -1);
        Category a = f.category(area, "k", null, "k2");
        a.setAttributeValue("size", "2");
        area.toDB(0, new ArrayList(), EV);
        Workflow wfl = f.workflow("Undo=" + f.node(spec, "label"));
        CollaborationArea ca = f.area(wfl, area, src);
        f.map(ca, a, s.getId());
        moveOut(new PartialUndoStep(f.ctx, wfl, "Undo"), ca, a.getId());
        Category after = (Category) CategoryTree.getById(f.ctx, area.getId()).getCategory(a.getId());
        assertEquals("k", value(after, "label"));
        assertEquals("2", value(after, "size"));
    }

    @Test
    public void entryWithoutMappingRowIsAnError() {
        Spec spec = f.spec("name");
        Catalog src = f.catalog(spec), area = f.catalog(spec);
        Item a = f.item(area, "A", new String[0]);
        // No f.map call here, so the area item has no mapping row, unlike a row whose source is
        // -1.
        Workflow wfl = f.workflow("Undo", "Unique");
        CollaborationArea ca = f.area(wfl, area, src);
        // Both step types must throw AustinException; fail() is reached only if the hook returns
        // normally.
        for (AbstractStep step : new AbstractStep[] {new PartialUndoStep(f.ctx, wfl, "Undo"), new MakeUniqueStep(f.ctx, wfl, "Unique")}) {
            try {
                moveOut(step, ca, a.getId());
                fail();
            } catch (AustinException expected) {
            }
        }
    }

    @Test
    public void makeUniqueDetachesEntriesSoCheckinCreatesThem() {
        Spec spec = f.spec("name");
        Catalog src = f.catalog(spec), area = f.catalog(spec);
        Item s = f.item(src, "U", new String[] {"name", "u"});
        Item a = f.item(area, "U", new String[] {"name", "u2"});
        Workflow wfl = f.workflow("Unique", "Success", "Fixit");
        CollaborationArea ca = f.area(wfl, area, src, f.node(spec, "name"));
        f.map(ca, a, s.getId());
        // Make-unique sets the mapping row's source id to -1, detaching the area entry from s.
        moveOut(new MakeUniqueStep(f.ctx, wfl, "Unique"), ca, a.getId());
        assertEquals(-1, GenWflCemCollEntryMappingTable.getByCaEntryId(f.ctx, 700, ca.getId(), a.getId()).getSrcEntryId());
        // Checking in a detached entry creates a new source item instead of overwriting s, so the
        // catalog then holds exactly one item besides s, named u2, while s keeps u.
        new CheckinEvent(ca, new int[] {a.getId()}, "", null).process(f.ctx);
        String[][] u = f.rows("SELECT itm_id FROM tctg_itm_item WHERE itm_catalog_id = {i0} AND itm_id <> {i1}", src.getId(), s.getId());
        assertEquals("u2", value(src.getItemById(Integer.parseInt(u[0][0])), "name"));
        assertEquals("u", value(src.getItemById(s.getId()), "name"));
    }

    @Test
    public void nestedWorkflowStepLoadsTheWorkflowOfItsDefinition() {
        Workflow inner = f.workflow("Success");
        Workflow outer = f.workflow("Sub");
        NestedWorkflowStep step = new NestedWorkflowStep(null, f.ctx, outer, "Sub");
        // The nested workflow is set by id; getNestedWorkflow must then yield a workflow with
        // inner's name.
        step.setNestedWorkflow(inner.getId());
        assertEquals(inner.getId(), step.getNestedWorkflowId());
        assertEquals(inner.getName(), step.getNestedWorkflow().getName());
        // toString writes fields as name=value lines, each ending in a newline, including the
        // owning workflow's name and id.
        String text = step.toString();
        assertTrue(text, text.contains("m_name=Sub\n") && text.contains("m_id=" + step.getId() + "\n")
            && text.contains("m_wfl.name=" + outer.getName() + "\nm_wfl.id=" + outer.getId() + "\n"));
        try {
            // f.id() gives an id with no workflow stored under it, so getById throws instead of
            // returning.
            Workflow.getById(f.ctx, f.id());
            fail();
        } catch (AustinException expected) {
        }
    }

    @Test
    public void fixitStepCoversTheNodesOfEveryStep() {
        // A lists two nodes and B one with an :R marker; 900003, from B, counts as covered while
        // 900004, in no step, does not.
        FixitStep fixit = new FixitStep(f.ctx, f.workflow("A=900001,900002", "B:R=900003", "Fixit"), "Fixit");
        assertTrue(fixit.isNodeIncluded(900003));
        assertFalse(fixit.isNodeIncluded(900004));
        // The recategorize flag is true for this workflow, where B carries :R, and false for the
        // next one, where no step does.
        assertTrue(fixit.getRecategorizeFlag());
        assertFalse(new FixitStep(f.ctx, f.workflow("A", "Fixit"), "Fixit").getRecategorizeFlag());
    }

    @Test
    public void everyStepReadsItsStoredDefinition() {
        Spec spec = f.spec("x");
        int node = f.node(spec, "x");
        String[] names = {"Automated", "Condenser", "Dispatch", "Failure", "General", "Initial", "Modify", "OrApproval", "Success", "Timeout", "Wait"};
        String[] defs = new String[names.length];
        // Each step name gets one node id, 900100 plus its index, so Success at index 8 gets
        // 900108, which getNodeIds must return alone.
        for (int i = 0; i < names.length; i++)
            defs[i] = names[i] + "=" + (900100 + i);
        Workflow wfl = f.workflow(defs);
        AbstractStep[] steps = {new AutomatedStep(f.ctx, wfl, names[0]), new CondenserStep(f.ctx, wfl, names[1]),
            new DispatchStep(f.ctx, wfl, names[2]), new FailureStep(f.ctx, wfl, names[3]), new GeneralStep(f.ctx, wfl, names[4]),
            new InitialStep(f.ctx, wfl, names[5]), new ModifyStep(f.ctx, wfl, names[6]), new OrApprovalStep(f.ctx, wfl, names[7]),
            new SuccessStep(f.ctx, wfl, names[8]), new TimeoutStep(f.ctx, wfl, names[9]), new WaitStep(f.ctx, wfl, names[10])};
        for (int i = 0; i < steps.length; i++)
            assertEquals(Arrays.asList(900100 + i), steps[i].getNodeIds());

        // The rest edits the Wait step's rows in place and builds a new WaitStep, so the values
        // checked can only come from the database.
        int sid = Integer.parseInt(f.rows("SELECT wfs_id FROM twfl_wfs_step WHERE wfs_wfd_id = {i0} AND wfs_name = 'Wait'", wfl.getId())[0][0]);
        // {iN} and {sN} in these statements are filled from the Nth int and string argument.
        f.sql("UPDATE twfl_wfs_step SET wfs_desc = 'd', wfs_deadline = '2d', wfs_script_path = '/s' WHERE wfs_id = {i0}", new int[] {sid});
        f.sql("INSERT INTO twfl_wsn_step_node VALUES (700, {i0}, {i1})", new int[] {sid, node});
        // DONE leads to two steps and REJECT to a null step; getExitValues lists DONE once,
        // getNextSteps sorts DONE's targets as Fixit, Success and gives REJECT an empty list.
        String[][] rows = {{"DONE", "Success"}, {"DONE", "Fixit"}, {"REJECT", null}};
        for (String[] r : rows)
            f.sql("INSERT INTO twfl_wsx_step_exit VALUES (700, {i0}, {s0}, {s1})", new int[] {sid}, r);
        // The first letter of each string is the user kind and the rest the user: P rows become
        // performers, E entry notifications and D deadline notifications; performers come back
        // sorted, al before ann, though inserted the other way round.
        for (String u : new String[] {"Pann", "Ebob", "Dcy", "Pal"})
            f.sql("INSERT INTO twfl_wsu_step_user VALUES (700, {i0}, {s0}, {s1})", new int[] {sid}, u.substring(0, 1), u.substring(1));
        WaitStep wait = new WaitStep(f.ctx, wfl, "Wait");
        assertEquals(sid, wait.getId());
        assertEquals(Arrays.asList("d", "2d", "/s"), Arrays.asList(wait.getDesc(), wait.getDeadline(), wait.getScriptPath()));
        assertEquals(Arrays.asList(spec.getNode("x")), wait.getNodes());
        assertEquals(Arrays.asList("DONE", "REJECT"), wait.getExitValues());
        assertEquals(Arrays.asList("Fixit", "Success"), wait.getNextSteps().get("DONE"));
        assertEquals(Arrays.asList(), wait.getNextSteps().get("REJECT"));
        assertEquals(Arrays.asList("al", "ann"), wait.getPerformers());
        assertEquals(Arrays.asList("bob"), wait.getEntryNotifications());
        assertEquals(Arrays.asList("cy"), wait.getDeadlineNotifications());
        try {
            new WaitStep(f.ctx, wfl, "Missing");
            fail();
        } catch (AustinException expected) {
        }
    }
}
