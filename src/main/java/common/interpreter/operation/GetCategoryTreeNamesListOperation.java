/*
 * Lists the names of the category trees the current user can reach for a given hierarchy
 * privilege. The script context is read from the vm table and the optional privilege argument is
 * turned into an object action id. The object groups holding that action are collected from the
 * security context, and CatalogMgr returns the accessible category tree rows, whose names are
 * placed in a script map.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.common.CatalogMgr;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.gendb.GenCtgCtrCategoryTree;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptUtils;
import common.security.ObjectActionInfo;
import common.util.Const;
import common.util.DelimitedStringTools;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCategoryTreeNamesListOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetCategoryTreeNamesListOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Evaluates to the privilege used to filter the category trees
     */
    IOperation m_iopFilterByPrivilege = null;

    /**
     * Init this object with the list passed in
     *
     * @param list an ArrayList of IOperation objects that come from parsed text
     * @throws AustinException
     */
    protected void _init(ArrayList list) throws AustinException {
        // Exactly one argument sets the filter; no arguments, or more than one, keeps LIST.
        if (list.size() == 1) m_iopFilterByPrivilege = (IOperation) list.get(0);
    }

    /**
     * Collects the names of the category trees accessible with the filter privilege
     *
     * @param vm VM table
     * @return HashMap of category tree names
     * @throws AustinException if the filter privilege is invalid
     */
    protected Object _invoke(HashMap vm) throws AustinException {
        // The context variable must hold an AustinContext, which supplies the company and security
        // information used below.
        AustinContext context = (AustinContext) getVariable(vm, ScriptContextEnum.CTX_ENUM.db);
        String filterPrivilege = "LIST";
        if (null != m_iopFilterByPrivilege)
            filterPrivilege = (String) m_iopFilterByPrivilege.invoke(vm);

        int objActId = ObjectActionInfo.Hierarchy__list;
        // The accepted values are VIEW_CATEGORIES, MODIFY_CATEGORY_ATTRIBUTES and LIST, matched
        // exactly; for example, "list" in lower case throws.
        if (filterPrivilege.equals("VIEW_CATEGORIES"))
            objActId = ObjectActionInfo.Hierarchy__view_hierarchy_nodes;
        else if (filterPrivilege.equals("MODIFY_CATEGORY_ATTRIBUTES"))
            objActId = ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
        else if (filterPrivilege.equals("LIST"))
            objActId = ObjectActionInfo.Hierarchy__list;
        else
            throw new AustinException("Invalid filter privilege for getting category trees:" + filterPrivilege);

        int companyId = context.getCompanyId();
        // Groups with the chosen action are joined into a comma-separated list, with "-1" as the
        // fallback value for checkString.
        String objGroups = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(context.getSecurityContext().getObjectGroupsWithObjectAction(objActId), ","), "-1");
        // Admin status goes to the query together with the groups.
        boolean isMgrAdmin = context.getSecurityContext().isAdmin();

        List catNames = new ArrayList();

        String[][] categoryTrees = CatalogMgr.getCategoryTreesAccessible(context, companyId, objGroups, isMgrAdmin);
        for (int i = 0; i < categoryTrees.length; i++) {
            // Columns 0, 1 and 4 of a row are parsed as ints with -1 as the fallback; columns 2
            // and 3 are passed through.
            GenCtgCtrCategoryTree categoryTree = new GenCtgCtrCategoryTree(
                    StringUtils.checkInt(categoryTrees[i][0], -1),
                    StringUtils.checkInt(categoryTrees[i][1], -1),
                    categoryTrees[i][2],
                    categoryTrees[i][3],
                    StringUtils.checkInt(categoryTrees[i][4], -1)
            );
            // Only the tree name is kept; the other columns are discarded.
            catNames.add(categoryTree.getName());
        }

        return ScriptUtils.buildHashMapFromArray( catNames.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY) );
    }
}
