/*
 * Returns one parent of a category. The first argument gives the category and an optional second
 * gives a category cache. The cache is used for the parent lookup only when it belongs to the same
 * category tree as the category.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class GetCategoryParentOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetCategoryParentOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopCategoryObj = null;
    IOperation m_iopCategoryCacheObj = null;

    protected void _init(ArrayList list) throws AustinException {
         m_iopCategoryObj = (IOperation) list.get(0);
         // Arguments beyond the second are ignored.
         if (list.size() > 1)
             m_iopCategoryCacheObj = (IOperation) list.get(1);
    }

    protected Object _invoke(HashMap vm) throws AustinException {
        ICategory category = (ICategory)m_iopCategoryObj.invoke(vm);
        ICategoryCache categoryCache = null;

        if (null != m_iopCategoryCacheObj)
            categoryCache = (ICategoryCache)m_iopCategoryCacheObj.invoke(vm);

        HashMap parents = null;

        // A cache for a different tree, or no cache at all, falls back to the uncached getParents.
        if (null != categoryCache && categoryCache.getCategoryTree().getId() == category.getCategoryTreeId()) {
            parents = category.getParents(categoryCache);
        } else {
            parents = category.getParents();
        }

        ICategory parentCategory = null;
        // The first key from the parents map's key set is used. The map is a HashMap, so when
        // there are several parents, which one is chosen does not follow insertion order. No
        // parents gives null.
        if (parents != null && parents.size() > 0)
            parentCategory = (ICategory)parents.get(parents.keySet().iterator().next());

        return parentCategory;
    }

}
