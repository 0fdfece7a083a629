package common.db;

/**
 * The named statements. In each, {iN} stands for element N of the int[] argument and {sN} for
 * element N of the String[] argument; DBContext binds them as parameters.
 */
public class QueryXML {
    // [B] generated database tables

    // [C] users, security, document store
    public static final String GEN_SEC_SCU_USER_GETNEXTID =
        "SELECT seq_scu_user_id.NEXTVAL FROM dual";
    public static final String GEN_SEC_SCU_USER_INSERT =
        "INSERT INTO tsec_scu_user (scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active)"
        + " VALUES ({i0}, {i1}, {s0}, {s1}, {s2}, {s3}, {s4})";
    public static final String GEN_SEC_SCU_USER_GETBYUSERCOMPANY =
        "SELECT scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active"
        + " FROM tsec_scu_user WHERE scu_username = {s0} AND scu_company_id = {i0}";
    public static final String GEN_SEC_SCU_USER_GETBYID =
        "SELECT scu_company_id, scu_user_id, scu_username, scu_first_name, scu_last_name, scu_user_email, scu_active"
        + " FROM tsec_scu_user WHERE scu_user_id = {i0}";
    public static final String GEN_SEC_ROL_ROLE_GETBYROLENAME =
        "SELECT rol_company_id, rol_role_id, rol_role_name FROM tsec_rol_role WHERE rol_role_name = {s0} AND rol_company_id = {i0}";
    public static final String GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT =
        "INSERT INTO tsec_cdu_default_view_user (cdu_company_id, cdu_user_id, cdu_container_id, cdu_view_id) VALUES ({i0}, {i1}, {i2}, {i3})";
    public static final String GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER =
        "SELECT cdu_company_id, cdu_user_id, cdu_container_id, cdu_view_id FROM tsec_cdu_default_view_user"
        + " WHERE cdu_company_id = {i0} AND cdu_user_id = {i1} ORDER BY cdu_container_id, cdu_view_id";
    public static final String SEC_ROLES_FOR_USER =
        "SELECT r.rol_company_id, r.rol_role_id, r.rol_role_name FROM tsec_rol_role r JOIN tsec_urm_user_role m"
        + " ON m.urm_company_id = r.rol_company_id AND m.urm_role_id = r.rol_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} ORDER BY r.rol_role_id";
    public static final String SEC_USER_ROLES_DELETE =
        "DELETE FROM tsec_urm_user_role WHERE urm_company_id = {i0} AND urm_user_id = {i1}";
    public static final String SEC_USER_ROLE_INSERT =
        "INSERT INTO tsec_urm_user_role (urm_company_id, urm_user_id, urm_role_id) VALUES ({i0}, {i1}, {i2})";
    public static final String SEC_USER_ADMIN_ROLE_COUNT =
        "SELECT COUNT(*) FROM tsec_urm_user_role m JOIN tsec_rol_role r"
        + " ON r.rol_company_id = m.urm_company_id AND r.rol_role_id = m.urm_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} AND r.rol_admin = 'Y'";
    public static final String SEC_OBJECT_GROUPS_WITH_ACTION =
        "SELECT DISTINCT p.rop_object_group_id FROM tsec_urm_user_role m JOIN tsec_rop_role_permission p"
        + " ON p.rop_company_id = m.urm_company_id AND p.rop_role_id = m.urm_role_id"
        + " WHERE m.urm_company_id = {i0} AND m.urm_user_id = {i1} AND p.rop_object_action_id = {i2}"
        + " ORDER BY p.rop_object_group_id";
    public static final String SEC_USER_SETTING_GET =
        "SELECT ust_value FROM tsec_ust_user_setting WHERE ust_company_id = {i1} AND ust_user_id = {i0} AND ust_setting = {s0} AND ust_instance = {s1}";
    public static final String SEC_USER_SETTING_GETALL =
        "SELECT ust_setting, ust_instance, ust_value FROM tsec_ust_user_setting WHERE ust_company_id = {i1} AND ust_user_id = {i0} ORDER BY ust_setting, ust_instance";
    public static final String SEC_USER_SETTING_UPDATE =
        "UPDATE tsec_ust_user_setting SET ust_value = {s2} WHERE ust_company_id = {i1} AND ust_user_id = {i0} AND ust_setting = {s0} AND ust_instance = {s1}";
    public static final String SEC_USER_SETTING_INSERT =
        "INSERT INTO tsec_ust_user_setting (ust_company_id, ust_user_id, ust_setting, ust_instance, ust_value) VALUES ({i1}, {i0}, {s0}, {s1}, {s2})";
    public static final String SEC_USER_PASSWORD_UPDATE =
        "UPDATE tsec_scu_user SET scu_password = {s0} WHERE scu_user_id = {i0}";
    public static final String DOC_EXISTS =
        "SELECT COUNT(*) FROM tdoc_doc WHERE doc_company_id = {i0} AND doc_path = {s0}";
    public static final String DOC_INSERT =
        "INSERT INTO tdoc_doc (doc_company_id, doc_path, doc_content) VALUES ({i0}, {s0}, NULL)";
    public static final String DOC_GET_CONTENT =
        "SELECT doc_content FROM tdoc_doc WHERE doc_company_id = {i0} AND doc_path = {s0}";
    public static final String DOC_UPDATE_CONTENT =
        "UPDATE tdoc_doc SET doc_content = {s1} WHERE doc_company_id = {i0} AND doc_path = {s0}";
    public static final String DOC_GET_ATTRIBUTES =
        "SELECT dat_key, dat_value FROM tdoc_dat_attribute WHERE dat_company_id = {i0} AND dat_path = {s0}";
    public static final String DOC_DELETE_ATTRIBUTES =
        "DELETE FROM tdoc_dat_attribute WHERE dat_company_id = {i0} AND dat_path = {s0}";
    public static final String DOC_UPDATE_ATTRIBUTE =
        "UPDATE tdoc_dat_attribute SET dat_value = {s2} WHERE dat_company_id = {i0} AND dat_path = {s0} AND dat_key = {s1}";
    public static final String DOC_INSERT_ATTRIBUTE =
        "INSERT INTO tdoc_dat_attribute (dat_company_id, dat_path, dat_key, dat_value) VALUES ({i0}, {s0}, {s1}, {s2})";

    // [D] distributions

    // [E] usage statistics

    // [F] script operations

    // [G] catalog content, specs and users

    // [H] workflow

    // [I] JVM registry
}
