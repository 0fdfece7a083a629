/*
 * Reads the first column of every row as an int into a buffer that starts with 32 slots and
 * doubles when full, then returns an exact-length copy; one shared instance serves all callers.
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Returns the first column as an int array: int[] */
public class Int1DProcessor implements IRsProcessor {
    private static IRsProcessor _inst = new Int1DProcessor();

    private Int1DProcessor() {
        // prevent instantiation
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        int[] arrInt = new int[32];
        int i = 0;
        ctx.getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");
        while (rs.next()) {
            if (i == arrInt.length) {
                int[] newArrInt = new int[2 * arrInt.length];
                System.arraycopy(arrInt, 0, newArrInt, 0, arrInt.length);
                arrInt = newArrInt;
            }
            arrInt[i++] = rs.getInt(1);
        }
        // Trims the buffer to the rows read: 40 rows grow it to 64 slots and are copied into 40,
        // and no rows give an empty array.
        int[] res = new int[i];
        System.arraycopy(arrInt, 0, res, 0, i);
        ctx.getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");
        return res;
    }
}
