/*
 * Reads every column of every row as a String and returns a String[][] with one inner array per
 * row, in ResultSet order. Rows are gathered in an ArrayList rather than a hand-grown buffer. The
 * perf-log iteration wraps the read, and the shared instance from inst() holds no per-call state.
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/** Returns data as a 2D String array: String[][] */
public class String2DProcessor implements IRsProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/String2DProcessor.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private static String2DProcessor _inst = new String2DProcessor();

    private String2DProcessor() {
        // prevent instantiation
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {

        // The column count is read once from the metadata before iterating, so every row array has
        // this same length.
        int numCols = rs.getMetaData().getColumnCount();
        ArrayList result = new ArrayList();
        ctx.getPerfLog().beginIteration("String2DProcessor::ReadingResultSet");
        while (rs.next()) {
            String[] str = new String[numCols];
            for (int ii = 0; ii < numCols; ++ii) {
                // SQL NULL columns come back from getString as null elements.
                str[ii] = rs.getString(ii + 1);
            }
            result.add(str);
        }
        // The runtime type of the array passed to toArray decides the type of the array returned.
        // That type is what lets the String[][] cast succeed.
        String[][] res = (String[][]) result.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);

        ctx.getPerfLog().endIteration("String2DProcessor::ReadingResultSet");

        return res;
    }
}
