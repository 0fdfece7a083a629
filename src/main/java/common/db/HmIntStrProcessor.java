package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import common.fastcollections.FastIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Processes all the records in the ResultSet as shown below: The expected input
 * result set looks as follows:
 * 
 * <pre>
 *                       
 *                        c1	c2	c3 ...
 *                       	 	     	 	...
 *              (2 * 0)	 	1	FOO	 	...
 *              (2 * 1)	 	2	BAR	 	...
 *              (2 * 2)	 	...	 	 	...
 *                                 	  (1st/2nd column)
 * </pre>
 * 
 * where c1 indicates the key <em>[int]</em> to the HashMap and c2 the value
 * <em>[String]</em> of the current record.
 * <p>
 * Note that this processor will also accepts a a ResultSet with just two
 * columns, one with the key, the other with the value.
 */
public class HmIntStrProcessor implements IRsProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/HmIntStrProcessor.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private static HmIntStrProcessor _inst = new HmIntStrProcessor();

    private HmIntStrProcessor() {
        // prevent instantiation
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {

        FastIntObjectHashMap result = new FastIntObjectHashMap();

        ctx.getPerfLog().beginIteration("HmIntStrProcessor::ReadingResultSet");
        while (rs.next()) {
            result.put(rs.getInt(1), rs.getString(2));
        }
        ctx.getPerfLog().endIteration("HmIntStrProcessor::ReadingResultSet");

        return result;
    }
}
