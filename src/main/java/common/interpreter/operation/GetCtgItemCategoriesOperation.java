/*
 * Returns the categories an item belongs to, optionally limited to one category tree and
 * optionally using a category cache. A script may pass the item alone, the item with either a tree
 * name or a cache, or the item with a tree name and a cache. _init stores these operands, and
 * _invoke resolves the tree and the cache, then asks the item for its categories. The work is
 * wrapped in a performance-log iteration.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptUtils;
import common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class GetCtgItemCategoriesOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetCtgItemCategoriesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopItemObj = null;
    IOperation m_iopNameOrCache = null;
    IOperation m_iopCategoryCacheObj = null;

    protected void _init(ArrayList list) throws AustinException {
        m_iopItemObj = (IOperation) list.get(0);
        // With two arguments, the second may be a tree name or a cache; with three or more, the
        // second and third are kept and any further ones are ignored.
        if ( list.size() == 2 )
            m_iopNameOrCache = (IOperation) list.get(1);
        else if ( list.size() > 2 ) {
            m_iopNameOrCache = (IOperation) list.get(1);
            m_iopCategoryCacheObj = (IOperation) list.get(2);
        }
    }

    protected Object _invoke(HashMap vm) throws AustinException {
        AustinContext ctx = (AustinContext) getVariable(vm, ScriptContextEnum.CTX_ENUM.db);
        // The iteration is ended in the finally block, even when a lookup throws.
        ctx.getPerfLog().beginIteration("Script::run::GetCtgItemCategoriesOperation");

        try {
            IItem ctgItem = (IItem)m_iopItemObj.invoke(vm);
            ICategoryTree categoryTree = null;
            Object nameOrCache = null;
            Object categoryCache = null;

            if (null != m_iopNameOrCache) {
                nameOrCache = m_iopNameOrCache.invoke(vm);
            }

            if (null != m_iopCategoryCacheObj) {
                categoryCache = m_iopCategoryCacheObj.invoke(vm);
            }

            // A string second argument is looked up among the trees of the item's catalog, and the
            // first exact name match wins.
            if (null != m_iopNameOrCache && null != nameOrCache && nameOrCache instanceof String) {
                String categoryTreeName = StringUtils.checkString((String)nameOrCache);
                // need to look up the tree by name
                ArrayList categoryTreeList = ctgItem.getCatalog().getCategoryTreeList();
                for (int i = 0; i < categoryTreeList.size(); i++) {
                    if (((ICategoryTree)categoryTreeList.get(i)).getName().equals(categoryTreeName)) {
                        categoryTree = (ICategoryTree)categoryTreeList.get(i);
                        break;
                    }
                }
            }

            // If no tree matched, or no name was given, the tree held in the script's category
            // tree variable is used.
            if (categoryTree == null)
                categoryTree = (ICategoryTree)getVariable(vm, ScriptContextEnum.CTR_ENUM.db);

            ICategoryCache cache = null;
            if (null != m_iopCategoryCacheObj && null != categoryCache && categoryCache instanceof ICategoryCache) {
                cache = (ICategoryCache)categoryCache;
            }

            // The second argument counts as a cache only when there is no third argument.
            if (null != m_iopNameOrCache && null == m_iopCategoryCacheObj && null != nameOrCache && nameOrCache instanceof ICategoryCache) {
                cache = (ICategoryCache)nameOrCache;
            }

            ArrayList ctgCategories = null;
            if (null != categoryTree) {
                // A cache is used only for the tree it belongs to; otherwise the uncached lookup
                // runs. For example, a cache for tree 5 is ignored when the resolved tree is 7.
                if (null != cache && cache.getCategoryTree().getId() == categoryTree.getId())
                    ctgCategories = ctgItem.getCategoriesForCategoryTreeId(categoryTree.getId(), cache);
                else
                    ctgCategories = ctgItem.getCategoriesForCategoryTreeId(categoryTree.getId());
            } else {
                // Without any tree, all of the item's categories are returned.
                ctgCategories = ctgItem.getCategories();
            }

            return ScriptUtils.buildHashMapFromArray(ctgCategories);
        } finally {
            ctx.getPerfLog().endIteration("Script::run::GetCtgItemCategoriesOperation");
        }
    }
}
