/*
 * Describes the ttrx_txd_transaction_details table and reads and writes its rows. Static
 * initializers fill shared maps with column, index and DDL metadata, which the IGenDBTable getters
 * hand out unchanged. Each static data method packs row values into an int array and a String
 * array, runs a named QueryXML statement through the context's DB context, and passes any result
 * set to the singleton returned by inst(). That singleton's process method calls processRecord for
 * every row; processRecord reads the columns by position, so each select must list them in
 * tableColumns order. Dates are written as formatted strings and parsed back from strings.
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

public class GenTrxTxdTransactionDetailsTable implements IRsProcessor, IGenDBTable {

    /**
     * Logger for this class; no method shown here writes to it.
     */
    private static Logger logger = Logger.getLogger(GenTrxTxdTransactionDetailsTable.class.getName());

    /**
     * Maps each index or key name, such as "ITRX_TXD_0", to an ArrayList of its upper-case column
     * names in key order; getIndexes and getIndexColumns read it.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Index and key names in the order the second static block adds them: the four ITRX_TXD
     * indexes first, then TXD_0_PK.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, in the same order that processRecord
     * reads result set positions 1 to 16.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Table-level DDL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Maps each index or key name to a HashMap holding its TYPE, DROP_STMT and CREATE_STMT
     * strings.
     */
    public static HashMap indexInfo = new HashMap();

    // static object to process results
    private Object[] arrayTypeObj = GenTrxTxdTransactionDetails.EMPTY_ARRAY;
    /**
     * Shared instance returned by inst(). It holds only arrayTypeObj, so every query in this class
     * reuses one processor.
     */
    private static GenTrxTxdTransactionDetailsTable instance = new GenTrxTxdTransactionDetailsTable();

    // table information
    static {
        // Table columns
        tableColumns.add(new HashMap() {
            {
                // LENGTH holds precision and scale as text, here "9, 0" for a nine-digit integer.
                // txd_user_id further down writes the same pair without the space.
                put("NAME", "txd_company_id");
                put("TYPE", "number");
                put("LENGTH", "9, 0");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_id");
                put("TYPE", "number");
                put("LENGTH", "9, 0");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_transaction_id");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_entry_id");
                put("TYPE", "varchar2");
                put("LENGTH", "200");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_step_id");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_transaction_time");
                put("TYPE", "date");
                // A date column has no length, so LENGTH is the empty string rather than absent.
                put("LENGTH", "");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_date_flag");
                put("TYPE", "char");
                put("LENGTH", "1");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_version_id");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_workflow_name");
                put("TYPE", "varchar2");
                put("LENGTH", "200");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_step_name");
                put("TYPE", "varchar2");
                put("LENGTH", "200");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_status");
                put("TYPE", "varchar2");
                put("LENGTH", "1000");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_user_action");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_user_id");
                put("TYPE", "number");
                put("LENGTH", "9,0");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_type");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_group_id");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });

        tableColumns.add(new HashMap() {
            {
                put("NAME", "txd_group_type");
                put("TYPE", "varchar2");
                put("LENGTH", "100");
            }
        });


        // Drops the table together with its constraints; the leading newline is part of the
        // returned text.
        tableInfo.put("DROP_STMT",
                "\n" +
                " drop table ttrx_txd_transaction_details cascade constraints;");

        // The column list and types match tableColumns, and txd_id is the only not-null column and
        // the primary key. The statement ends with a literal {0} token after the closing
        // parenthesis, and getCreateSql returns it unchanged.
        tableInfo.put("CREATE_STMT",
                "\n" +
                " create table ttrx_txd_transaction_details\n" +
                " ( \n" +
                "     txd_company_id                number(9, 0),\n" +
                "     txd_id                        number(9, 0) not null,\n" +
                "     txd_transaction_id            varchar2(100),\n" +
                "     txd_entry_id                  varchar2(200),\n" +
                "     txd_step_id                   varchar2(100),\n" +
                "     txd_transaction_time          date,\n" +
                "     txd_date_flag                 char(1),\n" +
                "     txd_version_id                varchar2(100),\n" +
                "     txd_workflow_name             varchar2(200),\n" +
                "     txd_step_name                 varchar2(200),\n" +
                "     txd_status                    varchar2(1000),\n" +
                "     txd_user_action               varchar2(100),\n" +
                "     txd_user_id                   number(9,0),\n" +
                "     txd_type                      varchar2(100),\n" +
                "     txd_group_id                  varchar2(100),\n" +
                "     txd_group_type                varchar2(100),\n" +
                "     constraint txd_0_pk\n" +
                "         primary key (txd_id)\n" +
                " ) {0};\n" +
                " \n" +
                " ");

        // A single string holding two statements: drop the txd synonym, then recreate it for the
        // table.
        tableInfo.put("SYNONYM_STMT",
                "\n" +
                " drop synonym txd;\n" +
                " create synonym txd for ttrx_txd_transaction_details;\n" +
                " \n" +
                " ");

    }

    /**
     * Fixed name; it matches the name used in every DDL string in this class.
     */
    public String getTableName() {
        return "ttrx_txd_transaction_details";
    }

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
     * Looks the name up in indexInfo and returns its TYPE, or null when the name is unknown.
     */
    public String getIndexType(String indexName) {
        HashMap info = (HashMap) indexInfo.get(indexName);
        if (null != info) {
            return (String) info.get("TYPE");
        } else {
            return null;
        }
    }

    /**
     * True only for UNIQUE_INDEX or UNIQUE_KEY. Every entry here is NON_UNIQUE_INDEX or
     * PRIMARY_KEY, so this returns false for all five names, TXD_0_PK included, and also for
     * unknown names.
     */
    public boolean isIndexUnique(String indexName) {
        String indexType = getIndexType(indexName);
        return ( "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType) );
    }

    /**
     * Returns the shared list itself, not a copy, or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * The three table DDL getters read fixed keys from tableInfo, which the first static block
     * always fills.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return (String) tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getCreateSql() {
        if (null != tableInfo) {
            return (String) tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            return (String) tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }

    /**
     * The index DDL getters return null for a name missing from indexInfo rather than throwing.
     */
    public String getIndexDropSql(String indexName) {
        HashMap info = (HashMap) indexInfo.get(indexName);
        if (null != info) {
            return (String) info.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getIndexCreateSql(String indexName) {
        HashMap info = (HashMap) indexInfo.get(indexName);
        if (null != info) {
            return (String) info.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    // indexes
    static {

        //ITRX_TXD_0
        ArrayList idx0 = new ArrayList();
        // Each index block follows the same four steps: fill a column list, register it in indexes
        // and indexList, then record its type and DDL in indexInfo under the same name. All four
        // indexes put company id second, after the lookup column.
        HashMap idx0Info = new HashMap();
        // Column order here matches the order in the CREATE_STMT below.
        idx0.add("TXD_ID");
        idx0.add("TXD_COMPANY_ID");
        indexes.put("ITRX_TXD_0", idx0);
        indexList.add("ITRX_TXD_0");
        idx0Info.put("TYPE", "NON_UNIQUE_INDEX");
        idx0Info.put("DROP_STMT", "drop index itrx_txd_0;");
        idx0Info.put("CREATE_STMT",
                "create index itrx_txd_0 on ttrx_txd_transaction_details (\n" +
                "         txd_id,\n" +
                "         txd_company_id\n" +
                " )\n" +
                " {0};");

        indexInfo.put("ITRX_TXD_0", idx0Info);

        //ITRX_TXD_1
        ArrayList idx1 = new ArrayList();
        HashMap idx1Info = new HashMap();
        idx1.add("TXD_TRANSACTION_ID");
        idx1.add("TXD_COMPANY_ID");
        indexes.put("ITRX_TXD_1", idx1);
        indexList.add("ITRX_TXD_1");
        idx1Info.put("TYPE", "NON_UNIQUE_INDEX");
        idx1Info.put("DROP_STMT", "drop index itrx_txd_1;");
        idx1Info.put("CREATE_STMT",
                "create index itrx_txd_1 on ttrx_txd_transaction_details (\n" +
                "         txd_transaction_id,\n" +
                "         txd_company_id\n" +
                " )\n" +
                " {0};");

        indexInfo.put("ITRX_TXD_1", idx1Info);

        //ITRX_TXD_2
        ArrayList idx2 = new ArrayList();
        HashMap idx2Info = new HashMap();
        idx2.add("TXD_ENTRY_ID");
        idx2.add("TXD_COMPANY_ID");
        indexes.put("ITRX_TXD_2", idx2);
        indexList.add("ITRX_TXD_2");
        idx2Info.put("TYPE", "NON_UNIQUE_INDEX");
        idx2Info.put("DROP_STMT", "drop index itrx_txd_2;");
        idx2Info.put("CREATE_STMT",
                "create index itrx_txd_2 on ttrx_txd_transaction_details (\n" +
                "         txd_entry_id,\n" +
                "         txd_company_id\n" +
                " )\n" +
                " {0};");

        indexInfo.put("ITRX_TXD_2", idx2Info);

        //ITRX_TXD_3
        ArrayList idx3 = new ArrayList();
        HashMap idx3Info = new HashMap();
        idx3.add("TXD_GROUP_ID");
        idx3.add("TXD_COMPANY_ID");
        indexes.put("ITRX_TXD_3", idx3);
        indexList.add("ITRX_TXD_3");
        idx3Info.put("TYPE", "NON_UNIQUE_INDEX");
        idx3Info.put("DROP_STMT", "drop index itrx_txd_3;");
        idx3Info.put("CREATE_STMT",
                "create index itrx_txd_3 on ttrx_txd_transaction_details (\n" +
                "         txd_group_id,\n" +
                "         txd_company_id\n" +
                " )\n" +
                " {0};");

        indexInfo.put("ITRX_TXD_3", idx3Info);


        // table primary key
        ArrayList pk0 = new ArrayList();
        HashMap pk0Info = new HashMap();
        // The primary key is kept alongside the indexes under TXD_0_PK. Its DDL uses alter table
        // add or drop constraint instead of create or drop index, and its constraint name matches
        // the inline constraint in the table CREATE_STMT.
        pk0Info.put("TYPE", "PRIMARY_KEY");
        pk0Info.put("DROP_STMT","alter table ttrx_txd_transaction_details drop \n" +
                                "     constraint txd_0_pk;");
        pk0Info.put("CREATE_STMT","alter table ttrx_txd_transaction_details add \n" +
                                  "     constraint txd_0_pk\n" +
                                  "         primary key (txd_id);");
        pk0.add("TXD_ID");
        indexes.put("TXD_0_PK", pk0);
        indexList.add("TXD_0_PK");
        indexInfo.put("TXD_0_PK", pk0Info);


    };

    // default values
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * processRecord substitutes these defaults for SQL NULL: -1 for numbers, the empty string for
     * text, null for the date and char 0 for the flag. For example, a NULL txd_user_id becomes -1,
     * while a stored 0 stays 0.
     */
    public static int ID_DEFAULT_VALUE = -1;
    public static String TRANSACTION_ID_DEFAULT_VALUE = "";
    public static String ENTRY_ID_DEFAULT_VALUE = "";
    public static String STEP_ID_DEFAULT_VALUE = "";
    public static Date TRANSACTION_TIME_DEFAULT_VALUE = null;
    public static char DATE_FLAG_DEFAULT_VALUE = 0;
    public static String VERSION_ID_DEFAULT_VALUE = "";
    public static String WORKFLOW_NAME_DEFAULT_VALUE = "";
    public static String STEP_NAME_DEFAULT_VALUE = "";
    public static String STATUS_DEFAULT_VALUE = "";
    public static String USER_ACTION_DEFAULT_VALUE = "";
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static String TYPE_DEFAULT_VALUE = "";
    public static String GROUP_ID_DEFAULT_VALUE = "";
    public static String GROUP_TYPE_DEFAULT_VALUE = "";

    /**
     * Returns the one shared processor that every query method here passes to execute.
     */
    public static IRsProcessor inst() {return instance;}

    // converts resultset to GenTrxTxdTransactionDetails[]
    public Object process(AustinContext context, ResultSet rs)
           throws AustinException, SQLException {
        // Collects the rows built by processRecord. toArray(arrayTypeObj) gives the result array
        // the runtime type of arrayTypeObj, and the callers' casts to
        // GenTrxTxdTransactionDetails[] depend on that. An empty result set yields an array of
        // length zero, not null.
        ArrayList objArray = new ArrayList();
        GenTrxTxdTransactionDetails obj = null;
        int count = 0;

        // Brackets the row loop with begin and end calls under one label in the context's
        // performance log.
        context.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++count;
            obj = processRecord(context, rs);
            // processRecord as shown always returns a new object, so every row is added.
            if (obj != null) {
                objArray.add(obj);
            }
        }
        Object[] returnData = objArray.toArray(arrayTypeObj);
        context.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return returnData;
    }

    // processes current row
    public static GenTrxTxdTransactionDetails processRecord(AustinContext context, ResultSet rs)
           throws AustinException, SQLException {
        // JDBC positions start at 1, and idx advances once per column. Reordering the reads, or a
        // select list in a different order, shifts every later value into the wrong field.
        int idx = 1;
        // Company id
        int companyId = rs.getInt(idx++);
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A NULL
        // becomes -1, while a real 0 is kept.
        if (companyId == 0 ) {
            companyId = rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : companyId;
        }

        // Id
        int id = rs.getInt(idx++);
        if (id == 0 ) {
            id = rs.wasNull() ? ID_DEFAULT_VALUE : id;
        }

        // Transaction id
        String transactionId = rs.getString(idx++);
        if (transactionId == null) {
            transactionId = TRANSACTION_ID_DEFAULT_VALUE;
        }

        // Entry id
        String entryId = rs.getString(idx++);
        if (entryId == null) {
            entryId = ENTRY_ID_DEFAULT_VALUE;
        }

        // Step id
        String stepId = rs.getString(idx++);
        if (stepId == null) {
            stepId = STEP_ID_DEFAULT_VALUE;
        }

        // Transaction time
        Date transactionTime=null;
        // The date column is fetched as a string and converted by the date context's dateFromDB. A
        // NULL gives the null default without calling the parser.
        String transactionTimeStr = rs.getString(idx++);
        if (transactionTimeStr == null) {
            transactionTime = TRANSACTION_TIME_DEFAULT_VALUE;
        } else {
            transactionTime = context.getDateContext().dateFromDB(transactionTimeStr);
        }

        // Date flag
        String dateFlagStr = rs.getString(idx++);
        // Only the first character of the string is kept, which matches the char(1) column. NULL
        // maps to char 0.
        char dateFlag = dateFlagStr == null ? DATE_FLAG_DEFAULT_VALUE : dateFlagStr.charAt(0);

        // Version id
        String versionId = rs.getString(idx++);
        if (versionId == null) {
            versionId = VERSION_ID_DEFAULT_VALUE;
        }

        // Workflow name
        String workflowName = rs.getString(idx++);
        if (workflowName == null) {
            workflowName = WORKFLOW_NAME_DEFAULT_VALUE;
        }

        // Step name
        String stepName = rs.getString(idx++);
        if (stepName == null) {
            stepName = STEP_NAME_DEFAULT_VALUE;
        }

        // Status
        String status = rs.getString(idx++);
        if (status == null) {
            status = STATUS_DEFAULT_VALUE;
        }

        // User action
        String userAction = rs.getString(idx++);
        if (userAction == null) {
            userAction = USER_ACTION_DEFAULT_VALUE;
        }

        // User id
        int userId = rs.getInt(idx++);
        if (userId == 0 ) {
            userId = rs.wasNull() ? USER_ID_DEFAULT_VALUE : userId;
        }

        // Type
        String type = rs.getString(idx++);
        if (type == null) {
            type = TYPE_DEFAULT_VALUE;
        }

        // Group id
        String groupId = rs.getString(idx++);
        if (groupId == null) {
            groupId = GROUP_ID_DEFAULT_VALUE;
        }

        // Group type
        String groupType = rs.getString(idx++);
        if (groupType == null) {
            groupType = GROUP_TYPE_DEFAULT_VALUE;
        }

        // create new object from processed values
        return new GenTrxTxdTransactionDetails(companyId, id, transactionId, entryId, stepId, transactionTime,
                                               dateFlag, versionId, workflowName, stepName, status, userAction, userId,
                                               type, groupId, groupType);
    }

    /**
     * Runs the given SQL text as is through the shared processor. Its select list must return the
     * 16 columns in processRecord order for the values to map correctly.
     */
    public static GenTrxTxdTransactionDetails[] execDynQuery(AustinContext context, String query)
           throws AustinException {
        return (GenTrxTxdTransactionDetails[]) context.getDBContext().newQuery(query).execute(inst());
    }

    // Table insert
    public static int insert(AustinContext context, GenTrxTxdTransactionDetails obj)
           throws AustinException {
        // using value objects
        GenTrxTxdTransactionDetails values = obj;
        // Binds company id and user id as ints and the 13 text and date values as strings. The id
        // is not bound here, unlike insertAll, which also binds getId(). The date goes through
        // formatJava4DBDateTime, and the flag goes through String.valueOf, so a flag of char 0 is
        // sent as a one-character string.
        String errMsg = "Failed to insert 'GenTrxTxdTransactionDetails' object.";
        // insert using bind variables for primitive types
        int[] intData = new int[] {values.getCompanyId(), values.getUserId()};

        // insert using bind variables for String
        String[] stringData = new String[] {values.getTransactionId(),values.getEntryId(),values.getStepId(),context.getDateContext().formatJava4DBDateTime(values.getTransactionTime()),String.valueOf(values.getDateFlag()),values.getVersionId(),values.getWorkflowName(),values.getStepName(),values.getStatus(),values.getUserAction(),values.getType(),values.getGroupId(),values.getGroupType()};

        // execute insert
        int records = context.getDBContext().executeUpdate(
                          QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_INSERT, intData, stringData, errMsg);
        // An update count of 0 is turned into an AustinException with errMsg, so a successful
        // return is always at least 1.
        if (records == 0)
            throw  new AustinException(errMsg);
        return (records);
    }

    /**
     * Same as insert except that the int array also carries the object's id, between company id
     * and user id. The string array order is identical.
     */
    public static int insertAll(AustinContext context, GenTrxTxdTransactionDetails obj)
           throws AustinException {
        String errMsg = "Failed to insert 'GenTrxTxdTransactionDetails' object using insertAll().";
        // using value objects
        GenTrxTxdTransactionDetails values = obj;
        // insert using bind variables for primitive types
        int[] intData = new int[] {values.getCompanyId(), values.getId(), values.getUserId()};

        // insert using bind variables for String
        String[] stringData = new String[] {values.getTransactionId(),values.getEntryId(),values.getStepId(),context.getDateContext().formatJava4DBDateTime(values.getTransactionTime()),String.valueOf(values.getDateFlag()),values.getVersionId(),values.getWorkflowName(),values.getStepName(),values.getStatus(),values.getUserAction(),values.getType(),values.getGroupId(),values.getGroupType()};

        // execute insert
        int records = context.getDBContext().executeUpdate(
                          QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_INSERTALL, intData, stringData, errMsg);
        if (records == 0)
            throw  new AustinException(errMsg);
        return(records);
    }

    /**
     * Runs the GETSEQUENCE query with no bind values and reads its results through Int1DProcessor
     * as an int array.
     */
    public static int getSequence(AustinContext context) throws AustinException {
        int[] data;
        String errMsg = "Failed to get sequence for 'GenTrxTxdTransactionDetails'";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETSEQUENCE, null, null);
        qry.setErrMsg(errMsg);
        data = (int[])qry.execute(Int1DProcessor.inst());
        // Anything but exactly one value, whether none or several, raises the same AustinException
        // as a failed query.
        if (data.length != 1)
            throw new AustinException(errMsg);

        return data[0];
    }

    // delById
    public static int delById(AustinContext context, int companyId, int id)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId, id};
        // Binds company id then id. Unlike insert and the update methods, a count of 0 is returned
        // as is and does not throw.
        String errMsg = "Failed to execute 'delById' on 'GenTrxTxdTransactionDetails'.";
        int records = context.getDBContext().executeUpdate(
                          QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYID, intData, null, errMsg);

        return (records);
    }

    /**
     * Runs the DELBYTRANSACTION statement through the row processor and expects at most one row
     * back. It returns that object, returns null when there is none, and throws when more than one
     * comes back.
     */
    public static GenTrxTxdTransactionDetails delByTransaction(AustinContext context, int companyId, String transactionId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = new String[] {transactionId};
        String errMsg = "Failed to execute 'delByTransaction' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYTRANSACTION, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] results = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        //return first element from array
        if (results.length > 1)
          throw new AustinException("Too many values returned by GenTrxTxdTransactionDetails.delByTransaction(...).");
        else if (results.length == 1)
          return results[0];
        else
          return null;
    }

    /**
     * Int binds are user id, company id, id in that order, and the strings start with transaction
     * id. Each array must follow the bind order of the named query. A count of 0, such as no row
     * matching the key, throws.
     */
    public static int updById(AustinContext context, GenTrxTxdTransactionDetails obj)
           throws AustinException {
        // update using bind variables, name value pair
        GenTrxTxdTransactionDetails values = obj;
        // setting primitive data by bind variables
        int[] intData = new int[] {values.getUserId(), values.getCompanyId(), values.getId()};

        // setting string data by bind variables
        String[] stringData = new String[] {values.getTransactionId(),values.getEntryId(),values.getStepId(),context.getDateContext().formatJava4DBDateTime(values.getTransactionTime()),String.valueOf(values.getDateFlag()),values.getVersionId(),values.getWorkflowName(),values.getStepName(),values.getStatus(),values.getUserAction(),values.getType(),values.getGroupId(),values.getGroupType()};

        /* updates record based on name=value bind variables */
        String errMsg = "Failed to execute 'updById' on 'GenTrxTxdTransactionDetails'.";
        int records = context.getDBContext().executeUpdate(
                          QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYID, intData, stringData, errMsg);
        if (records == 0)
            throw  new AustinException(errMsg);
        return (records);
    }

    /**
     * The order differs from updById: the ints are id, user id, company id, and transaction id
     * comes last in the string array instead of first. Swapping either array's order to match
     * updById would bind values to the wrong placeholders. A count of 0 throws.
     */
    public static int updByTransaction(AustinContext context, GenTrxTxdTransactionDetails obj)
           throws AustinException {
        // update using bind variables, name value pair
        GenTrxTxdTransactionDetails values = obj;
        // setting primitive data by bind variables
        int[] intData = new int[] {values.getId(), values.getUserId(), values.getCompanyId()};

        // setting string data by bind variables
        String[] stringData = new String[] {values.getEntryId(),values.getStepId(),context.getDateContext().formatJava4DBDateTime(values.getTransactionTime()),String.valueOf(values.getDateFlag()),values.getVersionId(),values.getWorkflowName(),values.getStepName(),values.getStatus(),values.getUserAction(),values.getType(),values.getGroupId(),values.getGroupType(),values.getTransactionId()};

        /* updates record based on name=value bind variables */
        String errMsg = "Failed to execute 'updByTransaction' on 'GenTrxTxdTransactionDetails'.";
        int records = context.getDBContext().executeUpdate(
                          QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYTRANSACTION, intData, stringData, errMsg);
        if (records == 0)
            throw  new AustinException(errMsg);
        return (records);
    }

    /**
     * Binds only company id with no strings, and returns every row the query yields as an array
     * that may be empty.
     */
    public static GenTrxTxdTransactionDetails[] getByCompany(AustinContext context, int companyId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = null;

        String errMsg = "Failed to execute 'getByCompany' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYCOMPANY, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Expects at most one row for the company and id pair. Zero rows give null and two or more
     * throw, so callers must handle null.
     */
    public static GenTrxTxdTransactionDetails getById(AustinContext context, int companyId, int id)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId, id};
        String[] stringData = null;

        String errMsg = "Failed to execute 'getById' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYID, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] results = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        //return first element from array
        if (results.length > 1)
          throw new AustinException("Too many values returned by GenTrxTxdTransactionDetails.getById(...).");
        else if (results.length == 1)
          return results[0];
        else
          return null;
    }

    /**
     * Binds company id as an int and transaction id as a string. Any number of rows may come back,
     * including none.
     */
    public static GenTrxTxdTransactionDetails[] getByTransaction(AustinContext context, int companyId, String transactionId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = new String[] {transactionId};

        String errMsg = "Failed to execute 'getByTransaction' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTION, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Strings are bound as transaction id then type. Swapping the arguments would compare each
     * value against the other column.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionIdType(AustinContext context, int companyId, String transactionId, String type)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = new String[] {transactionId, type};

        String errMsg = "Failed to execute 'getByTransactionIdType' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDTYPE, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Binds company id and group id only.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionsGroupId(AustinContext context, int companyId, String groupId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = new String[] {groupId};

        String errMsg = "Failed to execute 'getByTransactionsGroupId' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONSGROUPID, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Both ints are bound, company id first and user id second, with transaction id as the only
     * string.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionIdUserId(AustinContext context, int companyId, String transactionId, int userId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId, userId};
        String[] stringData = new String[] {transactionId};

        String errMsg = "Failed to execute 'getByTransactionIdUserId' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDUSERID, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Binds company id and entry id.
     */
    public static GenTrxTxdTransactionDetails[] getByEntry(AustinContext context, int companyId, String entryId)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId};
        String[] stringData = new String[] {entryId};

        String errMsg = "Failed to execute 'getByEntry' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYENTRY, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }


    /**
     * Ints are company id then user id, and strings are entry id then type, matching the order of
     * the method parameters.
     */
    public static GenTrxTxdTransactionDetails[] getByUserEntryIdType(AustinContext context, int companyId, int userId, String entryId, String type)
            throws AustinException {
        // using bind variables for primitive data types
        int[] intData = new int[] {companyId, userId};
        String[] stringData = new String[] {entryId, type};

        String errMsg = "Failed to execute 'getByUserEntryIdType' on 'GenTrxTxdTransactionDetails'.";
        IQuery qry = context.getDBContext().newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYUSERENTRYIDTYPE, intData, stringData);
        qry.setErrMsg(errMsg);
        GenTrxTxdTransactionDetails[] records = (GenTrxTxdTransactionDetails[])qry.execute(inst());

        // return array of rows
        return records;
    }

}
