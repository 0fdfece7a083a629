/*
 * Holds the SQL text of the named statements as string constants, grouped by area: notifications,
 * transaction details and messages, users and roles, stored documents, usage counts, catalog
 * content, workflow, and a registry of running JVMs. A caller passes a constant with an int[] and
 * a String[] to the DB context's newQuery and runs it with a result-set processor that shapes the
 * rows. Date-time columns are written and read as 'YYYY-MM-DD HH24:MI:SS' text. Several inserts
 * take their id from a sequence's NEXTVAL, either inside the statement or through a separate query
 * whose value the caller then passes as an int.
 */
package common.db;

/**
 * The named statements. In each, {iN} stands for element N of the int[] argument and {sN} for
 * element N of the String[] argument; DBContext binds them as parameters.
 */
public class QueryXML {
    // generated database tables
    public static final String GEN_GDS_NTF_NOTIFICATION_INSERT =
        "INSERT INTO tgds_ntf_notification (ntf_company_id, ntf_id, ntf_source_user_id, ntf_type, " +
        "ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, ntf_bo_type, ntf_gen_time, " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status) VALUES ({i0}, " +
        "sgds_ntf_id.NEXTVAL, {i1}, {s0}, {s1}, {s2}, {s3}, {s4}, {s5}, TO_DATE({s6}, " +
        "'YYYY-MM-DD HH24:MI:SS'), {s7}, {s8}, {s9}, {s10})";
    /**
     * Same row as the insert above, but the id is passed as {i1} instead of drawn from
     * sgds_ntf_id, which moves the source user to {i2}; a value from GETSEQUENCE lets the caller
     * know the id before inserting.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_INSERTALL =
        "INSERT INTO tgds_ntf_notification (ntf_company_id, ntf_id, ntf_source_user_id, ntf_type, " +
        "ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, ntf_bo_type, ntf_gen_time, " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status) VALUES ({i0}, {i1}, {i2}, " +
        "{s0}, {s1}, {s2}, {s3}, {s4}, {s5}, TO_DATE({s6}, 'YYYY-MM-DD HH24:MI:SS'), {s7}, {s8}, " +
        "{s9}, {s10})";
    /**
     * Draws the next id from the sequence the plain insert also uses, so ids taken by either path
     * do not repeat within that sequence.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETSEQUENCE =
        "SELECT sgds_ntf_id.NEXTVAL FROM dual";
    /**
     * Both company and id must match, so an id belonging to another company deletes nothing.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_DELBYID =
        "DELETE FROM tgds_ntf_notification WHERE ntf_company_id = {i0} AND ntf_id = {i1}";
    /**
     * The ints are not in column order: {i0} is the new source user, while {i1} and {i2} select
     * the company and id, which stay unchanged; {s6} must follow the 'YYYY-MM-DD HH24:MI:SS'
     * pattern or TO_DATE fails.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_UPDBYID =
        "UPDATE tgds_ntf_notification SET ntf_type = {s0}, ntf_msg = {s1}, ntf_action = {s2}, " +
        "ntf_bo_id = {s3}, ntf_message_item = {s4}, ntf_bo_type = {s5}, ntf_gen_time = TO_DATE({s6}, " +
        "'YYYY-MM-DD HH24:MI:SS'), ntf_action_cause = {s7}, ntf_transaction_id = {s8}, ntf_group_id = " +
        "{s9}, ntf_status = {s10}, ntf_source_user_id = {i0} WHERE ntf_company_id = {i1} AND ntf_id = " +
        "{i2}";
    /**
     * Result columns differ from the insert order: the source user comes ninth, after ntf_bo_type,
     * and the generation time returns as text in the pattern it is written with; rows come in id
     * order.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYCOMPANY =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} ORDER BY ntf_id";
    /**
     * Same columns as GETBYCOMPANY, narrowed to one company and id, so no ORDER BY is given.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYID =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_id = {i1}";
    /**
     * Matches on the business object id passed as text in {s0}; rows in id order, none when
     * nothing matches.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYBOID =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_bo_id = {s0} ORDER BY ntf_id";
    /**
     * Selects the company's notifications with action cause {s0}, in id order.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSE =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_action_cause = {s0} ORDER BY ntf_id";
    /**
     * Adds the id check to the action cause check; a notification whose cause differs from {s0} is
     * not returned even when its id matches {i1}.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEID =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_action_cause = {s0} AND ntf_id = {i1}";
    /**
     * Selects by transaction id text {s0}, in id order.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYTRANSACTION =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_transaction_id = {s0} ORDER BY ntf_id";
    /**
     * Both strings must match: {s0} the action cause and {s1} the business object id.
     */
    public static final String GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEBOID =
        "SELECT ntf_company_id, ntf_id, ntf_type, ntf_msg, ntf_action, ntf_bo_id, ntf_message_item, " +
        "ntf_bo_type, ntf_source_user_id, TO_CHAR(ntf_gen_time, 'YYYY-MM-DD HH24:MI:SS'), " +
        "ntf_action_cause, ntf_transaction_id, ntf_group_id, ntf_status FROM tgds_ntf_notification " +
        "WHERE ntf_company_id = {i0} AND ntf_action_cause = {s0} AND ntf_bo_id = {s1} ORDER BY ntf_id";
    /**
     * Company {i0}, user {i1}, id from strx_txd_id; {s0} to {s12} fill the thirteen text columns
     * in column order, with {s3} parsed as 'YYYY-MM-DD HH24:MI:SS'.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_INSERT =
        "INSERT INTO ttrx_txd_transaction_details (txd_company_id, txd_id, txd_user_id, " +
        "txd_transaction_id, txd_entry_id, txd_step_id, txd_transaction_time, txd_date_flag, " +
        "txd_version_id, txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_type, " +
        "txd_group_id, txd_group_type) VALUES ({i0}, strx_txd_id.NEXTVAL, {i1}, {s0}, {s1}, {s2}, " +
        "TO_DATE({s3}, 'YYYY-MM-DD HH24:MI:SS'), {s4}, {s5}, {s6}, {s7}, {s8}, {s9}, {s10}, {s11}, " +
        "{s12})";
    /**
     * Caller-supplied id variant: {i1} is the id and {i2} the user, the strings as in the insert
     * above.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_INSERTALL =
        "INSERT INTO ttrx_txd_transaction_details (txd_company_id, txd_id, txd_user_id, " +
        "txd_transaction_id, txd_entry_id, txd_step_id, txd_transaction_time, txd_date_flag, " +
        "txd_version_id, txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_type, " +
        "txd_group_id, txd_group_type) VALUES ({i0}, {i1}, {i2}, {s0}, {s1}, {s2}, TO_DATE({s3}, " +
        "'YYYY-MM-DD HH24:MI:SS'), {s4}, {s5}, {s6}, {s7}, {s8}, {s9}, {s10}, {s11}, {s12})";
    /**
     * Draws the next detail id from the sequence the plain insert also uses.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETSEQUENCE =
        "SELECT strx_txd_id.NEXTVAL FROM dual";
    /**
     * Removes one detail row, matched on company and id.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYID =
        "DELETE FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} AND txd_id = {i1}";
    /**
     * Though written as a SELECT, this deletes: the inner DELETE removes every detail row of
     * transaction {s0} in company {i0}, and selecting FROM OLD TABLE returns those rows as they
     * were before removal, in the same column layout as the GETBY statements. Running it as a
     * query therefore changes data, and an empty result means no row was deleted.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYTRANSACTION =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM OLD TABLE (DELETE FROM ttrx_txd_transaction_details WHERE " +
        "txd_company_id = {i0} AND txd_transaction_id = {s0})";
    /**
     * {i0} is the new user, {i1} and {i2} select company and id; the transaction id itself is
     * among the overwritten columns, from {s0}.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYID =
        "UPDATE ttrx_txd_transaction_details SET txd_transaction_id = {s0}, txd_entry_id = {s1}, " +
        "txd_step_id = {s2}, txd_transaction_time = TO_DATE({s3}, 'YYYY-MM-DD HH24:MI:SS'), " +
        "txd_date_flag = {s4}, txd_version_id = {s5}, txd_workflow_name = {s6}, txd_step_name = {s7}, " +
        "txd_status = {s8}, txd_user_action = {s9}, txd_type = {s10}, txd_group_id = {s11}, " +
        "txd_group_type = {s12}, txd_user_id = {i0} WHERE txd_company_id = {i1} AND txd_id = {i2}";
    /**
     * Updates every detail row of transaction {s12} in company {i2} with the same values; {i1}
     * sets the user and {s2} is the time text, so the int argument must hold at least three
     * elements.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYTRANSACTION =
        "UPDATE ttrx_txd_transaction_details SET txd_entry_id = {s0}, txd_step_id = {s1}, " +
        "txd_transaction_time = TO_DATE({s2}, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag = {s3}, " +
        "txd_version_id = {s4}, txd_workflow_name = {s5}, txd_step_name = {s6}, txd_status = {s7}, " +
        "txd_user_action = {s8}, txd_type = {s9}, txd_group_id = {s10}, txd_group_type = {s11}, " +
        "txd_user_id = {i1} WHERE txd_company_id = {i2} AND txd_transaction_id = {s12}";
    /**
     * Result layout shared by every detail SELECT here: the user id comes thirteenth, after
     * txd_user_action, not third as in the insert, and the time returns as text in the insert's
     * pattern.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYCOMPANY =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "ORDER BY txd_id";
    /**
     * One company and id; no ordering needed.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYID =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_id = {i1}";
    /**
     * All detail rows of transaction {s0}, in id order.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTION =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_transaction_id = {s0} ORDER BY txd_id";
    /**
     * Narrows the transaction's rows to type {s1}.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDTYPE =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_transaction_id = {s0} AND txd_type = {s1} ORDER BY txd_id";
    /**
     * Filters only on company and group id {s0}; rows in id order.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONSGROUPID =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_group_id = {s0} ORDER BY txd_id";
    /**
     * Narrows the transaction's rows to user {i1}, passed as an int while the transaction id is
     * text.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDUSERID =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_transaction_id = {s0} AND txd_user_id = {i1} ORDER BY txd_id";
    /**
     * Selects by entry id text {s0}, in id order.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYENTRY =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_entry_id = {s0} ORDER BY txd_id";
    /**
     * User {i1}, entry {s0} and type {s1} must all match.
     */
    public static final String GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYUSERENTRYIDTYPE =
        "SELECT txd_company_id, txd_id, txd_transaction_id, txd_entry_id, txd_step_id, " +
        "TO_CHAR(txd_transaction_time, 'YYYY-MM-DD HH24:MI:SS'), txd_date_flag, txd_version_id, " +
        "txd_workflow_name, txd_step_name, txd_status, txd_user_action, txd_user_id, txd_type, " +
        "txd_group_id, txd_group_type FROM ttrx_txd_transaction_details WHERE txd_company_id = {i0} " +
        "AND txd_user_id = {i1} AND txd_entry_id = {s0} AND txd_type = {s1} ORDER BY txd_id";
    /**
     * A message attaches to a detail row through txm_txd_id {i1}; no sequence is used, so the
     * message id {s1} comes from the caller, and {s0} to {s18} fill the nineteen text columns in
     * column order.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_INSERT =
        "INSERT INTO ttrx_txm_transaction_message (txm_company_id, txm_txd_id, txm_transaction_id, " +
        "txm_message_id, txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, " +
        "txm_cascade_option, txm_data_pool, txm_message_status, txm_doc_store_path, " +
        "txm_message_action, txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, " +
        "txm_object_type, txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id) VALUES ({i0}, " +
        "{i1}, {s0}, {s1}, {s2}, {s3}, {s4}, {s5}, {s6}, {s7}, {s8}, {s9}, {s10}, {s11}, {s12}, " +
        "{s13}, {s14}, {s15}, {s16}, {s17}, {s18})";
    /**
     * Deletes every row of the company carrying message id {s0}, across all detail rows.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYMESSAGEID =
        "DELETE FROM ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_message_id = " +
        "{s0}";
    /**
     * Removes the messages attached to detail row {i1}.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYTRANSACTION =
        "DELETE FROM ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_txd_id = {i1}";
    /**
     * Keyed by message id {s18}; {i0} moves the message to another detail row and {i1} is the
     * company. The strings are shifted from the insert because the message id is a key here: the
     * description is {s1}, not {s2}.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYMESSAGEID =
        "UPDATE ttrx_txm_transaction_message SET txm_txd_id = {i0}, txm_transaction_id = {s0}, " +
        "txm_message_description = {s1}, txm_message_type = {s2}, txm_gtin = {s3}, txm_gtin_name = " +
        "{s4}, txm_cascade_option = {s5}, txm_data_pool = {s6}, txm_message_status = {s7}, " +
        "txm_doc_store_path = {s8}, txm_message_action = {s9}, txm_target_market = {s10}, " +
        "txm_info_provider = {s11}, txm_ip_name = {s12}, txm_target_gln = {s13}, txm_object_type = " +
        "{s14}, txm_message_source = {s15}, txm_queue_name = {s16}, txm_gtin_datapool_cat_id = {s17} " +
        "WHERE txm_company_id = {i1} AND txm_message_id = {s18}";
    /**
     * Keyed by detail row, {i0} company and {i1} txd id; every message of that row receives the
     * values {s0} to {s18}, message id included.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYTRANSACTION =
        "UPDATE ttrx_txm_transaction_message SET txm_transaction_id = {s0}, txm_message_id = {s1}, " +
        "txm_message_description = {s2}, txm_message_type = {s3}, txm_gtin = {s4}, txm_gtin_name = " +
        "{s5}, txm_cascade_option = {s6}, txm_data_pool = {s7}, txm_message_status = {s8}, " +
        "txm_doc_store_path = {s9}, txm_message_action = {s10}, txm_target_market = {s11}, " +
        "txm_info_provider = {s12}, txm_ip_name = {s13}, txm_target_gln = {s14}, txm_object_type = " +
        "{s15}, txm_message_source = {s16}, txm_queue_name = {s17}, txm_gtin_datapool_cat_id = {s18} " +
        "WHERE txm_company_id = {i0} AND txm_txd_id = {i1}";
    /**
     * Columns return in insert order, unlike the detail SELECTs; rows sorted by detail row id.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEID =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_message_id = {s0} ORDER BY " +
        "txm_txd_id";
    /**
     * Selects the company's messages with GTIN {s0}.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYGTIN =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_gtin = {s0} ORDER BY " +
        "txm_txd_id";
    /**
     * Filters on the transaction id text {s0}, which is a different key from the numeric detail
     * row id.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTION =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_transaction_id = {s0} ORDER " +
        "BY txm_txd_id";
    /**
     * All messages of detail row {i1}, unordered.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTIONID =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_txd_id = {i1}";
    /**
     * Message id {s0} and transaction id {s1} must both match.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEIDTRANSACTIONID =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} AND txm_message_id = {s0} AND " +
        "txm_transaction_id = {s1} ORDER BY txm_txd_id";
    /**
     * Every message of the company, sorted by detail row id.
     */
    public static final String GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYCOMPANY =
        "SELECT txm_company_id, txm_txd_id, txm_transaction_id, txm_message_id, " +
        "txm_message_description, txm_message_type, txm_gtin, txm_gtin_name, txm_cascade_option, " +
        "txm_data_pool, txm_message_status, txm_doc_store_path, txm_message_action, " +
        "txm_target_market, txm_info_provider, txm_ip_name, txm_target_gln, txm_object_type, " +
        "txm_message_source, txm_queue_name, txm_gtin_datapool_cat_id FROM " +
        "ttrx_txm_transaction_message WHERE txm_company_id = {i0} ORDER BY txm_txd_id";
    /**
     * A filter name attaches to detail row {i1}.
     */
    public static final String GEN_TRXDMD_TXF_FILTER_INSERT =
        "INSERT INTO ttrxdmd_txf_filter (txf_company_id, txf_txd_id, txf_filter_name) VALUES ({i0}, " +
        "{i1}, {s0})";
    /**
     * Removes the filter rows of detail row {i1}.
     */
    public static final String GEN_TRXDMD_TXF_FILTER_DELBYTRANSACTION =
        "DELETE FROM ttrxdmd_txf_filter WHERE txf_company_id = {i0} AND txf_txd_id = {i1}";
    /**
     * Renames every filter row of detail row {i1} to {s0}.
     */
    public static final String GEN_TRXDMD_TXF_FILTER_UPDBYTRANSACTION =
        "UPDATE ttrxdmd_txf_filter SET txf_filter_name = {s0} WHERE txf_company_id = {i0} AND " +
        "txf_txd_id = {i1}";
    /**
     * Filter rows of one detail row, unordered.
     */
    public static final String GEN_TRXDMD_TXF_FILTER_GETBYTRANSACTION =
        "SELECT txf_company_id, txf_txd_id, txf_filter_name FROM ttrxdmd_txf_filter WHERE " +
        "txf_company_id = {i0} AND txf_txd_id = {i1}";
    /**
     * Every filter row of the company, by detail row id.
     */
    public static final String GEN_TRXDMD_TXF_FILTER_GETBYCOMPANY =
        "SELECT txf_company_id, txf_txd_id, txf_filter_name FROM ttrxdmd_txf_filter WHERE " +
        "txf_company_id = {i0} ORDER BY txf_txd_id";
    /**
     * {s0} is the subscription id and {s1} its name, attached to detail row {i1}.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_INSERT =
        "INSERT INTO ttrxdmd_txs_subscription (txs_company_id, txs_txd_id, txs_subscription_id, " +
        "txs_subscription_name) VALUES ({i0}, {i1}, {s0}, {s1})";
    /**
     * Removes the subscription rows of detail row {i1}.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_DELBYTRANSACTION =
        "DELETE FROM ttrxdmd_txs_subscription WHERE txs_company_id = {i0} AND txs_txd_id = {i1}";
    /**
     * Overwrites id and name of every subscription row of detail row {i1}.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_UPDBYTRANSACTION =
        "UPDATE ttrxdmd_txs_subscription SET txs_subscription_id = {s0}, txs_subscription_name = {s1} " +
        "WHERE txs_company_id = {i0} AND txs_txd_id = {i1}";
    /**
     * Subscription rows of one detail row, unordered.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYTRANSACTION =
        "SELECT txs_company_id, txs_txd_id, txs_subscription_id, txs_subscription_name FROM " +
        "ttrxdmd_txs_subscription WHERE txs_company_id = {i0} AND txs_txd_id = {i1}";
    /**
     * Finds the detail rows holding subscription id {s0}, sorted by detail row id.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYSUBSCRIPTION =
        "SELECT txs_company_id, txs_txd_id, txs_subscription_id, txs_subscription_name FROM " +
        "ttrxdmd_txs_subscription WHERE txs_company_id = {i0} AND txs_subscription_id = {s0} ORDER BY " +
        "txs_txd_id";
    /**
     * Every subscription row of the company.
     */
    public static final String GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYCOMPANY =
        "SELECT txs_company_id, txs_txd_id, txs_subscription_id, txs_subscription_name FROM " +
        "ttrxdmd_txs_subscription WHERE txs_company_id = {i0} ORDER BY txs_txd_id";

    // users, security, document store
    public static final String GEN_SEC_SCU_USER_GETNEXTID =
        "SELECT seq_scu_user_id.NEXTVAL FROM dual";
    /**
     * The user id is passed as {i1}, so it must be drawn first, for instance from the
     * seq_scu_user_id query above; {s4} fills scu_active.
     */
    public static final String GEN_SEC_SCU_USER_INSERT =
        "INSERT INTO tsec_scu_user (scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active)"
        + " VALUES ({i0}, {i1}, {s0}, {s1}, {s2}, {s3}, {s4})";
    /**
     * Matches user name and company together, so a name used in another company does not match.
     */
    public static final String GEN_SEC_SCU_USER_GETBYUSERCOMPANY =
        "SELECT scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active"
        + " FROM tsec_scu_user WHERE scu_username = {s0} AND scu_company_id = {i0}";
    /**
     * Matches the user id alone, with no company condition.
     */
    public static final String GEN_SEC_SCU_USER_GETBYID =
        "SELECT scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active"
        + " FROM tsec_scu_user WHERE scu_user_id = {i0}";
    /**
     * Finds a role by name within company {i0}.
     */
    public static final String GEN_SEC_ROL_ROLE_GETBYROLENAME =
        "SELECT rol_company_id, rol_role_id, rol_role_name FROM tsec_rol_role WHERE rol_role_name = {s0} AND rol_company_id = {i0}";
    /**
     * Ints in column order: company, user, container, view.
     */
    public static final String GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT =
        "INSERT INTO tsec_cdu_default_view_user (cdu_company_id, cdu_user_id, cdu_container_id, cdu_view_id) VALUES ({i0}, {i1}, {i2}, {i3})";
    /**
     * The user's default views, sorted by container then view.
     */
    public static final String GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER =
        "SELECT cdu_company_id, cdu_user_id, cdu_container_id, cdu_view_id FROM tsec_cdu_default_view_user"
        + " WHERE cdu_company_id = {i0} AND cdu_user_id = {i1} ORDER BY cdu_container_id, cdu_view_id";
    /**
     * Joins assignments to roles on both company and role id, so an assignment pointing at another
     * company's role yields nothing; roles sorted by id.
     */
    public static final String SEC_ROLES_FOR_USER =
        "SELECT r.rol_company_id, r.rol_role_id, r.rol_role_name FROM tsec_rol_role r JOIN tsec_urm_user_role m"
        + " ON m.urm_company_id = r.rol_company_id AND m.urm_role_id = r.rol_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} ORDER BY r.rol_role_id";
    /**
     * Deleting all assignments before inserting each role with SEC_USER_ROLE_INSERT replaces the
     * user's set; in the other order the delete would also remove the new rows.
     */
    public static final String SEC_USER_ROLES_DELETE =
        "DELETE FROM tsec_urm_user_role WHERE urm_company_id = {i0} AND urm_user_id = {i1}";
    /**
     * Assigns role {i2} to user {i1} in company {i0}.
     */
    public static final String SEC_USER_ROLE_INSERT =
        "INSERT INTO tsec_urm_user_role (urm_company_id, urm_user_id, urm_role_id) VALUES ({i0}, {i1}, {i2})";
    /**
     * Counts the user's roles whose rol_admin is 'Y'; above zero means at least one such role,
     * zero when the user has none.
     */
    public static final String SEC_USER_ADMIN_ROLE_COUNT =
        "SELECT COUNT(*) FROM tsec_urm_user_role m JOIN tsec_rol_role r"
        + " ON r.rol_company_id = m.urm_company_id AND r.rol_role_id = m.urm_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} AND r.rol_admin = 'Y'";
    /**
     * Gives each object group once even when several of the user's roles grant action {i2} on it;
     * joined with commas, the ids take the form the accessible catalog and tree queries take in
     * {s0}.
     */
    public static final String SEC_OBJECT_GROUPS_WITH_ACTION =
        "SELECT DISTINCT p.rop_object_group_id FROM tsec_urm_user_role m JOIN tsec_rop_role_permission p"
        + " ON p.rop_company_id = m.urm_company_id AND p.rop_role_id = m.urm_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} AND p.rop_object_action_id = {i2}"
        + " ORDER BY p.rop_object_group_id";
    /**
     * Here {i0} is the user and {i1} the company, the reverse of the user and role statements
     * above; {s0} names the setting and {s1} its instance.
     */
    public static final String SEC_USER_SETTING_GET =
        "SELECT ust_value FROM tsec_ust_user_setting WHERE ust_company_id = {i1} AND ust_user_id = {i0} AND ust_setting = {s0} AND ust_instance = {s1}";
    /**
     * All settings of the user, sorted by setting then instance.
     */
    public static final String SEC_USER_SETTING_GETALL =
        "SELECT ust_setting, ust_instance, ust_value FROM tsec_ust_user_setting WHERE ust_company_id = {i1} AND ust_user_id = {i0} ORDER BY ust_setting, ust_instance";
    /**
     * Changes only an existing row and updates nothing when none matches; SEC_USER_SETTING_INSERT
     * adds a row, and {s2} is the value.
     */
    public static final String SEC_USER_SETTING_UPDATE =
        "UPDATE tsec_ust_user_setting SET ust_value = {s2} WHERE ust_company_id = {i1} AND ust_user_id = {i0} AND ust_setting = {s0} AND ust_instance = {s1}";
    /**
     * Same int order as the other setting statements: {i1} company, {i0} user.
     */
    public static final String SEC_USER_SETTING_INSERT =
        "INSERT INTO tsec_ust_user_setting (ust_company_id, ust_user_id, ust_setting, ust_instance, ust_value) VALUES ({i1}, {i0}, {s0}, {s1}, {s2})";
    /**
     * Sets scu_password to {s0} for user {i0}, matched by id alone.
     */
    public static final String SEC_USER_PASSWORD_UPDATE =
        "UPDATE tsec_scu_user SET scu_password = {s0} WHERE scu_user_id = {i0}";
    /**
     * Counts documents at path {s0} in company {i0}; zero when there is none.
     */
    public static final String DOC_EXISTS =
        "SELECT COUNT(*) FROM tdoc_doc WHERE doc_company_id = {i0} AND doc_path = {s0}";
    /**
     * Creates the document with NULL content; DOC_UPDATE_CONTENT stores the content afterwards.
     */
    public static final String DOC_INSERT =
        "INSERT INTO tdoc_doc (doc_company_id, doc_path, doc_content) VALUES ({i0}, {s0}, NULL)";
    /**
     * Reads the content at path {s0}.
     */
    public static final String DOC_GET_CONTENT =
        "SELECT doc_content FROM tdoc_doc WHERE doc_company_id = {i0} AND doc_path = {s0}";
    /**
     * {s0} selects the path and {s1} is the new content.
     */
    public static final String DOC_UPDATE_CONTENT =
        "UPDATE tdoc_doc SET doc_content = {s1} WHERE doc_company_id = {i0} AND doc_path = {s0}";
    /**
     * Key and value rows of the document, in no set order.
     */
    public static final String DOC_GET_ATTRIBUTES =
        "SELECT dat_key, dat_value FROM tdoc_dat_attribute WHERE dat_company_id = {i0} AND dat_path = {s0}";
    /**
     * Removes every attribute of the path.
     */
    public static final String DOC_DELETE_ATTRIBUTES =
        "DELETE FROM tdoc_dat_attribute WHERE dat_company_id = {i0} AND dat_path = {s0}";
    /**
     * {s1} names the key and {s2} is its new value; no row is added when the key is absent.
     */
    public static final String DOC_UPDATE_ATTRIBUTE =
        "UPDATE tdoc_dat_attribute SET dat_value = {s2} WHERE dat_company_id = {i0} AND dat_path = {s0} AND dat_key = {s1}";
    /**
     * {s0} path, {s1} key, {s2} value.
     */
    public static final String DOC_INSERT_ATTRIBUTE =
        "INSERT INTO tdoc_dat_attribute (dat_company_id, dat_path, dat_key, dat_value) VALUES ({i0}, {s0}, {s1}, {s2})";

    // distributions
    public static final String DIS_DISTRIBUTION_GETBYCOMPANY = "SELECT dis_id, dis_company_id, dis_name, dis_type FROM tdis_distribution WHERE dis_company_id = {i0} ORDER BY dis_name, dis_id";

    // usage statistics
    // days and month patterns are the database's date text, 'DD-MM-YY' (DateContext.parseJava2DBDate)
    public static final String USG_UEL_EVENT_LOG_GETUSAGEFORDAY = "SELECT COALESCE(SUM(uel_count), 0) FROM usg_uel_event_log"
            + " WHERE uel_company_id = {i0} AND uel_event = {s0} AND TO_CHAR(uel_day, 'DD-MM-YY') = {s1}";
    /**
     * Sums uel_count over every day of the company and event whose day text matches the LIKE
     * pattern {s1}; SUM over no rows is NULL, which COALESCE turns into 0.
     */
    public static final String USG_UEL_EVENT_LOG_GETUSAGEFORMONTH = "SELECT COALESCE(SUM(uel_count), 0) FROM usg_uel_event_log"
            + " WHERE uel_company_id = {i0} AND uel_event = {s0} AND TO_CHAR(uel_day, 'DD-MM-YY') LIKE {s1}";
    /**
     * Sorting by day descending and keeping only the first row yields the value of the latest
     * matching day.
     */
    public static final String USG_UIV_ITEM_VALUE_GETLATESTFORMONTH = "SELECT uiv_value FROM usg_uiv_item_value"
            + " WHERE uiv_company_id = {i0} AND uiv_item = {s0} AND TO_CHAR(uiv_day, 'DD-MM-YY') LIKE {s1}"
            + " ORDER BY uiv_day DESC FETCH FIRST 1 ROWS ONLY";
    /**
     * The day is compared as text, so {s1} must match the TO_CHAR output exactly, with two-digit
     * fields and dashes.
     */
    public static final String USG_UIV_ITEM_VALUE_GETFORDAY = "SELECT uiv_value FROM usg_uiv_item_value"
            + " WHERE uiv_company_id = {i0} AND uiv_item = {s0} AND TO_CHAR(uiv_day, 'DD-MM-YY') = {s1}";

    // catalog content, specs and users
    public static final String CTG_NEXT_ID =
        "SELECT sctg_id.NEXTVAL FROM dual";
    /**
     * Reads company and name of spec {i0}.
     */
    public static final String CTG_SPEC_GET =
        "SELECT spc_company_id, spc_name FROM tctg_spc_spec WHERE spc_id = {i0}";
    /**
     * Finds a spec id by name within company {i0}.
     */
    public static final String CTG_SPEC_GETIDBYNAME =
        "SELECT spc_id FROM tctg_spc_spec WHERE spc_company_id = {i0} AND spc_name = {s0}";
    /**
     * {i1} is the new spec id, passed by the caller.
     */
    public static final String CTG_SPEC_INSERT =
        "INSERT INTO tctg_spc_spec (spc_company_id, spc_id, spc_name) VALUES ({i0}, {i1}, {s0})";
    /**
     * {i0} is the spec and {i1} the company.
     */
    public static final String CTG_SPEC_UPDATE =
        "UPDATE tctg_spc_spec SET spc_name = {s0} WHERE spc_id = {i0} AND spc_company_id = {i1}";
    /**
     * Nodes of the spec in id order.
     */
    public static final String CTG_SPEC_NODES =
        "SELECT spn_id, spn_name FROM tctg_spn_spec_node WHERE spn_spec_id = {i0} ORDER BY spn_id";
    /**
     * Removes every node of the spec at once.
     */
    public static final String CTG_SPEC_NODES_DELETE =
        "DELETE FROM tctg_spn_spec_node WHERE spn_spec_id = {i0}";
    /**
     * {i1} is the node id, passed by the caller.
     */
    public static final String CTG_SPEC_NODE_INSERT =
        "INSERT INTO tctg_spn_spec_node (spn_spec_id, spn_id, spn_name) VALUES ({i0}, {i1}, {s0})";
    /**
     * Sorted by node then spa_seq, so a node's attributes return in the order of the {i2} values
     * given on insert.
     */
    public static final String CTG_SPEC_ATTRIBUTES =
        "SELECT spa_node_id, spa_name, spa_value FROM tctg_spa_spec_attribute WHERE spa_spec_id = {i0} ORDER BY spa_node_id, spa_seq";
    /**
     * Removes every attribute of the spec.
     */
    public static final String CTG_SPEC_ATTRIBUTES_DELETE =
        "DELETE FROM tctg_spa_spec_attribute WHERE spa_spec_id = {i0}";
    /**
     * {i1} node, {i2} position within the node, {s0} name, {s1} value.
     */
    public static final String CTG_SPEC_ATTRIBUTE_INSERT =
        "INSERT INTO tctg_spa_spec_attribute (spa_spec_id, spa_node_id, spa_seq, spa_name, spa_value) VALUES ({i0}, {i1}, {i2}, {s0}, {s1})";
    /**
     * {i0} company, {i1} id, {s0} name, {i2} spec, {i3} object group.
     */
    public static final String CTG_CATALOG_INSERT =
        "INSERT INTO tctg_ctg_catalog (ctg_company_id, ctg_id, ctg_name, ctg_spec_id, ctg_object_group_id) VALUES ({i0}, {i1}, {s0}, {i2}, {i3})";
    /**
     * Returns only the catalog's spec id.
     */
    public static final String CTG_CATALOG_GET =
        "SELECT ctg_spec_id FROM tctg_ctg_catalog WHERE ctg_id = {i0} AND ctg_company_id = {i1}";
    // {i1} is 1 for an admin, who reaches every catalog; {s0} is a comma list of object group ids
    public static final String CTG_CATALOGS_ACCESSIBLE =
        "SELECT c.ctg_company_id, c.ctg_id, c.ctg_name, s.spc_name, c.ctg_object_group_id"
        + " FROM tctg_ctg_catalog c LEFT JOIN tctg_spc_spec s ON s.spc_id = c.ctg_spec_id WHERE c.ctg_company_id = {i0}"
        + " AND ({i1} = 1 OR ',' || {s0} || ',' LIKE '%,' || c.ctg_object_group_id || ',%') ORDER BY c.ctg_name";
    /**
     * Links tree {i1} to catalog {i0}.
     */
    public static final String CTG_CATALOG_TREE_INSERT =
        "INSERT INTO tctg_cct_catalog_tree (cct_catalog_id, cct_tree_id) VALUES ({i0}, {i1})";
    /**
     * Tree ids of the catalog in ascending order.
     */
    public static final String CTG_CATALOG_TREES =
        "SELECT cct_tree_id FROM tctg_cct_catalog_tree WHERE cct_catalog_id = {i0} ORDER BY cct_tree_id";
    /**
     * Deletes the entry values of every item in catalog {i0}; the subquery finds items through
     * tctg_itm_item, so this and the item-category delete must run before
     * CTG_CATALOG_DELETE_ITEMS, after which they find no items and leave their rows behind.
     */
    public static final String CTG_CATALOG_DELETE_VALUES =
        "DELETE FROM tctg_eav_entry_value WHERE eav_entry_id IN (SELECT itm_id FROM tctg_itm_item WHERE itm_catalog_id = {i0})";
    /**
     * Same item lookup as the value delete, for category links.
     */
    public static final String CTG_CATALOG_DELETE_ITEM_CATEGORIES =
        "DELETE FROM tctg_icm_item_category WHERE icm_item_id IN (SELECT itm_id FROM tctg_itm_item WHERE itm_catalog_id = {i0})";
    /**
     * Removes the catalog's items once their values and category links are gone.
     */
    public static final String CTG_CATALOG_DELETE_ITEMS =
        "DELETE FROM tctg_itm_item WHERE itm_catalog_id = {i0}";
    /**
     * Removes the catalog's tree links.
     */
    public static final String CTG_CATALOG_DELETE_TREES =
        "DELETE FROM tctg_cct_catalog_tree WHERE cct_catalog_id = {i0}";
    /**
     * Final step: removes the catalog row, matched on id and company.
     */
    public static final String CTG_CATALOG_DELETE =
        "DELETE FROM tctg_ctg_catalog WHERE ctg_id = {i0} AND ctg_company_id = {i1}";
    /**
     * Ints in order: company, id, spec, object group; {s0} is the name.
     */
    public static final String CTG_TREE_INSERT =
        "INSERT INTO tctg_ctr_category_tree (ctr_company_id, ctr_id, ctr_name, ctr_spec_id, ctr_object_group_id) VALUES ({i0}, {i1}, {s0}, {i2}, {i3})";
    /**
     * Name and spec of tree {i0} in company {i1}.
     */
    public static final String CTG_TREE_GET =
        "SELECT ctr_name, ctr_spec_id FROM tctg_ctr_category_tree WHERE ctr_id = {i0} AND ctr_company_id = {i1}";
    /**
     * Same access rule as the catalog list: with {i1} = 1 every tree of the company is returned;
     * otherwise the group list is wrapped in commas and searched for the tree's group. For {s0} =
     * '3,7' the text is ',3,7,', which a tree in group 7 matches through '%,7,%' while one in
     * group 17 does not. LEFT JOIN keeps trees without a spec, with a NULL spec name.
     */
    public static final String CTG_TREES_ACCESSIBLE =
        "SELECT t.ctr_company_id, t.ctr_id, t.ctr_name, s.spc_name, t.ctr_object_group_id"
        + " FROM tctg_ctr_category_tree t LEFT JOIN tctg_spc_spec s ON s.spc_id = t.ctr_spec_id WHERE t.ctr_company_id = {i0}"
        + " AND ({i1} = 1 OR ',' || {s0} || ',' LIKE '%,' || t.ctr_object_group_id || ',%') ORDER BY t.ctr_name";
    /**
     * Categories of the tree in id order.
     */
    public static final String CTG_TREE_CATEGORIES =
        "SELECT cat_id, cat_primary_key FROM tctg_cat_category WHERE cat_tree_id = {i0} ORDER BY cat_id";
    /**
     * Reads the key of category {i0} only within tree {i1}.
     */
    public static final String CTG_CATEGORY_GET =
        "SELECT cat_primary_key FROM tctg_cat_category WHERE cat_id = {i0} AND cat_tree_id = {i1}";
    /**
     * Finds a category id by key within tree {i0}.
     */
    public static final String CTG_CATEGORY_GETIDBYKEY =
        "SELECT cat_id FROM tctg_cat_category WHERE cat_tree_id = {i0} AND cat_primary_key = {s0}";
    /**
     * The category id {i0} comes from the caller.
     */
    public static final String CTG_CATEGORY_INSERT =
        "INSERT INTO tctg_cat_category (cat_id, cat_tree_id, cat_primary_key) VALUES ({i0}, {i1}, {s0})";
    /**
     * A category can have several parent rows; ids ascending.
     */
    public static final String CTG_CATEGORY_PARENT_IDS =
        "SELECT cpa_parent_id FROM tctg_cpa_category_parent WHERE cpa_category_id = {i0} ORDER BY cpa_parent_id";
    /**
     * Adds one parent link.
     */
    public static final String CTG_CATEGORY_PARENT_INSERT =
        "INSERT INTO tctg_cpa_category_parent (cpa_category_id, cpa_parent_id) VALUES ({i0}, {i1})";
    /**
     * Reads key and column area text of item {i0} in catalog {i1}.
     */
    public static final String CTG_ITEM_GET =
        "SELECT itm_primary_key, itm_col_area_info FROM tctg_itm_item WHERE itm_id = {i0} AND itm_catalog_id = {i1}";
    /**
     * The item id {i0} comes from the caller.
     */
    public static final String CTG_ITEM_INSERT =
        "INSERT INTO tctg_itm_item (itm_id, itm_catalog_id, itm_primary_key, itm_col_area_info) VALUES ({i0}, {i1}, {s0}, {s1})";
    /**
     * Overwrites key and column area text.
     */
    public static final String CTG_ITEM_UPDATE =
        "UPDATE tctg_itm_item SET itm_primary_key = {s0}, itm_col_area_info = {s1} WHERE itm_id = {i0} AND itm_catalog_id = {i1}";
    /**
     * Joins the item's links to their categories across every tree, sorted by tree then category.
     */
    public static final String CTG_ITEM_CATEGORIES =
        "SELECT c.cat_id, c.cat_tree_id, c.cat_primary_key FROM tctg_icm_item_category m"
        + " JOIN tctg_cat_category c ON c.cat_id = m.icm_category_id WHERE m.icm_item_id = {i0} ORDER BY c.cat_tree_id, c.cat_id";
    /**
     * Removes every category link of the item.
     */
    public static final String CTG_ITEM_CATEGORIES_DELETE =
        "DELETE FROM tctg_icm_item_category WHERE icm_item_id = {i0}";
    /**
     * Links item {i0} to category {i1}.
     */
    public static final String CTG_ITEM_CATEGORY_INSERT =
        "INSERT INTO tctg_icm_item_category (icm_item_id, icm_category_id) VALUES ({i0}, {i1})";
    /**
     * Node and value rows of the entry, in no set order.
     */
    public static final String CTG_ENTRY_VALUES =
        "SELECT eav_node_id, eav_value FROM tctg_eav_entry_value WHERE eav_entry_id = {i0}";
    /**
     * Removes every value of the entry.
     */
    public static final String CTG_ENTRY_VALUES_DELETE =
        "DELETE FROM tctg_eav_entry_value WHERE eav_entry_id = {i0}";
    /**
     * {i1} is the node and {s0} the value text.
     */
    public static final String CTG_ENTRY_VALUE_INSERT =
        "INSERT INTO tctg_eav_entry_value (eav_entry_id, eav_node_id, eav_value) VALUES ({i0}, {i1}, {s0})";
    /**
     * CTG_VERSION_INIT below inserts version 1 only when the company has no row, so running it
     * again leaves the existing row unchanged.
     */
    public static final String CTG_VERSION_GET =
        "SELECT ver_version FROM tctg_ver_version WHERE ver_company_id = {i0}";
    // a company's content starts at version 1
    public static final String CTG_VERSION_INIT =
        "INSERT INTO tctg_ver_version (ver_company_id, ver_version) SELECT {i0}, 1 FROM dual"
        + " WHERE NOT EXISTS (SELECT 1 FROM tctg_ver_version WHERE ver_company_id = {i0})";
    /**
     * {i3} source entry, {i4} destination entry, {i5} first and {i6} last version of the map, {s0}
     * its type. The destination lookup finds a map only when its range covers the one asked for: a
     * map stored for versions 2 to 5 is found for 3 to 4, but not for 3 to 6.
     */
    public static final String GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT =
        "INSERT INTO tcnt_eem_entry_entry_map (eem_company_id, eem_user_id, eem_src_container_id, eem_src_entry_id,"
        + " eem_dst_entry_id, eem_from_version, eem_to_version, eem_map_type) VALUES ({i0}, {i1}, {i2}, {i3}, {i4}, {i5}, {i6}, {s0})";
    // the maps of the user and source container that are valid over the whole range of versions {i3} to {i4}
    public static final String CNT_EEM_DST_ENTRIES_FOR_SRC_ENTRY =
        "SELECT eem_src_entry_id, eem_dst_entry_id FROM tcnt_eem_entry_entry_map WHERE eem_company_id = {i0} AND eem_user_id = {i1}"
        + " AND eem_src_container_id = {i2} AND eem_from_version <= {i3} AND eem_to_version >= {i4} ORDER BY eem_src_entry_id";

    // workflow
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT = "INSERT INTO twfl_cem_coll_entry_mapping (cem_company_id, cem_cca_id, cem_ca_entry_id, cem_src_entry_id) VALUES ({i0}, {i1}, {i2}, {i3})";
    /**
     * {i0} is the new source entry; {i1} to {i3} select company, collection area and its entry.
     */
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDBYCAENTRYID = "UPDATE twfl_cem_coll_entry_mapping SET cem_src_entry_id = {i0} WHERE cem_company_id = {i1} AND cem_cca_id = {i2} AND cem_ca_entry_id = {i3}";
    /**
     * Reads one mapping by company, collection area and entry.
     */
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID = "SELECT cem_company_id, cem_cca_id, cem_ca_entry_id, cem_src_entry_id FROM twfl_cem_coll_entry_mapping WHERE cem_company_id = {i0} AND cem_cca_id = {i1} AND cem_ca_entry_id = {i2}";
    /**
     * Reads one workflow definition by company and id.
     */
    public static final String GEN_WFL_WFD_WORKFLOW_DEF_GETBYID = "SELECT wfd_company_id, wfd_id, wfd_name FROM twfl_wfd_workflow_def WHERE wfd_company_id = {i0} AND wfd_id = {i1}";
    /**
     * Counts steps of workflow {i1} whose wfs_recategorize is 'Y'; zero when none.
     */
    public static final String WFL_WFS_COUNT_RECATEGORIZING = "SELECT COUNT(*) FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_recategorize = 'Y'";
    /**
     * Counts steps of the workflow named {s0}; zero when none.
     */
    public static final String WFL_WFS_COUNT_BY_NAME = "SELECT COUNT(*) FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_name = {s0}";
    /**
     * Reads a step of the workflow by name.
     */
    public static final String WFL_WFS_GET_BY_NAME = "SELECT wfs_id, wfs_desc, wfs_deadline, wfs_script_path FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_name = {s0}";
    /**
     * Node ids used across every step of workflow {i1}, each once; the join on company and step id
     * ties nodes to steps of that company.
     */
    public static final String WFL_WSN_GET_WORKFLOW_NODES = "SELECT DISTINCT n.wsn_node_id FROM twfl_wsn_step_node n JOIN twfl_wfs_step s ON s.wfs_company_id = n.wsn_company_id AND s.wfs_id = n.wsn_wfs_id WHERE s.wfs_company_id = {i0} AND s.wfs_wfd_id = {i1} ORDER BY n.wsn_node_id";
    // the step's node ids and the specs they are nodes of (NULL for a node of no spec)
    public static final String WFL_WSN_GET_STEP_NODES = "SELECT n.wsn_node_id, s.spn_spec_id FROM twfl_wsn_step_node n LEFT JOIN tctg_spn_spec_node s ON s.spn_id = n.wsn_node_id WHERE n.wsn_company_id = {i0} AND n.wsn_wfs_id = {i1} ORDER BY n.wsn_node_id";
    /**
     * Exit values and next step names, sorted by value then name.
     */
    public static final String WFL_WSX_GET_STEP_EXITS = "SELECT wsx_exit_value, wsx_next_step_name FROM twfl_wsx_step_exit WHERE wsx_company_id = {i0} AND wsx_wfs_id = {i1} ORDER BY wsx_exit_value, wsx_next_step_name";
    /**
     * Role and name rows of the step, sorted by role then name.
     */
    public static final String WFL_WSU_GET_STEP_USERS = "SELECT wsu_role, wsu_name FROM twfl_wsu_step_user WHERE wsu_company_id = {i0} AND wsu_wfs_id = {i1} ORDER BY wsu_role, wsu_name";
    /**
     * Reads workflow, container type, container and source container of collection area {i1}.
     */
    public static final String WFL_CCA_GET_BY_ID = "SELECT cca_wfd_id, cca_container_type, cca_container_id, cca_src_container_id FROM twfl_cca_coll_area WHERE cca_company_id = {i0} AND cca_id = {i1}";
    /**
     * Attribute ids of the collection area in ascending order.
     */
    public static final String WFL_CAA_GET_ATTRIBUTE_IDS = "SELECT caa_attr_id FROM twfl_caa_coll_area_attr WHERE caa_company_id = {i0} AND caa_cca_id = {i1} ORDER BY caa_attr_id";
    /**
     * Clears every error recorded for entry {i2} of collection area {i1}.
     */
    public static final String WFL_CAE_DEL_BY_ENTRY = "DELETE FROM twfl_cae_coll_area_error WHERE cae_company_id = {i0} AND cae_cca_id = {i1} AND cae_entry_id = {i2}";
    /**
     * Records error text {s0} for the entry.
     */
    public static final String WFL_CAE_INSERT = "INSERT INTO twfl_cae_coll_area_error (cae_company_id, cae_cca_id, cae_entry_id, cae_error) VALUES ({i0}, {i1}, {i2}, {s0})";
    /**
     * The event time comes from the database's CURRENT_TIMESTAMP, not a parameter; {i3} is the
     * user, {s0} the event type and {s1} the comment.
     */
    public static final String WFL_CAH_INSERT = "INSERT INTO twfl_cah_coll_area_history (cah_company_id, cah_cca_id, cah_entry_id, cah_user_id, cah_event_type, cah_comment, cah_time) VALUES ({i0}, {i1}, {i2}, {i3}, {s0}, {s1}, CURRENT_TIMESTAMP)";

    // JVM registry
    public static final String CON_JVM_REGISTER =
        "INSERT INTO tcon_jvm_registered (jvm_company_id, jvm_id, jvm_heartbeat) VALUES ({i0}, {s0}, LOCALTIMESTAMP)";
    /**
     * Refreshes the heartbeat of JVM {s0}; a row already removed as inactive is not recreated by
     * this update.
     */
    public static final String CON_JVM_UPDATE_HEARTBEAT =
        "UPDATE tcon_jvm_registered SET jvm_heartbeat = LOCALTIMESTAMP WHERE jvm_company_id = {i0} AND jvm_id = {s0}";
    /**
     * The interval is one millisecond times {i1}, so {i1} = 30000 removes the company's JVMs whose
     * heartbeat was not refreshed within the last 30 seconds.
     */
    public static final String CON_JVM_DELETE_INACTIVE =
        "DELETE FROM tcon_jvm_registered WHERE jvm_company_id = {i0}"
        + " AND jvm_heartbeat < LOCALTIMESTAMP - INTERVAL '0.001' SECOND * CAST({i1} AS NUMBER(10))";
    /**
     * Removes one JVM's row, matched on company and JVM id.
     */
    public static final String CON_JVM_DEREGISTER =
        "DELETE FROM tcon_jvm_registered WHERE jvm_company_id = {i0} AND jvm_id = {s0}";
}
