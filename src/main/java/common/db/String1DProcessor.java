/*
 * Collects the first column of every row as a String into a String[] whose length equals the row
 * count. Any other columns are never read. The read is wrapped in a perf-log iteration, and the
 * shared instance from inst() keeps no state across calls.
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Returns the first column as a String array: String[] */
public class String1DProcessor implements IRsProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/String1DProcessor.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private static IRsProcessor _inst = new String1DProcessor();

    private String1DProcessor() {
        // prevent instantiation
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {

        // The buffer starts at 32 slots and doubles whenever i reaches capacity, going 32, 64, 128
        // and so on. Each copy keeps the filled prefix in order.
        String[] arrStr = new String[32];
        int arrLen = arrStr.length;
        int i = 0;

        ctx.getPerfLog().beginIteration("String1DProcessor::ReadingResultSet");
        while (rs.next()) {
            if (i == arrLen) {
                String[] newArrStr = new String[2 * arrLen];
                System.arraycopy(arrStr, 0, newArrStr, 0, arrStr.length);
                arrStr = newArrStr;
                arrLen = arrStr.length;
            }

            // getString returns null for a SQL NULL, so entries in the result may be null.
            arrStr[i++] = rs.getString(1);
        }
        // Exactly i entries are copied out, so an empty result set gives String[0].
        String[] res = new String[i];
        System.arraycopy(arrStr, 0, res, 0, i);

        ctx.getPerfLog().endIteration("String1DProcessor::ReadingResultSet");

        return res;
    }
}
