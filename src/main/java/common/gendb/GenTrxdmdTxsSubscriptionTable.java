/*
 * Maps rows of the ttrxdmd_txs_subscription table to GenTrxdmdTxsSubscription objects and wraps
 * the table's insert, update, delete and lookup statements, each run through ctx.getDBContext()
 * with a QueryXML key. One shared instance is the result-set processor. process walks the rows,
 * and processRecord reads four columns by position and replaces SQL NULLs with static defaults. A
 * static initializer fills the shared column, table and index metadata, including two non-unique
 * indexes, which the IGenDBTable getters return. Insert and update throw when no row changes, and
 * delete returns its count.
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

public class GenTrxdmdTxsSubscriptionTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenTrxdmdTxsSubscriptionTable.class.getName());
    /**
     * Maps each upper-case index name to its ArrayList of upper-case column names; indexList holds
     * ITRXDMD_TXS_0 then ITRXDMD_TXS_1, in the order they are added.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    /**
     * Typed zero-length array given to toArray, so process returns a GenTrxdmdTxsSubscription[]
     * that the query methods can cast.
     */
    private Object _arrayTypeObj[] = common.gendb.GenTrxdmdTxsSubscription.EMPTY_ARRAY;
    /**
     * Shared processor returned by inst(); process only reads its fields, so every query can reuse
     * it.
     */
    private static GenTrxdmdTxsSubscriptionTable _inst = new GenTrxdmdTxsSubscriptionTable();
    /**
     * Replacement values for SQL NULL columns, set at the end of the static block to -1, -1, ""
     * and "".
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int TXD_ID_DEFAULT_VALUE;
    public static String SUBSCRIPTION_ID_DEFAULT_VALUE;
    public static String SUBSCRIPTION_NAME_DEFAULT_VALUE;

    public String getTableName()
    {
        return "ttrxdmd_txs_subscription";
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
     * Returns null when the name is not a key of indexInfo.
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
     * Compares from the literals, so an unknown index gives false, not an exception; both indexes
     * here are NON_UNIQUE_INDEX, so both give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String idxType = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(idxType) || "UNIQUE_KEY".equals(idxType);
    }

    /**
     * Returns the shared static list itself, not a copy.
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
     * The table DDL ends with a {0} placeholder after the closing parenthesis, which the caller
     * must fill before running it.
     */
    public String getCreateSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    /**
     * The synonym script drops synonym txs and then creates it again for this table.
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
     * The index DDL also ends with a {0} placeholder.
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
     * Builds one object per row in result order; an empty result set yields a zero-length array,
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
            GenTrxdmdTxsSubscription genTrxdmdTxsSubscription = processRecord(ctx, rs);
            // processRecord as written always returns an object, so every row adds one element.
            if(genTrxdmdTxsSubscription != null)
                objList.add(genTrxdmdTxsSubscription);
        }
        // Because the passed array is empty, toArray allocates a new array of the same runtime
        // type, sized to the list.
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    /**
     * Reads columns 1 to 4 by position, so every select list must give company id, txd id,
     * subscription id and subscription name in that order.
     */
    public static GenTrxdmdTxsSubscription processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        int col = 1;
        int companyId = rs.getInt(col++);
        // getInt returns 0 for SQL NULL, so wasNull is needed to tell a stored 0, which is kept,
        // from NULL, which becomes -1; the same applies to txd id.
        if(companyId == 0 && rs.wasNull())
            companyId = COMPANY_ID_DEFAULT_VALUE;
        int txdId = rs.getInt(col++);
        if(txdId == 0 && rs.wasNull())
            txdId = TXD_ID_DEFAULT_VALUE;
        // getString returns null for SQL NULL, so a null check is enough; NULL id and name both
        // become "".
        String subscriptionId = rs.getString(col++);
        if(subscriptionId == null)
            subscriptionId = SUBSCRIPTION_ID_DEFAULT_VALUE;
        String subscriptionName = rs.getString(col++);
        if(subscriptionName == null)
            subscriptionName = SUBSCRIPTION_NAME_DEFAULT_VALUE;
        // The constructor also applies the 100 and 200 length checks to the two strings.
        return new GenTrxdmdTxsSubscription(companyId, txdId, subscriptionId, subscriptionName);
    }

    /**
     * Runs caller-supplied SQL unchanged; its columns must match the order processRecord reads.
     */
    public static GenTrxdmdTxsSubscription[] execDynQuery(AustinContext ctx, String query)
        throws AustinException
    {
        IQuery iQuery = ctx.getDBContext().newQuery(query);
        return (GenTrxdmdTxsSubscription[])iQuery.execute(inst());
    }

    /**
     * Integer and string values go in separate arrays: company id and txd id, then subscription id
     * and name.
     */
    public static int insert(AustinContext ctx, GenTrxdmdTxsSubscription genTrxdmdTxsSubscription)
        throws AustinException
    {
        GenTrxdmdTxsSubscription inParam = genTrxdmdTxsSubscription;
        String DEFAULT_ERROR_MSG = "Failed to insert 'GenTrxdmdTxsSubscription' object.";
        int numRecords = 0;
        int intPars[] = {
            inParam.getCompanyId(), inParam.getTxdId()
        };
        String strPars[] = {
            inParam.getSubscriptionId(), inParam.getSubscriptionName()
        };
        numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_INSERT, intPars, strPars, DEFAULT_ERROR_MSG);
        // A zero row count is treated as failure and thrown with the same message that was passed
        // to executeUpdate.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * Returns the number of deleted rows and does not throw when it is 0, unlike insert and
     * update; no string parameters are passed.
     */
    public static int delByTransaction(AustinContext ctx, int companyId, int txdId)
        throws AustinException
    {
        int intPars[] = {
            companyId, txdId
        };
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_DELBYTRANSACTION, intPars, null, "Failed to execute 'delByTransaction' on 'GenTrxdmdTxsSubscription'.");
    }

    /**
     * Same parameter layout as insert. It throws if no row matches, so it never inserts a missing
     * row.
     */
    public static int updByTransaction(AustinContext ctx, GenTrxdmdTxsSubscription genTrxdmdTxsSubscription)
        throws AustinException
    {
        int intPars[] = {
            genTrxdmdTxsSubscription.getCompanyId(), genTrxdmdTxsSubscription.getTxdId()
        };
        String strPars[] = {
            genTrxdmdTxsSubscription.getSubscriptionId(), genTrxdmdTxsSubscription.getSubscriptionName()
        };
        String DEFAULT_ERROR_MSG = "Failed to execute 'updByTransaction' on 'GenTrxdmdTxsSubscription'.";
        int numRecords = 0;
        numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_UPDBYTRANSACTION, intPars, strPars, DEFAULT_ERROR_MSG);
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * Returns the single match or null; ITRXDMD_TXS_0 on this key is not unique, so two or more
     * matching rows raise an exception.
     */
    public static GenTrxdmdTxsSubscription getByTransaction(AustinContext ctx, int companyId, int txdId)
        throws AustinException
    {
        int intPars[] = {
            companyId, txdId
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getByTransaction' on 'GenTrxdmdTxsSubscription'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYTRANSACTION, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        GenTrxdmdTxsSubscription applicationData[] = null;
        applicationData = (GenTrxdmdTxsSubscription[])iQuery.execute(inst());
        // process always returns an array, so length is read without a null check.
        if(applicationData.length > 1)
            throw new AustinException("Too many values returned by GenTrxdmdTxsSubscription.getByTransaction(...).");
        if(applicationData.length == 1)
            return applicationData[0];
        else
            return null;
    }

    /**
     * Returns every row for the company and subscription id, or a zero-length array; the company
     * id goes in the integer array and the subscription id in the string array.
     */
    public static GenTrxdmdTxsSubscription[] getBySubscription(AustinContext ctx, int companyId, String subscriptionId)
        throws AustinException
    {
        int intPars[] = {
            companyId
        };
        String strPars[] = {
            subscriptionId
        };
        String DEFAULT_ERROR_MSG = "Failed to execute 'getBySubscription' on 'GenTrxdmdTxsSubscription'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYSUBSCRIPTION, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        GenTrxdmdTxsSubscription applicationData[] = null;
        applicationData = (GenTrxdmdTxsSubscription[])iQuery.execute(inst());
        return applicationData;
    }

    /**
     * Returns all rows for the company, or a zero-length array when there is none.
     */
    public static GenTrxdmdTxsSubscription[] getByCompany(AustinContext ctx, int companyId)
        throws AustinException
    {
        int intPars[] = {
            companyId
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getByCompany' on 'GenTrxdmdTxsSubscription'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYCOMPANY, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        GenTrxdmdTxsSubscription applicationData[] = null;
        applicationData = (GenTrxdmdTxsSubscription[])iQuery.execute(inst());
        return applicationData;
    }

    /**
     * Runs once when the class loads, before inst(), any getter or processRecord can be used; the
     * columns are added in the same order processRecord reads them.
     */
    static 
    {
        HashMap columnData = new HashMap();
        columnData.put("NAME", "txs_company_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "txs_txd_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "txs_subscription_id");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "txs_subscription_name");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "200");
        tableColumns.add(columnData);
        tableInfo.put("DROP_STMT", "\n drop table ttrxdmd_txs_subscription cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table ttrxdmd_txs_subscription\n ( \n     txs_company_id                number(9, 0),\n     txs_txd_id                    number(9, 0),\n     txs_subscription_id           varchar2(100),\n     txs_subscription_name         varchar2(200)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym txs;\n create synonym txs for ttrxdmd_txs_subscription;\n \n ");
        // ITRXDMD_TXS_0 covers txd id then company id, the same pair that getByTransaction and
        // delByTransaction take.
        ArrayList indexColumns = new ArrayList();
        HashMap idxData = new HashMap();
        indexColumns.add("TXS_TXD_ID");
        indexColumns.add("TXS_COMPANY_ID");
        indexes.put("ITRXDMD_TXS_0", indexColumns);
        indexList.add("ITRXDMD_TXS_0");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index itrxdmd_txs_0;");
        idxData.put("CREATE_STMT", "create index itrxdmd_txs_0 on ttrxdmd_txs_subscription (\n         txs_txd_id,\n         txs_company_id\n )\n {0};");
        indexInfo.put("ITRXDMD_TXS_0", idxData);
        // New list and map objects are needed here; reusing the old ones would change the metadata
        // already stored for ITRXDMD_TXS_0.
        indexColumns = new ArrayList();
        idxData = new HashMap();
        // ITRXDMD_TXS_1 covers subscription id then company id, the pair that getBySubscription
        // takes.
        indexColumns.add("TXS_SUBSCRIPTION_ID");
        indexColumns.add("TXS_COMPANY_ID");
        indexes.put("ITRXDMD_TXS_1", indexColumns);
        indexList.add("ITRXDMD_TXS_1");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index itrxdmd_txs_1;");
        idxData.put("CREATE_STMT", "create index itrxdmd_txs_1 on ttrxdmd_txs_subscription (\n         txs_subscription_id,\n         txs_company_id\n )\n {0};");
        indexInfo.put("ITRXDMD_TXS_1", idxData);
        // The defaults are assigned last; processRecord reads them at call time, after class
        // loading is complete.
        COMPANY_ID_DEFAULT_VALUE = -1;
        TXD_ID_DEFAULT_VALUE = -1;
        SUBSCRIPTION_ID_DEFAULT_VALUE = "";
        SUBSCRIPTION_NAME_DEFAULT_VALUE = "";
    }
}
