/*
 * Plugs any IRecordProcessor into the AbstractRsProcessor loop. The inherited process() calls
 * processRecord for each row, and this class forwards that call to the wrapped processor. Rows it
 * maps to null are left out of the returned Object array.
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Generic ResultSet processor that takes in an existing IRecordProcessor
 * closure that services each record.
 */

public class RsProcessor extends AbstractRsProcessor {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/RsProcessor.java#1 $";
    private final static String cvsTagName = "$Name$";

    private IRecordProcessor m_recordProcessor;

    public RsProcessor(IRecordProcessor recordProcessor) {
        // set m_recordProcessor
        m_recordProcessor = recordProcessor;
    }

    private RsProcessor() {
    }

    public Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        // m_recordProcessor is set only by the public constructor and must not be null. The
        // private no-argument constructor leaves it null, and this call would then throw
        // NullPointerException.
        return m_recordProcessor.processRecord(ctx, rs);
    }

}
