/*
 * Maps rows of the ttrx_txm_transaction_message table to GenTrxTxmTransactionMessage records and
 * back, and carries that table's schema as static metadata. Static initializers fill shared maps
 * and lists with column definitions and with DDL for the table, its synonym and three non-unique
 * indexes, which the IGenDBTable accessors return by name. The static finder, insert, update and
 * delete methods pack their arguments into separate int and String arrays. They pass those arrays,
 * with a named statement from QueryXML, to the context's DB layer. Finders hand the singleton from
 * inst() to IQuery.execute, whose process call runs processRecord on each row, reading the 21
 * columns by position and replacing SQL NULLs with the class's default constants.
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

/**
 * Holds no per-query state apart from the read-only array template, so the single instance from
 * inst() serves every query. All schema data lives in public static fields that any caller can
 * reach and change.
 */
public class GenTrxTxmTransactionMessageTable implements IRsProcessor, IGenDBTable {
	private final static Logger logger = Logger.getLogger(GenTrxTxmTransactionMessageTable.class.getName());

	/**
	 * Maps each index name to an ArrayList of upper-case column names in index key order. The
	 * second static block fills it.
	 */
	public static HashMap indexes = new HashMap();

	/**
	 * Holds the index names in declaration order, ITRX_TXM_0 to ITRX_TXM_2, for callers that need
	 * a fixed order that the HashMap keys of indexes do not give.
	 */
	public static ArrayList indexList = new ArrayList();

	/**
	 * Holds one HashMap per column with NAME, TYPE and LENGTH keys. They are appended in the order
	 * processRecord reads positions 1 to 21 and in the order CREATE_STMT lists the columns.
	 */
	public static ArrayList tableColumns = new ArrayList();

	/**
	 * Table-level SQL text, keyed DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by getDropSql,
	 * getCreateSql and getSynonymSql.
	 */
	public static HashMap tableInfo = new HashMap();

	/**
	 * Per-index HashMap holding TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case
	 * names used in indexes and indexList.
	 */
	public static HashMap indexInfo = new HashMap();

	/**
	 * Template for ArrayList.toArray in process. When it is too short for the rows, toArray
	 * allocates a new array of its runtime component type, and the finder methods cast that result
	 * to GenTrxTxmTransactionMessage[].
	 */
	private Object[] _arrayTypeObj = GenTrxTxmTransactionMessage.EMPTY_ARRAY;

	/**
	 * Created during class initialization, before the static blocks below run; inst() returns this
	 * object to every finder.
	 */
	private static GenTrxTxmTransactionMessageTable _inst = new GenTrxTxmTransactionMessageTable();

	/* COLUMN DEFAULTS */

	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	/**
	 * The int defaults replace SQL NULL only. A NULL txm_txd_id becomes -1, as a NULL
	 * txm_company_id does with the constant above, so a NULL stays distinguishable from a stored
	 * 0.
	 */
	public static int TXD_ID_DEFAULT_VALUE = -1;

	/**
	 * String defaults replace NULL varchar2 values in processRecord, so records built from a
	 * result set never hold null strings. All of them are empty except the data pool default.
	 */
	public static String TRANSACTION_ID_DEFAULT_VALUE = "";

	public static String MESSAGE_ID_DEFAULT_VALUE = "";

	public static String MESSAGE_DESCRIPTION_DEFAULT_VALUE = "";

	public static String MESSAGE_TYPE_DEFAULT_VALUE = "";

	public static String GTIN_DEFAULT_VALUE = "";

	public static String GTIN_NAME_DEFAULT_VALUE = "";

	public static String CASCADE_OPTION_DEFAULT_VALUE = "";

	/**
	 * The only non-empty default: a row whose txm_data_pool is NULL is read back with this string
	 * rather than an empty one.
	 */
	public static String DATA_POOL_DEFAULT_VALUE = "Transora";

	public static String MESSAGE_STATUS_DEFAULT_VALUE = "";

	public static String DOC_STORE_PATH_DEFAULT_VALUE = "";

	public static String MESSAGE_ACTION_DEFAULT_VALUE = "";

	public static String TARGET_MARKET_DEFAULT_VALUE = "";

	public static String INFO_PROVIDER_DEFAULT_VALUE = "";

	public static String IP_NAME_DEFAULT_VALUE = "";

	public static String TARGET_GLN_DEFAULT_VALUE = "";

	public static String OBJECT_TYPE_DEFAULT_VALUE = "";

	public static String MESSAGE_SOURCE_DEFAULT_VALUE = "";

	public static String QUEUE_NAME_DEFAULT_VALUE = "";

	public static String GTIN_DATAPOOL_CAT_ID_DEFAULT_VALUE = "";

	/**
	 * Physical table name. The SQL text in tableInfo and indexInfo repeats it literally, so a
	 * rename must change those strings as well.
	 */
	public String getTableName() {
		return "ttrx_txm_transaction_message";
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
	 * Looks up the index's metadata map. An unknown name gives null rather than an exception, and
	 * each of the three declared indexes gives NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName) {
		HashMap indexMap = (HashMap) indexInfo.get(indexName);
		if (null != indexMap) {
			return (String) indexMap.get("TYPE");
		} else {
			return null;
		}
	}

	/**
	 * Counts both UNIQUE_INDEX and UNIQUE_KEY as unique. A null type from an unknown name gives
	 * false, because equals is called on the literal. Every index declared here also yields false.
	 */
	public boolean isIndexUnique(String indexName) {
		String indexType = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(indexType) || ("UNIQUE_KEY".equals(indexType)));
	}

	/**
	 * Returns the list object stored in indexes itself, so a caller that changes it changes every
	 * later lookup. An unknown name gives null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * tableInfo is assigned at its declaration, so this null branch is reached only if another
	 * class reassigns the public static field.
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
	 * Same lookup as getIndexType, returning the DROP_STMT text, or null for an unknown index.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexMap = (HashMap) indexInfo.get(indexName);
		if (null != indexMap) {
			return (String) indexMap.get("DROP_STMT");
		} else {
			return null;
		}
	}

	/**
	 * The CREATE_STMT returned here keeps a {0} placeholder before the semicolon, so a caller must
	 * format it before running it.
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexMap = (HashMap) indexInfo.get(indexName);
		if (null != indexMap) {
			return (String) indexMap.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	static {

		// TXM_COMPANY_ID column
		{
			// Each column block builds its own map and appends it. The order of the appends is the
			// column-position order that processRecord and the insert arrays rely on.
			HashMap col_txmCompanyId = new HashMap();
			col_txmCompanyId.put("NAME", "txm_company_id");
			col_txmCompanyId.put("TYPE", "number");
			// For number columns LENGTH holds precision and scale in one string: 9 digits with
			// scale 0, which fits the Java int that rs.getInt returns.
			col_txmCompanyId.put("LENGTH", "9, 0");
			tableColumns.add(col_txmCompanyId);
		}

		// TXM_TXD_ID column
		{
			HashMap col_txmTxdId = new HashMap();
			col_txmTxdId.put("NAME", "txm_txd_id");
			col_txmTxdId.put("TYPE", "number");
			col_txmTxdId.put("LENGTH", "9, 0");
			tableColumns.add(col_txmTxdId);
		}

		// TXM_TRANSACTION_ID column
		{
			HashMap col_txmTransactionId = new HashMap();
			col_txmTransactionId.put("NAME", "txm_transaction_id");
			col_txmTransactionId.put("TYPE", "varchar2");
			col_txmTransactionId.put("LENGTH", "100");
			tableColumns.add(col_txmTransactionId);
		}

		// TXM_MESSAGE_ID column
		{
			HashMap col_txmMessageId = new HashMap();
			col_txmMessageId.put("NAME", "txm_message_id");
			col_txmMessageId.put("TYPE", "varchar2");
			col_txmMessageId.put("LENGTH", "100");
			tableColumns.add(col_txmMessageId);
		}

		// TXM_MESSAGE_DESCRIPTION column
		{
			HashMap col_txmMessageDescription = new HashMap();
			col_txmMessageDescription.put("NAME", "txm_message_description");
			col_txmMessageDescription.put("TYPE", "varchar2");
			col_txmMessageDescription.put("LENGTH", "1000");
			tableColumns.add(col_txmMessageDescription);
		}

		// TXM_MESSAGE_TYPE column
		{
			HashMap col_txmMessageType = new HashMap();
			col_txmMessageType.put("NAME", "txm_message_type");
			col_txmMessageType.put("TYPE", "varchar2");
			col_txmMessageType.put("LENGTH", "100");
			tableColumns.add(col_txmMessageType);
		}

		// TXM_GTIN column
		{
			HashMap col_txmGtin = new HashMap();
			col_txmGtin.put("NAME", "txm_gtin");
			col_txmGtin.put("TYPE", "varchar2");
			col_txmGtin.put("LENGTH", "100");
			tableColumns.add(col_txmGtin);
		}

		// TXM_GTIN_NAME column
		{
			HashMap col_txmGtinName = new HashMap();
			col_txmGtinName.put("NAME", "txm_gtin_name");
			col_txmGtinName.put("TYPE", "varchar2");
			col_txmGtinName.put("LENGTH", "100");
			tableColumns.add(col_txmGtinName);
		}

		// TXM_CASCADE_OPTION column
		{
			HashMap col_txmCascadeOption = new HashMap();
			col_txmCascadeOption.put("NAME", "txm_cascade_option");
			col_txmCascadeOption.put("TYPE", "varchar2");
			col_txmCascadeOption.put("LENGTH", "100");
			tableColumns.add(col_txmCascadeOption);
		}

		// TXM_DATA_POOL column
		{
			HashMap col_txmDataPool = new HashMap();
			col_txmDataPool.put("NAME", "txm_data_pool");
			col_txmDataPool.put("TYPE", "varchar2");
			col_txmDataPool.put("LENGTH", "200");
			tableColumns.add(col_txmDataPool);
		}

		// TXM_MESSAGE_STATUS column
		{
			HashMap col_txmMessageStatus = new HashMap();
			col_txmMessageStatus.put("NAME", "txm_message_status");
			col_txmMessageStatus.put("TYPE", "varchar2");
			col_txmMessageStatus.put("LENGTH", "100");
			tableColumns.add(col_txmMessageStatus);
		}

		// TXM_DOC_STORE_PATH column
		{
			HashMap col_txmDocStorePath = new HashMap();
			col_txmDocStorePath.put("NAME", "txm_doc_store_path");
			col_txmDocStorePath.put("TYPE", "varchar2");
			col_txmDocStorePath.put("LENGTH", "200");
			tableColumns.add(col_txmDocStorePath);
		}

		// TXM_MESSAGE_ACTION column
		{
			HashMap col_txmMessageAction = new HashMap();
			col_txmMessageAction.put("NAME", "txm_message_action");
			col_txmMessageAction.put("TYPE", "varchar2");
			col_txmMessageAction.put("LENGTH", "100");
			tableColumns.add(col_txmMessageAction);
		}

		// TXM_TARGET_MARKET column
		{
			HashMap col_txmTargetMarket = new HashMap();
			col_txmTargetMarket.put("NAME", "txm_target_market");
			col_txmTargetMarket.put("TYPE", "varchar2");
			// The narrowest column at two characters, matching varchar2(2) in CREATE_STMT.
			col_txmTargetMarket.put("LENGTH", "2");
			tableColumns.add(col_txmTargetMarket);
		}

		// TXM_INFO_PROVIDER column
		{
			HashMap col_txmInfoProvider = new HashMap();
			col_txmInfoProvider.put("NAME", "txm_info_provider");
			col_txmInfoProvider.put("TYPE", "varchar2");
			col_txmInfoProvider.put("LENGTH", "100");
			tableColumns.add(col_txmInfoProvider);
		}

		// TXM_IP_NAME column
		{
			HashMap col_txmIpName = new HashMap();
			col_txmIpName.put("NAME", "txm_ip_name");
			col_txmIpName.put("TYPE", "varchar2");
			col_txmIpName.put("LENGTH", "200");
			tableColumns.add(col_txmIpName);
		}

		// TXM_TARGET_GLN column
		{
			HashMap col_txmTargetGln = new HashMap();
			col_txmTargetGln.put("NAME", "txm_target_gln");
			col_txmTargetGln.put("TYPE", "varchar2");
			col_txmTargetGln.put("LENGTH", "100");
			tableColumns.add(col_txmTargetGln);
		}

		// TXM_OBJECT_TYPE column
		{
			HashMap col_txmObjectType = new HashMap();
			col_txmObjectType.put("NAME", "txm_object_type");
			col_txmObjectType.put("TYPE", "varchar2");
			col_txmObjectType.put("LENGTH", "100");
			tableColumns.add(col_txmObjectType);
		}

		// TXM_MESSAGE_SOURCE column
		{
			HashMap col_txmMessageSource = new HashMap();
			col_txmMessageSource.put("NAME", "txm_message_source");
			col_txmMessageSource.put("TYPE", "varchar2");
			col_txmMessageSource.put("LENGTH", "100");
			tableColumns.add(col_txmMessageSource);
		}

		// TXM_QUEUE_NAME column
		{
			HashMap col_txmQueueName = new HashMap();
			col_txmQueueName.put("NAME", "txm_queue_name");
			col_txmQueueName.put("TYPE", "varchar2");
			col_txmQueueName.put("LENGTH", "100");
			tableColumns.add(col_txmQueueName);
		}

		// TXM_GTIN_DATAPOOL_CAT_ID column
		{
			HashMap col_txmGtinDatapoolCatId = new HashMap();
			col_txmGtinDatapoolCatId.put("NAME", "txm_gtin_datapool_cat_id");
			col_txmGtinDatapoolCatId.put("TYPE", "varchar2");
			col_txmGtinDatapoolCatId.put("LENGTH", "30");
			tableColumns.add(col_txmGtinDatapoolCatId);
		}

		// Oracle-style DDL. cascade constraints also drops the constraints of other tables that
		// reference this one.
		tableInfo
				.put(
						"DROP_STMT",
						"\n drop table ttrx_txm_transaction_message cascade constraints;");
		// The column list repeats tableColumns by hand, so the two must be edited together. The
		// {0} after the closing parenthesis is left for a caller to substitute.
		tableInfo
				.put(
						"CREATE_STMT",
						"\n create table ttrx_txm_transaction_message\n ( \n     txm_company_id                number(9, 0),\n     txm_txd_id                    number(9, 0),\n     txm_transaction_id            varchar2(100),\n     txm_message_id                varchar2(100),\n     txm_message_description       varchar2(1000),\n     txm_message_type              varchar2(100),\n     txm_gtin                      varchar2(100),\n     txm_gtin_name                 varchar2(100),\n     txm_cascade_option            varchar2(100),\n     txm_data_pool                 varchar2(200),\n     txm_message_status            varchar2(100),\n     txm_doc_store_path            varchar2(200),\n     txm_message_action            varchar2(100),\n     txm_target_market             varchar2(2),\n     txm_info_provider             varchar2(100),\n     txm_ip_name                   varchar2(200),\n     txm_target_gln                varchar2(100),\n     txm_object_type               varchar2(100),\n     txm_message_source            varchar2(100),\n     txm_queue_name                varchar2(100),\n     txm_gtin_datapool_cat_id      varchar2(30)\n ) {0};\n \n ");
		// Two statements in one string: the first drops the txm synonym and the second recreates
		// it pointing at this table.
		tableInfo
				.put(
						"SYNONYM_STMT",
						"\n drop synonym txm;\n create synonym txm for ttrx_txm_transaction_message;\n \n ");
	}

	static {
		// ITRX_TXM_0 index
		{
			// Each index block keeps indexes, indexList and indexInfo in step under one name, so
			// adding an index means updating all three.
			ArrayList index0Columns = new ArrayList();
			HashMap index0Info = new HashMap();
			// Column names are stored upper-case here, while the SQL text and tableColumns use
			// lower-case.
			index0Columns.add("TXM_MESSAGE_ID");
			index0Columns.add("TXM_COMPANY_ID");
			indexes.put("ITRX_TXM_0", index0Columns);
			indexList.add("ITRX_TXM_0");
			// NON_UNIQUE_INDEX is neither of the values isIndexUnique tests for, so that method
			// reports false for this index.
			index0Info.put("TYPE", "NON_UNIQUE_INDEX");
			index0Info.put("DROP_STMT", "drop index itrx_txm_0;");
			index0Info
					.put(
							"CREATE_STMT",
							"create index itrx_txm_0 on ttrx_txm_transaction_message (\n         txm_message_id,\n         txm_company_id\n )\n {0};");
			indexInfo.put("ITRX_TXM_0", index0Info);
		}

		// ITRX_TXM_1 index
		{
			ArrayList index1Columns = new ArrayList();
			HashMap index1Info = new HashMap();
			index1Columns.add("TXM_TXD_ID");
			index1Columns.add("TXM_COMPANY_ID");
			indexes.put("ITRX_TXM_1", index1Columns);
			indexList.add("ITRX_TXM_1");
			index1Info.put("TYPE", "NON_UNIQUE_INDEX");
			index1Info.put("DROP_STMT", "drop index itrx_txm_1;");
			index1Info
					.put(
							"CREATE_STMT",
							"create index itrx_txm_1 on ttrx_txm_transaction_message (\n         txm_txd_id,\n         txm_company_id\n )\n {0};");
			indexInfo.put("ITRX_TXM_1", index1Info);
		}

		// ITRX_TXM_2 index
		{
			ArrayList index2Columns = new ArrayList();
			HashMap index2Info = new HashMap();
			index2Columns.add("TXM_GTIN");
			index2Columns.add("TXM_COMPANY_ID");
			indexes.put("ITRX_TXM_2", index2Columns);
			indexList.add("ITRX_TXM_2");
			index2Info.put("TYPE", "NON_UNIQUE_INDEX");
			index2Info.put("DROP_STMT", "drop index itrx_txm_2;");
			index2Info
					.put(
							"CREATE_STMT",
							"create index itrx_txm_2 on ttrx_txm_transaction_message (\n         txm_gtin,\n         txm_company_id\n )\n {0};");
			indexInfo.put("ITRX_TXM_2", index2Info);
		}
	}

	/**
	 * Singleton access method.
	 */
	public static IRsProcessor inst() {
		// One instance serves every caller. process keeps its working data in locals, so
		// concurrent calls share only _arrayTypeObj, which it only reads.
		return _inst;
	}

	/**
	 * Process the result set and return the object
	 * 
	 * @param rs
	 *            The result set to process.
	 * @return Array of processed records as an object.
	 */
	public Object process(AustinContext context, ResultSet rs)
			throws AustinException, SQLException {
		// Collects records in an ArrayList because the row count is not known until rs.next()
		// returns false.
		ArrayList list = new ArrayList();
		GenTrxTxmTransactionMessage val = null;
		int size = 0;
		final String readRS = "RsProcessor::ReadingResultSet";
		// Brackets the row loop in the context's performance log under the readRS label.
		// endIteration comes only after the array conversion.
		context.getPerfLog().beginIteration(readRS);
		while (rs.next()) {
			size++;
			if ((val = processRecord(context, rs)) != null) {
				list.add(val);
			}
		}
		// toArray copies the list into an array whose runtime type comes from _arrayTypeObj. The
		// result is never null, even when the result set was empty.
		final Object[] data = list.toArray(_arrayTypeObj);
		context.getPerfLog().endIteration(readRS);
		return data;
	}

	/**
	 * Process a single record.
	 * 
	 * @param rs
	 *            The result set to process.
	 * @return Processed records as an object.
	 */
	public static GenTrxTxmTransactionMessage processRecord(
			AustinContext context, ResultSet rs) throws AustinException,
			SQLException {

		// Reads columns by position 1 to 21, so any query run with this processor must select
		// exactly these columns in tableColumns order. A different order would put values into the
		// wrong fields or fail on type conversion.
		GenTrxTxmTransactionMessage rec = null;

		// txm_company_id
		int colTxmCompanyId = rs.getInt(1);
		// getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: NULL becomes
		// COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. wasNull refers to the last
		// column read, so it must stay directly after this getInt.
		if (colTxmCompanyId == 0) {
			if (rs.wasNull()) {
				colTxmCompanyId = COMPANY_ID_DEFAULT_VALUE;
			} else {
				colTxmCompanyId = 0;
			}
		}

		// txm_txd_id
		int colTxmTxdId = rs.getInt(2);
		// Same NULL test as the company id: NULL gives -1, a stored 0 stays 0, and any other value
		// passes through unchanged.
		if (colTxmTxdId == 0) {
			if (rs.wasNull()) {
				colTxmTxdId = TXD_ID_DEFAULT_VALUE;
			} else {
				colTxmTxdId = 0;
			}
		}

		// txm_transaction_id
		String colTxmTransactionId = rs.getString(3);
		// getString returns null for SQL NULL, so string columns need no wasNull call. Each null
		// is swapped for its default constant.
		if (colTxmTransactionId == null) {
			colTxmTransactionId = TRANSACTION_ID_DEFAULT_VALUE;
		}

		// txm_message_id
		String colTxmMessageId = rs.getString(4);
		if (colTxmMessageId == null) {
			colTxmMessageId = MESSAGE_ID_DEFAULT_VALUE;
		}

		// txm_message_description
		String colTxmMessageDescription = rs.getString(5);
		if (colTxmMessageDescription == null) {
			colTxmMessageDescription = MESSAGE_DESCRIPTION_DEFAULT_VALUE;
		}

		// txm_message_type
		String colTxmMessageType = rs.getString(6);
		if (colTxmMessageType == null) {
			colTxmMessageType = MESSAGE_TYPE_DEFAULT_VALUE;
		}

		// txm_gtin
		String colTxmGtin = rs.getString(7);
		if (colTxmGtin == null) {
			colTxmGtin = GTIN_DEFAULT_VALUE;
		}

		// txm_gtin_name
		String colTxmGtinName = rs.getString(8);
		if (colTxmGtinName == null) {
			colTxmGtinName = GTIN_NAME_DEFAULT_VALUE;
		}

		// txm_cascade_option
		String colTxmCascadeOption = rs.getString(9);
		if (colTxmCascadeOption == null) {
			colTxmCascadeOption = CASCADE_OPTION_DEFAULT_VALUE;
		}

		// txm_data_pool
		String colTxmDataPool = rs.getString(10);
		// Unlike the other string columns, a NULL here becomes a non-empty default.
		if (colTxmDataPool == null) {
			colTxmDataPool = DATA_POOL_DEFAULT_VALUE;
		}

		// txm_message_status
		String colTxmMessageStatus = rs.getString(11);
		if (colTxmMessageStatus == null) {
			colTxmMessageStatus = MESSAGE_STATUS_DEFAULT_VALUE;
		}

		// txm_doc_store_path
		String colTxmDocStorePath = rs.getString(12);
		if (colTxmDocStorePath == null) {
			colTxmDocStorePath = DOC_STORE_PATH_DEFAULT_VALUE;
		}

		// txm_message_action
		String colTxmMessageAction = rs.getString(13);
		if (colTxmMessageAction == null) {
			colTxmMessageAction = MESSAGE_ACTION_DEFAULT_VALUE;
		}

		// txm_target_market
		String colTxmTargetMarket = rs.getString(14);
		if (colTxmTargetMarket == null) {
			colTxmTargetMarket = TARGET_MARKET_DEFAULT_VALUE;
		}

		// txm_info_provider
		String colTxmInfoProvider = rs.getString(15);
		if (colTxmInfoProvider == null) {
			colTxmInfoProvider = INFO_PROVIDER_DEFAULT_VALUE;
		}

		// txm_ip_name
		String colTxmIpName = rs.getString(16);
		if (colTxmIpName == null) {
			colTxmIpName = IP_NAME_DEFAULT_VALUE;
		}

		// txm_target_gln
		String colTxmTargetGln = rs.getString(17);
		if (colTxmTargetGln == null) {
			colTxmTargetGln = TARGET_GLN_DEFAULT_VALUE;
		}

		// txm_object_type
		String colTxmObjectType = rs.getString(18);
		if (colTxmObjectType == null) {
			colTxmObjectType = OBJECT_TYPE_DEFAULT_VALUE;
		}

		// txm_message_source
		String colTxmMessageSource = rs.getString(19);
		if (colTxmMessageSource == null) {
			colTxmMessageSource = MESSAGE_SOURCE_DEFAULT_VALUE;
		}

		// txm_queue_name
		String colTxmQueueName = rs.getString(20);
		if (colTxmQueueName == null) {
			colTxmQueueName = QUEUE_NAME_DEFAULT_VALUE;
		}

		// txm_gtin_datapool_cat_id
		String colTxmGtinDatapoolCatId = rs.getString(21);
		if (colTxmGtinDatapoolCatId == null) {
			colTxmGtinDatapoolCatId = GTIN_DATAPOOL_CAT_ID_DEFAULT_VALUE;
		}

		// Constructor arguments follow column order, two ints and then 19 strings, and none of the
		// strings is null at this point.
		rec = new GenTrxTxmTransactionMessage(colTxmCompanyId, colTxmTxdId,
				colTxmTransactionId, colTxmMessageId,
				colTxmMessageDescription, colTxmMessageType, colTxmGtin,
				colTxmGtinName, colTxmCascadeOption, colTxmDataPool,
				colTxmMessageStatus, colTxmDocStorePath, colTxmMessageAction,
				colTxmTargetMarket, colTxmInfoProvider, colTxmIpName,
				colTxmTargetGln, colTxmObjectType, colTxmMessageSource,
				colTxmQueueName, colTxmGtinDatapoolCatId);

		return rec;
	}

	/**
	 * Execute Dynamic Query
	 * 
	 * @param strSql
	 *            Query String.
	 * @return array of GenTrxTxmTransactionMessage
	 */
	public static GenTrxTxmTransactionMessage[] execDynQuery(
			AustinContext context, String strSql) throws AustinException {
		// Runs caller-supplied SQL as given. Its select list must match the positional layout
		// processRecord expects.
		IQuery query = context.getDBContext().newQuery(strSql);
		// The cast depends on process returning an array whose runtime type comes from
		// _arrayTypeObj.
		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}

	/**
	 * INSERT method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param obj
	 *            struct to perform insert on.
	 */
	public static int insert(AustinContext context,
			GenTrxTxmTransactionMessage obj) throws AustinException {

		int count = 0;

		// Two ints and 19 strings cover all 21 columns. Adding a column means growing the matching
		// array, or the extra assignment overflows it.
		int[] intParams = new int[2];
		String[] stringParams = new String[19];

		int intParamsIndex = 0;
		int stringParamsIndex = 0;

		String errMsg = "Failed to insert 'GenTrxTxmTransactionMessage' object.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = obj.getCompanyId();
		// Ints are added in column order, company id then txd id. The statement named by
		// QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_INSERT receives both arrays, so their order
		// must match its placeholders.
		intParams[intParamsIndex++] = obj.getTxdId();

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = obj.getTransactionId();
		stringParams[stringParamsIndex++] = obj.getMessageId();
		stringParams[stringParamsIndex++] = obj.getMessageDescription();
		stringParams[stringParamsIndex++] = obj.getMessageType();
		stringParams[stringParamsIndex++] = obj.getGtin();
		stringParams[stringParamsIndex++] = obj.getGtinName();
		stringParams[stringParamsIndex++] = obj.getCascadeOption();
		stringParams[stringParamsIndex++] = obj.getDataPool();
		stringParams[stringParamsIndex++] = obj.getMessageStatus();
		stringParams[stringParamsIndex++] = obj.getDocStorePath();
		stringParams[stringParamsIndex++] = obj.getMessageAction();
		stringParams[stringParamsIndex++] = obj.getTargetMarket();
		stringParams[stringParamsIndex++] = obj.getInfoProvider();
		stringParams[stringParamsIndex++] = obj.getIpName();
		stringParams[stringParamsIndex++] = obj.getTargetGln();
		stringParams[stringParamsIndex++] = obj.getObjectType();
		stringParams[stringParamsIndex++] = obj.getMessageSource();
		stringParams[stringParamsIndex++] = obj.getQueueName();
		stringParams[stringParamsIndex++] = obj.getGtinDatapoolCatId();

		// A zero row count is turned into an AustinException below, so callers get either a
		// nonzero count or an exception.
		count = context.getDBContext().executeUpdate(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_INSERT, intParams,
				stringParams, errMsg);

		if (count == 0) {
			throw new AustinException(errMsg);
		}

		return (count);
	}

	/**
	 * del method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company of the messages to delete.
	 * @param messageId
	 *            message id of the messages to delete.
	 * @return the number of the rows deleted
	 * @throws AustinException
	 */
	public static int delByMessageId(AustinContext context, int companyId,
			String messageId) throws AustinException {

		int count = 0;
		// One int and one string: company id, then message id. There is no zero-count check, so
		// deleting nothing returns 0 without error, unlike insert.
		int[] intParams = new int[1];
		int intParamsIndex = 0;
		String[] stringParams = new String[1];
		int stringParamsIndex = 0;
		String errMsg = "Failed to execute 'delByMessageId' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = messageId;

		count = context.getDBContext().executeUpdate(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYMESSAGEID, intParams,
				stringParams, errMsg);

		return (count);
	}

	public static int delByTransaction(AustinContext context, int companyId,
			int txdId) throws AustinException {

		int count = 0;
		// Only ints are bound, so null is passed for the string array. When no row matched, this
		// returns 0 rather than throwing.
		int[] intParams = new int[2];
		int intParamsIndex = 0;

		String errMsg = "Failed to execute 'delByTransaction' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;
		intParams[intParamsIndex++] = txdId;

		count = context.getDBContext().executeUpdate(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYTRANSACTION, intParams,
				null, errMsg);

		return (count);
	}

	public static int updByMessageId(AustinContext context,
			GenTrxTxmTransactionMessage tmp) throws AustinException {

		int count = 0;

		// update by MessageId
		{
			// Same array sizes as insert, but the values go in a different order.
			int[] intParams = new int[2];
			int intParamsIndex = 0;
			String[] stringParams = new String[19];
			int stringParamsIndex = 0;
			String errMsg = "Failed to execute 'updByMessageId' on 'GenTrxTxmTransactionMessage'.";

			// Add int values to IntArray
			intParams[intParamsIndex++] = tmp.getTxdId();
			// Txd id goes before company id here, the reverse of insert and updByTransaction, so
			// the statement receives the two ints in that order.
			intParams[intParamsIndex++] = tmp.getCompanyId();

			// Add text values to stringArray
			stringParams[stringParamsIndex++] = tmp.getTransactionId();
			stringParams[stringParamsIndex++] = tmp.getMessageDescription();
			stringParams[stringParamsIndex++] = tmp.getMessageType();
			stringParams[stringParamsIndex++] = tmp.getGtin();
			stringParams[stringParamsIndex++] = tmp.getGtinName();
			stringParams[stringParamsIndex++] = tmp.getCascadeOption();
			stringParams[stringParamsIndex++] = tmp.getDataPool();
			stringParams[stringParamsIndex++] = tmp.getMessageStatus();
			stringParams[stringParamsIndex++] = tmp.getDocStorePath();
			stringParams[stringParamsIndex++] = tmp.getMessageAction();
			stringParams[stringParamsIndex++] = tmp.getTargetMarket();
			stringParams[stringParamsIndex++] = tmp.getInfoProvider();
			stringParams[stringParamsIndex++] = tmp.getIpName();
			stringParams[stringParamsIndex++] = tmp.getTargetGln();
			stringParams[stringParamsIndex++] = tmp.getObjectType();
			stringParams[stringParamsIndex++] = tmp.getMessageSource();
			stringParams[stringParamsIndex++] = tmp.getQueueName();
			stringParams[stringParamsIndex++] = tmp.getGtinDatapoolCatId();
			// Message id is appended last rather than second as in insert. Moving it would shift
			// every string value the statement binds.
			stringParams[stringParamsIndex++] = tmp.getMessageId();

			count = context.getDBContext().executeUpdate(
					QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYMESSAGEID,
					intParams, stringParams, errMsg);
			// Throws when no row was updated, so updating a message id that is absent from the
			// table is an error, not a no-op.
			if (count == 0) {
				throw new AustinException(errMsg);
			}
		}

		return (count);
	}

	/**
	 * upd method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param tmp
	 *            struct to perform upd on.
	 */
	public static int updByTransaction(AustinContext context,
			GenTrxTxmTransactionMessage tmp) throws AustinException {

		int count = 0;

		// update by Transaction
		{
			int[] intParams = new int[2];
			int intParamsIndex = 0;
			String[] stringParams = new String[19];
			int stringParamsIndex = 0;
			String errMsg = "Failed to execute 'updByTransaction' on 'GenTrxTxmTransactionMessage'.";

			// Add int values to IntArray
			intParams[intParamsIndex++] = tmp.getCompanyId();
			// Parameter order matches insert exactly: company id and txd id, then all 19 strings
			// with the message id second.
			intParams[intParamsIndex++] = tmp.getTxdId();

			// Add text values to stringArray
			stringParams[stringParamsIndex++] = tmp.getTransactionId();
			stringParams[stringParamsIndex++] = tmp.getMessageId();
			stringParams[stringParamsIndex++] = tmp.getMessageDescription();
			stringParams[stringParamsIndex++] = tmp.getMessageType();
			stringParams[stringParamsIndex++] = tmp.getGtin();
			stringParams[stringParamsIndex++] = tmp.getGtinName();
			stringParams[stringParamsIndex++] = tmp.getCascadeOption();
			stringParams[stringParamsIndex++] = tmp.getDataPool();
			stringParams[stringParamsIndex++] = tmp.getMessageStatus();
			stringParams[stringParamsIndex++] = tmp.getDocStorePath();
			stringParams[stringParamsIndex++] = tmp.getMessageAction();
			stringParams[stringParamsIndex++] = tmp.getTargetMarket();
			stringParams[stringParamsIndex++] = tmp.getInfoProvider();
			stringParams[stringParamsIndex++] = tmp.getIpName();
			stringParams[stringParamsIndex++] = tmp.getTargetGln();
			stringParams[stringParamsIndex++] = tmp.getObjectType();
			stringParams[stringParamsIndex++] = tmp.getMessageSource();
			stringParams[stringParamsIndex++] = tmp.getQueueName();
			stringParams[stringParamsIndex++] = tmp.getGtinDatapoolCatId();

			count = context.getDBContext().executeUpdate(
					QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYTRANSACTION,
					intParams, stringParams, errMsg);
			// A zero count becomes an AustinException, as in updByMessageId.
			if (count == 0) {
				throw new AustinException(errMsg);
			}
		}

		return (count);
	}

	/**
	 * Find value by MESSAGE_ID method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company to search in.
	 * @param messageId
	 *            message id to search for.
	 * @return matching records.
	 */
	public static GenTrxTxmTransactionMessage[] getByMessageId(
			AustinContext context, int companyId, String messageId)
			throws AustinException {

		// Company id goes in the int array and message id in the string array, so the statement
		// sees them as two separately typed lists.
		int[] intParams = new int[1];
		int intParamsIndex = 0;

		String[] stringParams = new String[1];
		int stringParamsIndex = 0;

		String errMsg = "Failed to execute 'getByMessageId' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = messageId;

		// newQuery receives the parameters, errMsg is set on the query separately, and execute
		// runs with the singleton processor. It returns every matching row, which may be none.
		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEID, intParams,
				stringParams);

		query.setErrMsg(errMsg);
		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}

	/**
	 * Looks up rows by GTIN within one company, the same column pair that index ITRX_TXM_2 covers,
	 * and returns every match as an array.
	 */
	public static GenTrxTxmTransactionMessage[] getByGtin(AustinContext context,
			int companyId, String gtin) throws AustinException {

		int[] intParams = new int[1];
		int intParamsIndex = 0;

		String[] stringParams = new String[1];
		int stringParamsIndex = 0;

		String errMsg = "Failed to execute 'getByGtin' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = gtin;

		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYGTIN, intParams,
				stringParams);
		query.setErrMsg(errMsg);

		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}

	/**
	 * Find value by TRANSACTION method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company to search in.
	 * @param transactionId
	 *            transaction id to search for.
	 * @return matching records.
	 */
	public static GenTrxTxmTransactionMessage[] getByTransaction(
			AustinContext context, int companyId, String transactionId)
			throws AustinException {

		// Takes the String txm_transaction_id value, not the int txd id that getByTransactionId
		// and delByTransaction use.
		int[] intParams = new int[1];
		int intParamsIndex = 0;

		String[] stringParams = new String[1];
		int stringParamsIndex = 0;

		String errMsg = "Failed to execute 'getByTransaction' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = transactionId;

		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTION,
				intParams, stringParams);
		query.setErrMsg(errMsg);

		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}

	/**
	 * Find value by TXD_ID method for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company to search in.
	 * @param txdId
	 *            transaction id to search for.
	 * @return the single matching record, or null if none.
	 */
	public static GenTrxTxmTransactionMessage getByTransactionId(AustinContext context,
			int companyId, int txdId) throws AustinException {

		int[] intParams = new int[2];
		int intParamsIndex = 0;

		// There are no string parameters, so null is passed to newQuery.
		String[] stringParams = null;

		String errMsg = "Failed to execute 'getByTransactionId' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;
		intParams[intParamsIndex++] = txdId;

		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTIONID, intParams,
				stringParams);
		query.setErrMsg(errMsg);

		GenTrxTxmTransactionMessage[] ary = (GenTrxTxmTransactionMessage[]) query
				.execute(inst());
		GenTrxTxmTransactionMessage record = null;

		// Zero rows give null, one row is returned as is, and two or more raise an
		// AustinException. For example, two rows sharing company 5 and txd id 12 make this throw.
		if (ary.length > 1) {
			throw new AustinException(
					"Too many values returned by GenTrxTxmTransactionMessage.getByTransactionId(...).");
		} else if (ary.length == 1) {
			record = ary[0];
		}

		return record;
	}

	/**
	 * Find value by MESSAGE_ID_TRANSACTION_ID method for
	 * GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company to search in.
	 * @param messageId
	 *            message id to search for.
	 * @param transactionId
	 *            transaction id to search for.
	 * @return matching records.
	 */
	public static GenTrxTxmTransactionMessage[] getByMessageIdTransactionId(
			AustinContext context, int companyId, String messageId,
			String transactionId) throws AustinException {

		// Binds company id in the int array, then message id and transaction id in the string
		// array, in that order.
		int[] intParams = new int[1];
		int intParamsIndex = 0;

		String[] stringParams = new String[2];
		int stringParamsIndex = 0;

		String errMsg = "Failed to execute 'getByMessageIdTransactionId' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		// Add text values to stringArray
		stringParams[stringParamsIndex++] = messageId;
		stringParams[stringParamsIndex++] = transactionId;

		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEIDTRANSACTIONID,
				intParams, stringParams);
		query.setErrMsg(errMsg);

		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}

	/**
	 * Get by COMPANY_ID for GenTrxTxmTransactionMessageTable.
	 * 
	 * @param companyId
	 *            company to search in.
	 * @return matching records.
	 */
	public static GenTrxTxmTransactionMessage[] getByCompany(AustinContext context,
			int companyId) throws AustinException {

		int[] intParams = new int[1];
		int intParamsIndex = 0;

		// Only the company filter applies, so this returns every message row for the company, with
		// no string parameters.
		String[] stringParams = null;

		String errMsg = "Failed to execute 'getByCompany' on 'GenTrxTxmTransactionMessage'.";

		// Add int values to IntArray
		intParams[intParamsIndex++] = companyId;

		IQuery query = context.getDBContext().newQuery(
				QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYCOMPANY, intParams,
				stringParams);
		query.setErrMsg(errMsg);

		return (GenTrxTxmTransactionMessage[]) query.execute(inst());
	}
}
