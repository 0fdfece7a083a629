/*
 * Maps rows of the ttrxdmd_txf_filter table to GenTrxdmdTxfFilter objects and wraps the table's
 * insert, update, delete and lookup statements, each run through ctx.getDBContext() with a
 * statement key from QueryXML. One shared instance serves as the result-set processor. Each query
 * hands it to IQuery.execute, process walks the rows, and processRecord reads each row by column
 * position and turns SQL NULLs into the static default values. A static initializer fills the
 * column, table and index metadata that the IGenDBTable getters return, and those static
 * collections are shared by every caller. Insert and update throw when no row is affected, while
 * delete just returns the count.
 */
package common.gendb;

import common.context.AustinContext;
import common.db.IGenDBTable;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;
import common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenTrxdmdTxfFilterTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenTrxdmdTxfFilterTable.class.getName());
    /**
     * Maps an upper-case index name to the ArrayList of its upper-case column names, while
     * indexList keeps the same names in the order the static block adds them.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    /**
     * Typed zero-length array given to toArray, so process returns a real GenTrxdmdTxfFilter[] and
     * the casts in the query methods succeed.
     */
    private Object _arrayTypeObj[] = common.gendb.GenTrxdmdTxfFilter.EMPTY_ARRAY;
    /**
     * Single processor returned by inst(); it is only read during processing, so every query can
     * share it.
     */
    private static GenTrxdmdTxfFilterTable _inst = new GenTrxdmdTxfFilterTable();
    /**
     * Replacement values for SQL NULL columns, assigned at the end of the static block (-1, -1 and
     * the empty string).
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int TXD_ID_DEFAULT_VALUE;
    public static String FILTER_NAME_DEFAULT_VALUE;

    public String getTableName()
    {
        return "ttrxdmd_txf_filter";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null for a name that indexInfo does not contain, instead of throwing.
     */
    public String getIndexType(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("TYPE");
        else
            return null;
    }

    /**
     * The equals calls are made on the literals, so an unknown index (null type) gives false
     * rather than an exception; the only index defined here is NON_UNIQUE_INDEX, so this returns
     * false for it.
     */
    public boolean isIndexUnique(String indexName)
    {
        String idxType = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(idxType) || "UNIQUE_KEY".equals(idxType);
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the metadata for
     * everyone.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("DROP_STMT");
        else
            return null;
    }

    /**
     * The stored DDL ends with a {0} placeholder after the column list, which the caller has to
     * fill before the text can be run.
     */
    public String getCreateSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    /**
     * The synonym script holds two statements: it drops synonym txf, then creates it again for
     * this table.
     */
    public String getSynonymSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("DROP_STMT");
        else
            return null;
    }

    /**
     * Like the table DDL, the index DDL ends with a {0} placeholder.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("CREATE_STMT");
        else
            return null;
    }

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Builds one object per row in result order; an empty result set gives a zero-length array,
     * never null.
     */
    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        int iRec = 0;
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            iRec++;
            GenTrxdmdTxfFilter genTrxdmdTxfFilter = processRecord(ctx, rs);
            // processRecord as written always returns an object, so each row adds exactly one
            // element.
            if(genTrxdmdTxfFilter != null)
                objList.add(genTrxdmdTxfFilter);
        }
        // Because the passed array has length zero, toArray allocates a new array of the same
        // runtime type, sized to the list.
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    /**
     * Reads columns 1 to 3 by position, so any select list must give company id, txd id and filter
     * name in that order.
     */
    public static GenTrxdmdTxfFilter processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        int col = 1;
        int companyId = rs.getInt(col++);
        // getInt returns 0 for SQL NULL, so wasNull separates a stored 0, which is kept, from a
        // NULL, which becomes -1.
        if(companyId == 0 && rs.wasNull())
            companyId = COMPANY_ID_DEFAULT_VALUE;
        int txdId = rs.getInt(col++);
        if(txdId == 0 && rs.wasNull())
            txdId = TXD_ID_DEFAULT_VALUE;
        // getString returns null for SQL NULL, so a plain null check is enough here.
        String filterName = rs.getString(col++);
        if(filterName == null)
            filterName = FILTER_NAME_DEFAULT_VALUE;
        return new GenTrxdmdTxfFilter(companyId, txdId, filterName);
    }

    /**
     * Runs caller-supplied SQL text as it is; its columns must match the order processRecord
     * reads.
     */
    public static GenTrxdmdTxfFilter[] execDynQuery(AustinContext ctx, String query)
        throws AustinException
    {
        IQuery iQuery = ctx.getDBContext().newQuery(query);
        return (GenTrxdmdTxfFilter[])iQuery.execute(inst());
    }

    /**
     * Integer and string values are passed as separate arrays. The company id and txd id come
     * first, then the filter name.
     */
    public static int insert(AustinContext ctx, GenTrxdmdTxfFilter genTrxdmdTxfFilter)
        throws AustinException
    {
        GenTrxdmdTxfFilter inParam = genTrxdmdTxfFilter;
        String DEFAULT_ERROR_MSG = "Failed to insert 'GenTrxdmdTxfFilter' object.";
        int numRecords = 0;
        int intPars[] = {
            inParam.getCompanyId(), inParam.getTxdId()
        };
        String strPars[] = {
            inParam.getFilterName()
        };
        numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_INSERT, intPars, strPars, DEFAULT_ERROR_MSG);
        // A zero row count is treated as failure and raised with the same message that was passed
        // to executeUpdate.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * Returns the number of deleted rows, and 0 when nothing matched, without throwing, unlike
     * insert and update; no string parameters are passed.
     */
    public static int delByTransaction(AustinContext ctx, int companyId, int txdId)
        throws AustinException
    {
        int intPars[] = {
            companyId, txdId
        };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_DELBYTRANSACTION, intPars, null, "Failed to execute 'delByTransaction' on 'GenTrxdmdTxfFilter'.");
    }

    /**
     * Uses the same parameter layout as insert. It throws when no row matches, so it never creates
     * a missing row.
     */
    public static int updByTransaction(AustinContext ctx, GenTrxdmdTxfFilter genTrxdmdTxfFilter)
        throws AustinException
    {
        int intPars[] = {
            genTrxdmdTxfFilter.getCompanyId(), genTrxdmdTxfFilter.getTxdId()
        };
        String strPars[] = {
            genTrxdmdTxfFilter.getFilterName()
        };
        String DEFAULT_ERROR_MSG = "Failed to execute 'updByTransaction' on 'GenTrxdmdTxfFilter'.";
        int numRecords = 0;
        numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_UPDBYTRANSACTION, intPars, strPars, DEFAULT_ERROR_MSG);
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * Returns the single match or null. Because the index on this key is not unique, duplicate
     * rows are possible and cause an exception.
     */
    public static GenTrxdmdTxfFilter getByTransaction(AustinContext ctx, int companyId, int txdId)
        throws AustinException
    {
        int intPars[] = {
            companyId, txdId
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getByTransaction' on 'GenTrxdmdTxfFilter'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_TRXDMD_TXF_FILTER_GETBYTRANSACTION, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        GenTrxdmdTxfFilter applicationData[] = null;
        applicationData = (GenTrxdmdTxfFilter[])iQuery.execute(inst());
        // process always returns an array, so length can be read without a null check.
        if(applicationData.length > 1)
            throw new AustinException("Too many values returned by GenTrxdmdTxfFilter.getByTransaction(...).");
        if(applicationData.length == 1)
            return applicationData[0];
        else
            return null;
    }

    /**
     * Returns every row for the company, or a zero-length array when there is none.
     */
    public static GenTrxdmdTxfFilter[] getByCompany(AustinContext ctx, int companyId)
        throws AustinException
    {
        int intPars[] = {
            companyId
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getByCompany' on 'GenTrxdmdTxfFilter'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_TRXDMD_TXF_FILTER_GETBYCOMPANY, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        GenTrxdmdTxfFilter applicationData[] = null;
        applicationData = (GenTrxdmdTxfFilter[])iQuery.execute(inst());
        return applicationData;
    }

    /**
     * Runs once at class load, so the metadata and defaults are set before any getter,
     * processRecord or inst() can be reached.
     */
    static 
    {
        HashMap columnData = new HashMap();
        columnData.put("NAME", "txf_company_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "txf_txd_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "txf_filter_name");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        tableInfo.put("DROP_STMT", "\n drop table ttrxdmd_txf_filter cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table ttrxdmd_txf_filter\n ( \n     txf_company_id                number(9, 0),\n     txf_txd_id                    number(9, 0),\n     txf_filter_name               varchar2(100)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym txf;\n create synonym txf for ttrxdmd_txf_filter;\n \n ");
        // The index covers the same company and txd pair that getByTransaction and
        // delByTransaction take, with txd id first.
        ArrayList indexColumns = new ArrayList();
        HashMap idxData = new HashMap();
        indexColumns.add("TXF_TXD_ID");
        indexColumns.add("TXF_COMPANY_ID");
        indexes.put("ITRXDMD_TXF_0", indexColumns);
        indexList.add("ITRXDMD_TXF_0");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index itrxdmd_txf_0;");
        idxData.put("CREATE_STMT", "create index itrxdmd_txf_0 on ttrxdmd_txf_filter (\n         txf_txd_id,\n         txf_company_id\n )\n {0};");
        indexInfo.put("ITRXDMD_TXF_0", idxData);
        COMPANY_ID_DEFAULT_VALUE = -1;
        TXD_ID_DEFAULT_VALUE = -1;
        FILTER_NAME_DEFAULT_VALUE = "";
    }
}
