/*
 * Reads every row of a ResultSet into its own int array, one entry per column, and returns them as
 * an int[][] whose length is the row count. The read is bracketed by a perf-log iteration. The
 * single instance from inst() keeps no state between calls, because every buffer is local to
 * process().
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Returns data as a 2D int array: int[*][*] */
public class Int2DProcessor implements IRsProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/Int2DProcessor.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private static IRsProcessor _inst = new Int2DProcessor();

    private Int2DProcessor() {
        // prevent instantiation
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {

        // The row buffer starts with 32 slots and doubles when full. For example, the 33rd row
        // grows it to 64 slots and copies the first 32 row references across.
        int[][] arrArrInt = new int[32][];
        int arrLen = arrArrInt.length;
        int i = 0;
        int numCols = rs.getMetaData().getColumnCount();

        ctx.getPerfLog().beginIteration("Int2DProcessor::ReadingResultSet");
        while (rs.next()) {
            if (i == arrLen) {
                int[][] newArrArrInt = new int[2 * arrLen][];
                System.arraycopy(arrArrInt, 0, newArrArrInt, 0, arrArrInt.length);
                arrArrInt = newArrArrInt;
                arrLen = arrArrInt.length;
            }
            int[] arrInt = new int[numCols];
            for (int ii = 0; ii < numCols; ++ii) {
                arrInt[ii] = rs.getInt(ii + 1);
                // SQL NULL is stored as -1
                if (rs.wasNull()) {
                    // getInt gives 0 for a SQL NULL, so wasNull is checked right after it and -1
                    // is stored instead. A stored -1 and a NULL then read the same.
                    arrInt[ii] = -1;
                }
            }

            arrArrInt[i++] = arrInt;
        }
        // The buffer is trimmed to exactly i rows, so an empty result set yields int[0][].
        int[][] res = new int[i][];
        System.arraycopy(arrArrInt, 0, res, 0, i);

        ctx.getPerfLog().endIteration("Int2DProcessor::ReadingResultSet");

        return res;
    }
}
