/*
 * Builds stored test data for company 700 through one shared context: workflows with steps and
 * step nodes, specs with rules, catalogs, items, categories and collaboration areas with mapped
 * entries. Workflows and areas are inserted straight into their tables by SQL and then loaded back
 * by id, while content goes through the content model's own saves. Every new id and generated name
 * uses CatalogMgr.nextId.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.content.common.*;
import com.ibm.ccd.element.common.*;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import common.context.AustinContext;
import common.db.String2DProcessor;
import common.enum_.gen.SaveEventTypeEnum;
import common.gendb.*;
import java.util.*;

/** Stored workflows, content and collaboration areas of company 700 for the workflow tests. */
public class WorkflowFixture {
    public static final SaveEventTypeEnum EV = SaveEventTypeEnum.CA_WORKFLOW_ENUM;
    /**
     * Company 700 with second argument 7; CheckinEventTest expects history rows with user id 7.
     */
    public final AustinContext ctx = new AustinContext(700, 7);

    public int id() {
        return CatalogMgr.nextId(ctx);
    }

    /**
     * In the SQL, {i0}, {i1} take the ints in order and {s0}, {s1} take the strings.
     */
    public void sql(String sql, int[] ints, String... strs) {
        ctx.getDBContext().executeUpdate(sql, ints, strs, null);
    }

    public String[][] rows(String sql, int... ints) {
        return (String[][]) ctx.getDBContext().newQuery(sql, ints, null).execute(String2DProcessor.inst());
    }

    /** Steps "Name", "Name:R" (may recategorize), "Name=nodeId,nodeId"; returns the stored workflow. */
    public Workflow workflow(String... steps) {
        int wfl = id();
        sql("INSERT INTO twfl_wfd_workflow_def VALUES ({i0}, {i1}, {s0})", new int[] {700, wfl}, "W" + wfl);
        for (String step : steps) {
            // "Edit:R=12,13" splits into "Edit:R" and "12,13"; the :R suffix sets wfs_recategorize
            // to Y, and each listed node id gets a twfl_wsn_step_node row.
            String[] parts = step.split("=");
            String[] name = parts[0].split(":");
            int sid = id();
            sql("INSERT INTO twfl_wfs_step (wfs_company_id, wfs_id, wfs_wfd_id, wfs_name, wfs_recategorize) VALUES ({i0}, {i1}, {i2}, {s0}, {s1})",
                new int[] {700, sid, wfl}, name[0], name.length > 1 ? "Y" : "N");
            for (int i = 1; i < parts.length; i++)
                for (String node : parts[i].split(","))
                    sql("INSERT INTO twfl_wsn_step_node VALUES (700, {i0}, {i1})", new int[] {sid, Integer.parseInt(node)});
        }
        return Workflow.getById(ctx, wfl);
    }

    public MutableSpec spec(String... nodes) {
        MutableSpec s = new MutableSpec(ctx, "S" + id());
        for (String n : nodes)
            s.addNode(n);
        s.toDB(0);
        return s;
    }

    /** Adds the rule to the stored spec's node. */
    public void rule(Spec spec, String node, String attr, String value) {
        // Reloads the spec as mutable by id, because the argument may be a plain Spec, then saves
        // it with flag 2 as the existing spec.
        MutableSpec s = MutableSpec.getMutableById(ctx, spec.getId());
        ((MutableNode) s.getNode(node)).addToAttributeValues(attr, value);
        s.toDB(2);
    }

    public int node(Spec spec, String name) {
        return spec.getNode(name).getId();
    }

    public Catalog catalog(Spec spec, int... trees) {
        return Catalog.create(ctx, "C" + id(), spec.getId(), -1, trees);
    }

    /** A stored item with the values of the name/value pairs, in the categories. */
    public Item item(Catalog c, String pk, String[] values, Category... cats) {
        Item item = new Item(c, pk);
        // values alternates node name and value, so an odd length fails on the last pair.
        for (int i = 0; i < values.length; i += 2)
            item.setAttributeValue(values[i], values[i + 1]);
        // Each call sets the item's categories within that category's tree to that one category.
        for (Category cat : cats)
            item.recategorizeToCategoriesWithinCtr(cat.getCategoryTree(), new ArrayList(Arrays.asList(cat)));
        // The item is saved here, unlike a category, which is stored only when the caller saves
        // its tree.
        item.toDB(0, EV);
        return item;
    }

    /** A new category of the tree, saved with it; value of the node "label". */
    public Category category(CategoryTree tree, String pk, Category parent, String label) {
        // Not saved here; the category is stored when the caller saves its tree.
        Category c = new Category(tree, pk, parent);
        if (label != null)
            c.setAttributeValue("label", label);
        return c;
    }

    /** A stored area of the containers, checking in the attributes. */
    public CollaborationArea area(Workflow wfl, IContainer ca, IContainer src, int... attrs) {
        int id = id();
        // The row holds the workflow, the area container, the source container and the area
        // container's type code.
        sql("INSERT INTO twfl_cca_coll_area VALUES (700, {i0}, {i1}, {s0}, {i2}, {i3})",
            new int[] {id, wfl.getId(), ca.getId(), src.getId()}, ca.getContainerType().db);
        // Each id in attrs becomes a node that the area checks in.
        for (int a : attrs)
            sql("INSERT INTO twfl_caa_coll_area_attr VALUES (700, {i0}, {i1})", new int[] {id, a});
        return CollaborationArea.getById(ctx, id);
    }

    public void map(CollaborationArea ca, IEntry caEntry, int srcId) {
        // Records that caEntry in the area stands for source entry srcId; the tests pass -1 for an
        // entry with no source counterpart.
        GenWflCemCollEntryMappingTable.insert(ctx, new GenWflCemCollEntryMapping(700, ca.getId(), caEntry.getId(), srcId));
    }

    /**
     * Searches the entry's attributes linearly and returns null when the node has no value.
     */
    public static String value(IEntry e, String node) {
        for (Object o : e.getAttributeSet())
            if (((EntryNode) o).getNode().getName().equals(node))
                return ((EntryNode) o).getValue();
        return null;
    }
}
