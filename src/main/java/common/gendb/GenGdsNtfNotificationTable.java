/*
 * Maps rows of the tgds_ntf_notification table to GenGdsNtfNotification objects, runs the named
 * insert, update, delete and select statements from QueryXML, and holds the table's schema
 * metadata and DDL text. Each query method packs its arguments into an int array and a String
 * array, builds a query through the context's DB context, and executes it with the shared inst()
 * processor. The processor's process loop turns each row into an object through processRecord. The
 * static collections and default values are class-wide state shared by every caller, and the
 * static block at the end fills the collections once when the class loads.
 */
package common.gendb;

import common.context.AustinContext;
import common.db.IGenDBTable;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.Int1DProcessor;
import common.db.QueryXML;
import common.error.AustinException;
import common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenGdsNtfNotificationTable implements IRsProcessor, IGenDBTable {
    private static Logger _logger = Logger.getLogger(GenGdsNtfNotificationTable.class.getName());
    /**
     * Maps an upper-case index name such as "IGDS_NTF_0" to the ArrayList of its upper-case column
     * names in index order.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Index names in declaration order (0 to 4); the HashMaps keep no order, so callers that need
     * a stable sequence use this list.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, added in the same order as the
     * column positions that processRecord reads.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT strings for the table.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Maps an index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT keys.
     */
    public static HashMap indexInfo = new HashMap();
    /**
     * Passed to toArray so the result array takes this array's runtime type; the
     * GenGdsNtfNotification[] casts in the query methods depend on it.
     */
    private Object[] _arrayTypeObj = GenGdsNtfNotification.EMPTY_ARRAY;
    /**
     * Single shared processor; it keeps no per-query state, so all queries in this class reuse it.
     */
    private static GenGdsNtfNotificationTable _inst = new GenGdsNtfNotificationTable();

    public String getTableName() {
        return "tgds_ntf_notification";
    }

    /**
     * Returns the shared static list itself, so anything a caller adds or removes is seen by every
     * other user of this class.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Lookup is case-sensitive against the upper-case keys, so "igds_ntf_0" finds nothing; an
     * unknown name yields null instead of an exception.
     */
    public String getIndexType(String indexName) {
        HashMap info = (HashMap)indexInfo.get(indexName);
        return null != info ? (String)info.get("TYPE") : null;
    }

    /**
     * An unknown index gives a null type and so false; every index registered below is
     * NON_UNIQUE_INDEX, so each returns false.
     */
    public boolean isIndexUnique(String indexName) {
        String indexType = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
    }

    /**
     * Returns null for an unknown name, otherwise the live shared list, for example ["NTF_ID",
     * "NTF_COMPANY_ID"] for IGDS_NTF_0.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)this.getIndexes().get(indexName);
    }

    /**
     * tableInfo is public and non-final, so the check returns null if it has been set to null; a
     * missing key also yields null.
     */
    public String getDropSql() {
        return null != tableInfo ? (String)tableInfo.get("DROP_STMT") : null;
    }

    /**
     * The returned text still contains the {0} placeholder after the column list; this method does
     * not fill it.
     */
    public String getCreateSql() {
        return null != tableInfo ? (String)tableInfo.get("CREATE_STMT") : null;
    }

    /**
     * The string holds two statements, a drop synonym followed by a create synonym.
     */
    public String getSynonymSql() {
        return null != tableInfo ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap info = (HashMap)indexInfo.get(indexName);
        return null != info ? (String)info.get("DROP_STMT") : null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap info = (HashMap)indexInfo.get(indexName);
        return null != info ? (String)info.get("CREATE_STMT") : null;
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Reads the whole result set and returns an Object[] whose runtime type comes from
     * _arrayTypeObj; with no rows it returns a zero-length array, not null.
     */
    public Object process(AustinContext austinContext, ResultSet rs) throws AustinException, SQLException {
        ArrayList resultList = new ArrayList();
        int i = 0;
        // The perf-log iteration opened here is closed only on the normal exit path after the last
        // row.
        austinContext.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while(true) {
            if (!rs.next()) {
                Object[] returnArr = resultList.toArray(this._arrayTypeObj);
                austinContext.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                return returnArr;
            }

            ++i;
            // Each row is converted independently, so the column positions read by processRecord
            // must match the select list of whatever query produced rs.
            GenGdsNtfNotification currentObject = processRecord(austinContext, rs);
            if (currentObject != null) {
                resultList.add(currentObject);
            }
        }
    }

    /**
     * Reads columns 1 to 14 by position and replaces SQL NULL with the matching *_DEFAULT_VALUE
     * field. Example: a NULL company id becomes -1, a NULL message becomes "", and a NULL gen time
     * stays null.
     */
    public static GenGdsNtfNotification processRecord(AustinContext austinContext, ResultSet rs) throws AustinException, SQLException {
        int tmpInt = rs.getInt(1);
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0, to tell
        // a stored 0 (kept as 0) from NULL (replaced by -1). wasNull must follow its getInt
        // directly.
        int ntf_company_id = 0 == tmpInt ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tmpInt) : tmpInt;
        tmpInt = rs.getInt(2);
        int ntf_id = 0 == tmpInt ? (rs.wasNull() ? ID_DEFAULT_VALUE : tmpInt) : tmpInt;
        String tmpChar = rs.getString(3);
        // Only the first character of the char(1) column is kept; a NULL becomes the char 0
        // default, while an empty string would make charAt(0) throw.
        char ntf_type = null == tmpChar ? TYPE_DEFAULT_VALUE : tmpChar.charAt(0);
        // Every string field below follows this pattern, so the built object never holds null for
        // these strings unless a default field is set to null.
        String ntf_msg = rs.getString(4);
        if (null == ntf_msg) {
            ntf_msg = MSG_DEFAULT_VALUE;
        }

        String ntf_action = rs.getString(5);
        if (null == ntf_action) {
            ntf_action = ACTION_DEFAULT_VALUE;
        }

        String ntf_bo_id = rs.getString(6);
        if (null == ntf_bo_id) {
            ntf_bo_id = BO_ID_DEFAULT_VALUE;
        }

        String ntf_message_item = rs.getString(7);
        if (null == ntf_message_item) {
            ntf_message_item = MESSAGE_ITEM_DEFAULT_VALUE;
        }

        String ntf_bo_type = rs.getString(8);
        if (null == ntf_bo_type) {
            ntf_bo_type = BO_TYPE_DEFAULT_VALUE;
        }

        tmpInt = rs.getInt(9);
        int ntf_source_user_id = 0 == tmpInt ? (rs.wasNull() ? SOURCE_USER_ID_DEFAULT_VALUE : tmpInt) : tmpInt;
        // The date is fetched as text and parsed by the context's date context; a NULL skips
        // parsing and leaves gen time null.
        String tmpDate = rs.getString(10);
        Date ntf_gen_time = null == tmpDate ? GEN_TIME_DEFAULT_VALUE : austinContext.getDateContext().dateFromDB(tmpDate);
        String ntf_action_cause = rs.getString(11);
        if (null == ntf_action_cause) {
            ntf_action_cause = ACTION_CAUSE_DEFAULT_VALUE;
        }

        String ntf_transaction_id = rs.getString(12);
        if (null == ntf_transaction_id) {
            ntf_transaction_id = TRANSACTION_ID_DEFAULT_VALUE;
        }

        String ntf_group_id = rs.getString(13);
        if (null == ntf_group_id) {
            ntf_group_id = GROUP_ID_DEFAULT_VALUE;
        }

        String ntf_status = rs.getString(14);
        if (null == ntf_status) {
            ntf_status = STATUS_DEFAULT_VALUE;
        }

        // Constructor arguments follow the column order read above.
        return new GenGdsNtfNotification(ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, ntf_bo_type, ntf_source_user_id, ntf_gen_time, ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status);
    }

    /**
     * Runs caller-supplied SQL with no parameters and no error message set; its select list must
     * supply the 14 columns in processRecord's order or the positional reads map the wrong values.
     */
    public static GenGdsNtfNotification[] execDynQuery(AustinContext austinContext, String dynQuery) throws AustinException {
        IQuery query = austinContext.getDBContext().newQuery(dynQuery);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * The record's id is not passed, only company and source user as ints plus eleven strings. The
     * type char is sent as a one-character string and gen time is formatted by the date context.
     * Zero affected rows is treated as failure and throws; otherwise the row count is returned.
     */
    public static int insert(AustinContext austinContext, GenGdsNtfNotification record) throws AustinException {
        String err = "Failed to insert 'GenGdsNtfNotification' object.";
        int[] i_params = new int[]{record.getCompanyId(), record.getSourceUserId()};
        String[] s_params = new String[]{String.valueOf(record.getType()), record.getMsg(), record.getAction(), record.getBoId(), record.getMessageItem(), record.getBoType(), austinContext.getDateContext().formatJava4DBDateTime(record.getGenTime()), record.getActionCause(), record.getTransactionId(), record.getGroupId(), record.getStatus()};
        int retVal = austinContext.getDBContext().executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_INSERT, i_params, s_params, err);
        if (retVal == 0) {
            throw new AustinException(err);
        } else {
            return retVal;
        }
    }

    /**
     * Unlike insert, the caller supplies the id, placed between company and source user in the int
     * array, for example a value taken from getSequence.
     */
    public static int insertAll(AustinContext austinContext, GenGdsNtfNotification record) throws AustinException {
        String err = "Failed to insert 'GenGdsNtfNotification' object using insertAll().";
        int[] i_params = new int[]{record.getCompanyId(), record.getId(), record.getSourceUserId()};
        String[] s_params = new String[]{String.valueOf(record.getType()), record.getMsg(), record.getAction(), record.getBoId(), record.getMessageItem(), record.getBoType(), austinContext.getDateContext().formatJava4DBDateTime(record.getGenTime()), record.getActionCause(), record.getTransactionId(), record.getGroupId(), record.getStatus()};
        int retVal = austinContext.getDBContext().executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_INSERTALL, i_params, s_params, err);
        if (retVal == 0) {
            throw new AustinException(err);
        } else {
            return retVal;
        }
    }

    /**
     * Runs the sequence statement with no parameters and reads it as a one-dimensional int array.
     * Anything other than exactly one value, zero or several, throws instead of returning.
     */
    public static int getSequence(AustinContext austinContext) throws AustinException {
        String err = "Failed to get sequence for 'GenGdsNtfNotification'";
        IQuery sequenceQuery = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETSEQUENCE, null, null);
        sequenceQuery.setErrMsg(err);
        int[] values = (int[])sequenceQuery.execute(Int1DProcessor.inst());
        if (values.length != 1) {
            throw new AustinException(err);
        } else {
            return values[0];
        }
    }

    /**
     * Returns the deleted row count directly; deleting a row that does not exist returns 0 without
     * an exception, unlike the insert and update methods.
     */
    public static int delById(AustinContext austinContext, int companyId, int id) throws AustinException {
        int[] i_params = new int[]{companyId, id};
        int retVal = austinContext.getDBContext().executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_DELBYID, i_params, null, "Failed to execute 'delById' on 'GenGdsNtfNotification'.");
        return retVal;
    }

    /**
     * The int array puts source user first and the key values, company then id, last, so that
     * order must match the named statement's placeholders. Zero updated rows, for example a
     * missing id, throws.
     */
    public static int updById(AustinContext austinContext, GenGdsNtfNotification record) throws AustinException {
        int[] i_params = new int[]{record.getSourceUserId(), record.getCompanyId(), record.getId()};
        String[] s_params = new String[]{String.valueOf(record.getType()), record.getMsg(), record.getAction(), record.getBoId(), record.getMessageItem(), record.getBoType(), austinContext.getDateContext().formatJava4DBDateTime(record.getGenTime()), record.getActionCause(), record.getTransactionId(), record.getGroupId(), record.getStatus()};
        String err = "Failed to execute 'updById' on 'GenGdsNtfNotification'.";
        int retVal = austinContext.getDBContext().executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_UPDBYID, i_params, s_params, err);
        if (retVal == 0) {
            throw new AustinException(err);
        } else {
            return retVal;
        }
    }

    /**
     * Returns every notification for one company, or an empty array if there are none.
     */
    public static GenGdsNtfNotification[] getByCompany(AustinContext austinContext, int companyId) throws AustinException {
        int[] i_params = new int[]{companyId};
        String[] s_params = null;
        String err = "Failed to execute 'getByCompany' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYCOMPANY, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * The (ntf_id, ntf_company_id) index is non-unique, so the database does not stop duplicate
     * keys. Several matches throw, one is returned, and none gives null.
     */
    public static GenGdsNtfNotification getById(AustinContext austinContext, int companyId, int id) throws AustinException {
        int[] i_params = new int[]{companyId, id};
        String[] s_params = null;
        String err = "Failed to execute 'getById' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYID, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        if (retVal.length > 1) {
            throw new AustinException("Too many values returned by GenGdsNtfNotification.getById(...).");
        } else {
            return retVal.length == 1 ? retVal[0] : null;
        }
    }

    /**
     * Company goes in the int array and the business-object id in the String array; each array's
     * order must follow its own placeholders in the named statement.
     */
    public static GenGdsNtfNotification[] getByBOId(AustinContext austinContext, int companyId, String boId) throws AustinException {
        int[] i_params = new int[]{companyId};
        String[] s_params = new String[]{boId};
        String err = "Failed to execute 'getByBOId' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYBOID, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * Returns all rows with the given action cause for the company, possibly an empty array.
     */
    public static GenGdsNtfNotification[] getByActionCause(AustinContext austinContext, int companyId, String actionCause) throws AustinException {
        int[] i_params = new int[]{companyId};
        String[] s_params = new String[]{actionCause};
        String err = "Failed to execute 'getByActionCause' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSE, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * Combines an action cause with an id; as in getById, more than one match throws and no match
     * returns null.
     */
    public static GenGdsNtfNotification getByActionCauseId(AustinContext austinContext, int companyId, String actionCause, int id) throws AustinException {
        int[] i_params = new int[]{companyId, id};
        String[] s_params = new String[]{actionCause};
        String err = "Failed to execute 'getByActionCauseId' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEID, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        if (retVal.length > 1) {
            throw new AustinException("Too many values returned by GenGdsNtfNotification.getByActionCauseId(...).");
        } else {
            return retVal.length == 1 ? retVal[0] : null;
        }
    }

    /**
     * Returns the rows of one transaction for the company; the IGDS_NTF_2 index covers this column
     * pair.
     */
    public static GenGdsNtfNotification[] getByTransaction(AustinContext austinContext, int companyId, String transactionId) throws AustinException {
        int[] i_params = new int[]{companyId};
        String[] s_params = new String[]{transactionId};
        String err = "Failed to execute 'getByTransaction' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYTRANSACTION, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * The two strings are bound in the order action cause, then business-object id, matching the
     * leading columns of IGDS_NTF_4.
     */
    public static GenGdsNtfNotification[] getByActionCauseBOId(AustinContext austinContext, int companyId, String actionCause, String boId) throws AustinException {
        int[] i_params = new int[]{companyId};
        String[] s_params = new String[]{actionCause, boId};
        String err = "Failed to execute 'getByActionCauseBOId' on 'GenGdsNtfNotification'.";
        IQuery query = austinContext.getDBContext().newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEBOID, i_params, s_params);
        query.setErrMsg(err);
        GenGdsNtfNotification[] retVal = (GenGdsNtfNotification[])query.execute(inst());
        return retVal;
    }

    /**
     * These defaults are public and non-final; reassigning one changes what processRecord
     * substitutes for NULL for all later reads.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static char TYPE_DEFAULT_VALUE = 0;
    public static String MSG_DEFAULT_VALUE = "";
    public static String ACTION_DEFAULT_VALUE = "";
    public static String BO_ID_DEFAULT_VALUE = "";
    public static String MESSAGE_ITEM_DEFAULT_VALUE = "";
    public static String BO_TYPE_DEFAULT_VALUE = "";
    public static int SOURCE_USER_ID_DEFAULT_VALUE = -1;
    /**
     * The gen time default is null, so objects built from rows with a NULL date carry a null date.
     */
    public static Date GEN_TIME_DEFAULT_VALUE = null;
    public static String ACTION_CAUSE_DEFAULT_VALUE = "";
    public static String TRANSACTION_ID_DEFAULT_VALUE = "";
    public static String GROUP_ID_DEFAULT_VALUE = "";
    public static String STATUS_DEFAULT_VALUE = "";

    static {
        // Static initializers run in textual order, so the collections declared at the top already
        // exist when this block fills them. Each column gets a fresh HashMap, and "9, 0" is the
        // precision and scale of a number column.
        HashMap tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_company_id");
        tableColumn.put("TYPE", "number");
        tableColumn.put("LENGTH", "9, 0");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_id");
        tableColumn.put("TYPE", "number");
        tableColumn.put("LENGTH", "9, 0");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_type");
        tableColumn.put("TYPE", "char");
        tableColumn.put("LENGTH", "1");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_msg");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "1000");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_action");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "1000");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_bo_id");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_message_item");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_bo_type");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_source_user_id");
        tableColumn.put("TYPE", "number");
        tableColumn.put("LENGTH", "9, 0");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_gen_time");
        tableColumn.put("TYPE", "date");
        // A date column has no length, so LENGTH is an empty string here rather than absent.
        tableColumn.put("LENGTH", "");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_action_cause");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_transaction_id");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_group_id");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        tableColumn = new HashMap();
        tableColumn.put("NAME", "ntf_status");
        tableColumn.put("TYPE", "varchar2");
        tableColumn.put("LENGTH", "100");
        tableColumns.add(tableColumn);
        // cascade constraints drops dependent constraints along with the table.
        tableInfo.put("DROP_STMT", "\n drop table tgds_ntf_notification cascade constraints;");
        // The column list mirrors tableColumns; {0} after the closing parenthesis is left in the
        // text for whoever executes it.
        tableInfo.put("CREATE_STMT", "\n create table tgds_ntf_notification\n ( \n     ntf_company_id                number(9, 0),\n     ntf_id                        number(9, 0),\n     ntf_type                      char(1),\n     ntf_msg                       varchar2(1000),\n     ntf_action                    varchar2(1000),\n     ntf_bo_id                     varchar2(100),\n     ntf_message_item              varchar2(100),\n     ntf_bo_type                   varchar2(100),\n     ntf_source_user_id            number(9, 0),\n     ntf_gen_time                  date,\n     ntf_action_cause              varchar2(100),\n     ntf_transaction_id            varchar2(100),\n     ntf_group_id                  varchar2(100),\n     ntf_status                    varchar2(100)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ntf;\n create synonym ntf for tgds_ntf_notification;\n \n ");
        // Index names and columns are stored upper-case in the maps but written lower-case inside
        // the DDL strings.
        ArrayList indexColumns = new ArrayList();
        HashMap idxData = new HashMap();
        indexColumns.add("NTF_ID");
        indexColumns.add("NTF_COMPANY_ID");
        indexes.put("IGDS_NTF_0", indexColumns);
        indexList.add("IGDS_NTF_0");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index igds_ntf_0;");
        idxData.put("CREATE_STMT", "create index igds_ntf_0 on tgds_ntf_notification (\n         ntf_id,\n         ntf_company_id\n )\n {0};");
        indexInfo.put("IGDS_NTF_0", idxData);
        // Fresh list and map objects for each index; reusing the previous ones would make indexes
        // share and overwrite the same data.
        indexColumns = new ArrayList();
        idxData = new HashMap();
        // Action cause leads this index, followed by id and company, the key set that
        // getByActionCauseId looks up.
        indexColumns.add("NTF_ACTION_CAUSE");
        indexColumns.add("NTF_ID");
        indexColumns.add("NTF_COMPANY_ID");
        indexes.put("IGDS_NTF_1", indexColumns);
        indexList.add("IGDS_NTF_1");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index igds_ntf_1;");
        idxData.put("CREATE_STMT", "create index igds_ntf_1 on tgds_ntf_notification (\n         ntf_action_cause,\n         ntf_id,\n         ntf_company_id\n )\n {0};");
        indexInfo.put("IGDS_NTF_1", idxData);
        indexColumns = new ArrayList();
        idxData = new HashMap();
        // Supports lookups by transaction within a company.
        indexColumns.add("NTF_TRANSACTION_ID");
        indexColumns.add("NTF_COMPANY_ID");
        indexes.put("IGDS_NTF_2", indexColumns);
        indexList.add("IGDS_NTF_2");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index igds_ntf_2;");
        idxData.put("CREATE_STMT", "create index igds_ntf_2 on tgds_ntf_notification (\n         ntf_transaction_id,\n         ntf_company_id\n )\n {0};");
        indexInfo.put("IGDS_NTF_2", idxData);
        indexColumns = new ArrayList();
        idxData = new HashMap();
        // Group id has no lookup method in this class; the index is registered only for schema
        // creation.
        indexColumns.add("NTF_GROUP_ID");
        indexColumns.add("NTF_COMPANY_ID");
        indexes.put("IGDS_NTF_3", indexColumns);
        indexList.add("IGDS_NTF_3");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index igds_ntf_3;");
        idxData.put("CREATE_STMT", "create index igds_ntf_3 on tgds_ntf_notification (\n         ntf_group_id,\n         ntf_company_id\n )\n {0};");
        indexInfo.put("IGDS_NTF_3", idxData);
        indexColumns = new ArrayList();
        idxData = new HashMap();
        // Action cause then business-object id, then company, matching the parameters of
        // getByActionCauseBOId.
        indexColumns.add("NTF_ACTION_CAUSE");
        indexColumns.add("NTF_BO_ID");
        indexColumns.add("NTF_COMPANY_ID");
        indexes.put("IGDS_NTF_4", indexColumns);
        indexList.add("IGDS_NTF_4");
        idxData.put("TYPE", "NON_UNIQUE_INDEX");
        idxData.put("DROP_STMT", "drop index igds_ntf_4;");
        idxData.put("CREATE_STMT", "create index igds_ntf_4 on tgds_ntf_notification (\n         ntf_action_cause,\n         ntf_bo_id,\n         ntf_company_id\n )\n {0};");
        // This is the last of the five indexes, so indexList ends as IGDS_NTF_0 to IGDS_NTF_4 in
        // order.
        indexInfo.put("IGDS_NTF_4", idxData);
    }
}
