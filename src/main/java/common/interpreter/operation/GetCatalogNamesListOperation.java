/*
 * Lists the names of the catalogs the current user can reach for a given catalog privilege. The
 * optional script argument names the privilege, which is mapped to an object action id. The
 * security context then yields the object groups that hold that action, and CatalogMgr returns the
 * accessible catalog rows, whose names are gathered into a script map.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.common.CatalogMgr;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.gendb.GenCtgCtgCatalog;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptUtils;
import common.security.ObjectActionInfo;
import common.util.Const;
import common.util.DelimitedStringTools;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCatalogNamesListOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetCatalogNamesListOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Evaluates to the privilege used to filter the catalogs
     */
    IOperation m_iopFilterByPrivilege = null;

    /**
     * Init this object with the list passed in
     *
     * @param list an ArrayList of IOperation objects that come from parsed text
     * @throws AustinException
     */
    protected void _init(ArrayList list) throws AustinException {
        // A filter is taken only when exactly one argument is given; any other count leaves the
        // default.
        if (list.size() == 1) m_iopFilterByPrivilege = (IOperation) list.get(0);
    }

    /**
     * Collects the names of the catalogs accessible with the filter privilege
     *
     * @param vm VM table
     * @return HashMap of catalog names
     * @throws AustinException if the filter privilege is invalid
     */
    protected Object _invoke(HashMap vm) throws AustinException {
        AustinContext context = (AustinContext) getVariable(vm, ScriptContextEnum.CTX_ENUM.db);
        // With no filter argument, the privilege defaults to LIST.
        String filterPrivilege = "LIST";
        if (null != m_iopFilterByPrivilege)
            filterPrivilege = (String) m_iopFilterByPrivilege.invoke(vm);

        int objActId = ObjectActionInfo.Catalog__list;
        // Only VIEW_ITEMS, MODIFY_ITEMS and LIST are accepted, compared case-sensitively; anything
        // else throws.
        if (filterPrivilege.equals("VIEW_ITEMS"))
            objActId = ObjectActionInfo.Catalog__view_items;
        else if (filterPrivilege.equals("MODIFY_ITEMS"))
            objActId = ObjectActionInfo.Catalog__modify_items;
        else if (filterPrivilege.equals("LIST"))
            objActId = ObjectActionInfo.Catalog__list;
        else
            throw new AustinException("Invalid filter privilege for getting catalogs:" + filterPrivilege);

        int companyId = context.getCompanyId();
        // The group ids are joined with commas, and checkString is given "-1" as the fallback
        // value.
        String objGroups = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(context.getSecurityContext().getObjectGroupsWithObjectAction(objActId), ","), "-1");
        boolean isMgrAdmin = context.getSecurityContext().isAdmin();

        List catNames = new ArrayList();
        // The admin flag is passed to the accessibility query along with the groups.
        String[][] catalogs = CatalogMgr.getCatalogsAccessible(context, companyId, objGroups, isMgrAdmin);
        for (int i = 0; i < catalogs.length; i++) {
            // Each row carries five columns: columns 0, 1 and 4 are parsed as ints with -1 as the
            // fallback, and columns 2 and 3 are passed as strings.
            GenCtgCtgCatalog catalog = new GenCtgCtgCatalog(
                    StringUtils.checkInt(catalogs[i][0], -1),
                    StringUtils.checkInt(catalogs[i][1], -1),
                    catalogs[i][2],
                    catalogs[i][3],
                    StringUtils.checkInt(catalogs[i][4], -1)
            );
            // Only the name of each catalog reaches the result.
            catNames.add(catalog.getName());
        }

        // An empty set of rows gives an empty array to buildHashMapFromArray.
        return ScriptUtils.buildHashMapFromArray( catNames.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY) );
    }
}
