package common.db;

/**
 * The named statements. In each, {iN} stands for element N of the int[] argument and {sN} for
 * element N of the String[] argument; DBContext binds them as parameters.
 */
public class QueryXML {
    // [B] generated database tables

    // [C] users, security, document store

    // [D] distributions

    // [E] usage statistics
    // days and month patterns are the database's date text, 'DD-MM-YY' (DateContext.parseJava2DBDate)
    public static final String USG_UEL_EVENT_LOG_GETUSAGEFORDAY = "SELECT COALESCE(SUM(uel_count), 0) FROM usg_uel_event_log"
            + " WHERE uel_company_id = {i0} AND uel_event = {s0} AND TO_CHAR(uel_day, 'DD-MM-YY') = {s1}";
    public static final String USG_UEL_EVENT_LOG_GETUSAGEFORMONTH = "SELECT COALESCE(SUM(uel_count), 0) FROM usg_uel_event_log"
            + " WHERE uel_company_id = {i0} AND uel_event = {s0} AND TO_CHAR(uel_day, 'DD-MM-YY') LIKE {s1}";
    public static final String USG_UIV_ITEM_VALUE_GETLATESTFORMONTH = "SELECT uiv_value FROM usg_uiv_item_value"
            + " WHERE uiv_company_id = {i0} AND uiv_item = {s0} AND TO_CHAR(uiv_day, 'DD-MM-YY') LIKE {s1}"
            + " ORDER BY uiv_day DESC FETCH FIRST 1 ROWS ONLY";
    public static final String USG_UIV_ITEM_VALUE_GETFORDAY = "SELECT uiv_value FROM usg_uiv_item_value"
            + " WHERE uiv_company_id = {i0} AND uiv_item = {s0} AND TO_CHAR(uiv_day, 'DD-MM-YY') = {s1}";

    // [F] script operations

    // [G] catalog content, specs and users

    // [H] workflow

    // [I] JVM registry
}
