package common.util;

import common.context.AustinContext;

import java.io.File;

/** File-system helpers. */
public class FileUtils {

    /**
     * The folder subDir of the company under the supplier base folder (setting
     * <code>supplier_base_dir</code>), ending with a separator so that a file name can be appended.
     */
    public static String getDirOffSupplierBase(AustinContext ctx, int companyId, String subDir) {
        File dir = new File(new File(Configuration.getValue("supplier_base_dir"), Integer.toString(companyId)), subDir);
        return dir.getPath() + File.separator;
    }
}
