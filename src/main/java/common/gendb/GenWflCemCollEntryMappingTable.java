/*
 * Reads rows of the mapping table into GenWflCemCollEntryMapping objects and runs the insert,
 * update and lookup statements named in QueryXML. Each static method passes its values as an int
 * array to the context's DB context. getByCaEntryId hands the shared inst() processor to the
 * query. Its process method walks the result set, calls processRecord for each row and returns a
 * typed array, which the caller casts. Insert and update treat zero affected rows as failure and
 * raise AustinException.
 */
package common.gendb;

import common.context.AustinContext;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Row reader for twfl_cem_coll_entry_mapping; the static methods run the named statements in
 * QueryXML.
 */
public class GenWflCemCollEntryMappingTable implements IRsProcessor
{
    /**
     * A typed empty array given to toArray, so that process returns a GenWflCemCollEntryMapping[]
     * rather than an Object[]. The cast in getByCaEntryId depends on this.
     */
    private Object _arrayTypeObj[] = common.gendb.GenWflCemCollEntryMapping.EMPTY_ARRAY;
    /**
     * One shared processor. It keeps only the type template, so it is not tied to any one query.
     */
    private static GenWflCemCollEntryMappingTable _inst = new GenWflCemCollEntryMappingTable();
    /**
     * The value processRecord stores in place of a NULL source entry column.
     */
    public static int SRC_ENTRY_ID_DEFAULT_VALUE = -1;

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        // Times the read loop under a fixed label. The matching endIteration runs after the array
        // has been built.
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            GenWflCemCollEntryMapping genWflCemCollEntryMapping = processRecord(ctx, rs);
            if(genWflCemCollEntryMapping != null)
                objList.add(genWflCemCollEntryMapping);
        }
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    public static GenWflCemCollEntryMapping processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        // Columns by position: 1 company, 2 area, 3 area entry, 4 source entry (NULL becomes -1).
        int col = 1;
        int companyId = rs.getInt(col++);
        int caId = rs.getInt(col++);
        int caEntryId = rs.getInt(col++);
        int srcEntryId = rs.getInt(col++);
        // getInt returns 0 for SQL NULL, so wasNull is what separates NULL from a stored 0. A NULL
        // column becomes -1, while a stored 0 stays 0.
        if(srcEntryId == 0 && rs.wasNull())
            srcEntryId = SRC_ENTRY_ID_DEFAULT_VALUE;
        return new GenWflCemCollEntryMapping(companyId, caId, caEntryId, srcEntryId);
    }

    public static int insert(AustinContext ctx, GenWflCemCollEntryMapping genWflCemCollEntryMapping)
        throws AustinException
    {
        GenWflCemCollEntryMapping inParam = genWflCemCollEntryMapping;
        String DEFAULT_ERROR_MSG = "Failed to insert 'GenWflCemCollEntryMapping' object.";
        // Parameters are passed in field order: company, area, area entry, source entry.
        int intPars[] = {
            inParam.getCompanyId(), inParam.getCaId(), inParam.getCaEntryId(), inParam.getSrcEntryId()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT, intPars, null, DEFAULT_ERROR_MSG);
        // A statement that inserts nothing is turned into an exception with the default message.
        // Otherwise the affected row count is returned to the caller.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * Stores the row's source entry id. Zero affected rows raises AustinException.
     */
    public static int updByCaEntryId(AustinContext ctx, GenWflCemCollEntryMapping genWflCemCollEntryMapping)
        throws AustinException
    {
        // The value to set comes first, followed by company, area and area entry, which select the
        // row. Reordering this array would mismatch the statement's placeholders.
        int intPars[] = {
            genWflCemCollEntryMapping.getSrcEntryId(), genWflCemCollEntryMapping.getCompanyId(), genWflCemCollEntryMapping.getCaId(), genWflCemCollEntryMapping.getCaEntryId()
        };
        String DEFAULT_ERROR_MSG = "Failed to execute 'updByCaEntryId' on 'GenWflCemCollEntryMapping'.";
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDBYCAENTRYID, intPars, null, DEFAULT_ERROR_MSG);
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * At most one row is expected: none gives null, and more than one raises.
     */
    public static GenWflCemCollEntryMapping getByCaEntryId(AustinContext ctx, int companyId, int collAreaId, int entryId)
        throws AustinException
    {
        int intPars[] = {
            companyId, collAreaId, entryId
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getByCaEntryId' on 'GenWflCemCollEntryMapping'.";
        // No string parameters are passed; the lookup binds only the three ints in the order
        // company, area, area entry.
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        // process returns a typed array, so an empty result arrives as a zero-length array rather
        // than null.
        GenWflCemCollEntryMapping applicationData[] = (GenWflCemCollEntryMapping[])iQuery.execute(inst());
        if(applicationData.length > 1)
            throw new AustinException("Too many values returned by GenWflCemCollEntryMapping.getByCaEntryId(...).");
        if(applicationData.length == 1)
            return applicationData[0];
        else
            return null;
    }
}
