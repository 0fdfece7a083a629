/*
 * Inserts one entry-to-entry map row. The map's seven ints and its map type go to the QueryXML
 * insert statement through the context's DB context, and a write of no rows is treated as failure.
 */
package common.gendb;

import com.ibm.ccd.element.common.DbEntryToEntryMap;

import common.context.AustinContext;
import common.db.QueryXML;
import common.error.AustinException;

/**
 * Writer of tcnt_eem_entry_entry_map rows; the static methods wrap the QueryXML statements.
 */
public class GenCntEemEntryEntryMapTable
{
    public static int insert(AustinContext ctx, DbEntryToEntryMap dbEntryToEntryMap)
        throws AustinException
    {
        DbEntryToEntryMap inParam = dbEntryToEntryMap;
        String DEFAULT_ERROR_MSG = "Failed to insert 'DbEntryToEntryMap' object.";
        // The ints are handed over in this order: company, user, source container, source entry,
        // destination entry, from version, to version.
        int intPars[] = {
            inParam.getCompanyId(), inParam.getUserId(), inParam.getSrcContainerId(), inParam.getSrcEntryId(),
            inParam.getDstEntryId(), inParam.getFromVersion(), inParam.getToVersion()
        };
        String strPars[] = {
            inParam.getMapType()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT, intPars, strPars, DEFAULT_ERROR_MSG);
        // A zero count raises AustinException with the same message; any other count is returned.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }
}
