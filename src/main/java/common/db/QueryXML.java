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

    // [F] script operations

    // [G] catalog content, specs and users

    // [H] workflow

    // [I] JVM registry
    public static final String CON_JVM_REGISTER =
        "INSERT INTO tcon_jvm_registered (jvm_company_id, jvm_id, jvm_heartbeat) VALUES ({i0}, {s0}, LOCALTIMESTAMP)";
    public static final String CON_JVM_UPDATE_HEARTBEAT =
        "UPDATE tcon_jvm_registered SET jvm_heartbeat = LOCALTIMESTAMP WHERE jvm_company_id = {i0} AND jvm_id = {s0}";
    public static final String CON_JVM_DELETE_INACTIVE =
        "DELETE FROM tcon_jvm_registered WHERE jvm_company_id = {i0}"
        + " AND jvm_heartbeat < LOCALTIMESTAMP - INTERVAL '0.001' SECOND * CAST({i1} AS NUMBER(10))";
    public static final String CON_JVM_DEREGISTER =
        "DELETE FROM tcon_jvm_registered WHERE jvm_company_id = {i0} AND jvm_id = {s0}";
}
