package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Base ResultSet processor: each record is handed to
 * <code>processRecord()</code> and the non-null results are returned as an
 * object array.
 */
public abstract class AbstractRsProcessor implements IRsProcessor, IRecordProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/AbstractRsProcessor.java#1 $";
    private final static String cvsTagName = "$Name$";

    private Object[] _arrayTypeObj = Const.JAVA_LANG_OBJECT_EMPTY_ARRAY;

    /**
     * The runtime type of the given array is used as the type of the array
     * returned by <code>process()</code>.
     */
    public AbstractRsProcessor(Object[] arrayTypeObj) {
        _arrayTypeObj = arrayTypeObj;
    }

    public AbstractRsProcessor() {
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        try {
            preProcess(ctx);

            ArrayList arrlst = new ArrayList();

            ctx.getPerfLog().beginIteration("AbstractRsProcessor::ReadingResultSet");
            while (rs.next()) {
                Object o = processRecord(ctx, rs);
                if (o != null) {
                    // add object o to our list
                    arrlst.add(o);
                }
            }

            Object[] res = arrlst.toArray(_arrayTypeObj);
            ctx.getPerfLog().endIteration("AbstractRsProcessor::ReadingResultSet");

            return res;
        } finally {
            postProcess(ctx);
        }
    }

    // default empty methods

    public void preProcess(AustinContext ctx) throws AustinException {
    }

    public abstract Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException;

    public void postProcess(AustinContext ctx) throws AustinException {
    }

}
