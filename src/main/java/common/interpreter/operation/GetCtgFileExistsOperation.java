package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.DirectoriesEnum;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class to determine if a catalog file exists
 * on the server
 */
public class GetCtgFileExistsOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/GetCtgFileExistsOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected IOperation m_iopCtgFileName = null;

    /**
     * @param list an ArrayList of IOperation objects that come from parsed text
     * @throws common.error.AustinException
     */
    protected void _init(ArrayList list) throws AustinException {
        m_iopCtgFileName = (IOperation) list.get(0);
    }

    /**
     * Eval. Lookup to see if the file exists on the server
     *
     * @param vm VM table
     * @return Boolean telling whether the file exists
     * @throws AustinException
     */
    protected Object _invoke(HashMap vm) throws AustinException {
        String ctgFileName = (String)m_iopCtgFileName.invoke(vm);
        AustinContext context = (AustinContext) getVariable(vm, ScriptContextEnum.CTX_ENUM.db);
        String filePath = FileUtils.getDirOffSupplierBase(context,
                                                          context.getCompanyId(),
                                                          DirectoriesEnum.CATALOG_DIR_ENUM.str);
        // The file name is appended directly, so it must not start with a separator for the path
        // to land inside filePath.
        String fullPathToCtgFile = filePath + ctgFileName;
        File ctgFile = new File(fullPathToCtgFile);
        try {
            // Canonical paths resolve ".." and links. A name that ends up outside the catalog
            // directory reports false even if the file exists.
            if (!isInsideDir(new File(filePath), ctgFile))
                return Boolean.FALSE;
        } catch (IOException e) {
            // A path that cannot be resolved counts as not existing rather than raising an error.
            return Boolean.FALSE;
        }
        return new Boolean(ctgFile.exists());
    }    

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator stops a sibling from matching. With base "/x/ctg", the prefix is
        // "/x/ctg/", so "/x/ctgold/f" is rejected.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }
}
