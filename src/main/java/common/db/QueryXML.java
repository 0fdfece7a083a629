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
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT = "INSERT INTO twfl_cem_coll_entry_mapping (cem_company_id, cem_cca_id, cem_ca_entry_id, cem_src_entry_id) VALUES ({i0}, {i1}, {i2}, {i3})";
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDBYCAENTRYID = "UPDATE twfl_cem_coll_entry_mapping SET cem_src_entry_id = {i0} WHERE cem_company_id = {i1} AND cem_cca_id = {i2} AND cem_ca_entry_id = {i3}";
    public static final String GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID = "SELECT cem_company_id, cem_cca_id, cem_ca_entry_id, cem_src_entry_id FROM twfl_cem_coll_entry_mapping WHERE cem_company_id = {i0} AND cem_cca_id = {i1} AND cem_ca_entry_id = {i2}";
    public static final String GEN_WFL_WFD_WORKFLOW_DEF_GETBYID = "SELECT wfd_company_id, wfd_id, wfd_name FROM twfl_wfd_workflow_def WHERE wfd_company_id = {i0} AND wfd_id = {i1}";
    public static final String WFL_WFS_COUNT_RECATEGORIZING = "SELECT COUNT(*) FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_recategorize = 'Y'";
    public static final String WFL_WFS_COUNT_BY_NAME = "SELECT COUNT(*) FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_name = {s0}";
    public static final String WFL_WFS_GET_BY_NAME = "SELECT wfs_id, wfs_desc, wfs_deadline, wfs_script_path FROM twfl_wfs_step WHERE wfs_company_id = {i0} AND wfs_wfd_id = {i1} AND wfs_name = {s0}";
    public static final String WFL_WSN_GET_WORKFLOW_NODES = "SELECT DISTINCT n.wsn_node_id FROM twfl_wsn_step_node n JOIN twfl_wfs_step s ON s.wfs_company_id = n.wsn_company_id AND s.wfs_id = n.wsn_wfs_id WHERE s.wfs_company_id = {i0} AND s.wfs_wfd_id = {i1} ORDER BY n.wsn_node_id";
    public static final String WFL_WSN_GET_STEP_NODES = "SELECT wsn_node_id FROM twfl_wsn_step_node WHERE wsn_company_id = {i0} AND wsn_wfs_id = {i1} ORDER BY wsn_node_id";
    public static final String WFL_WSX_GET_STEP_EXITS = "SELECT wsx_exit_value, wsx_next_step_name FROM twfl_wsx_step_exit WHERE wsx_company_id = {i0} AND wsx_wfs_id = {i1} ORDER BY wsx_exit_value, wsx_next_step_name";
    public static final String WFL_WSU_GET_STEP_USERS = "SELECT wsu_role, wsu_name FROM twfl_wsu_step_user WHERE wsu_company_id = {i0} AND wsu_wfs_id = {i1} ORDER BY wsu_role, wsu_name";
    public static final String WFL_CCA_GET_BY_ID = "SELECT cca_wfd_id, cca_container_type, cca_container_id, cca_src_container_id FROM twfl_cca_coll_area WHERE cca_company_id = {i0} AND cca_id = {i1}";
    public static final String WFL_CAA_GET_ATTRIBUTE_IDS = "SELECT caa_attr_id FROM twfl_caa_coll_area_attr WHERE caa_company_id = {i0} AND caa_cca_id = {i1} ORDER BY caa_attr_id";
    public static final String WFL_CAE_DEL_BY_ENTRY = "DELETE FROM twfl_cae_coll_area_error WHERE cae_company_id = {i0} AND cae_cca_id = {i1} AND cae_entry_id = {i2}";
    public static final String WFL_CAE_INSERT = "INSERT INTO twfl_cae_coll_area_error (cae_company_id, cae_cca_id, cae_entry_id, cae_error) VALUES ({i0}, {i1}, {i2}, {s0})";
    public static final String WFL_CAH_INSERT = "INSERT INTO twfl_cah_coll_area_history (cah_company_id, cah_cca_id, cah_entry_id, cah_user_id, cah_event_type, cah_comment, cah_time) VALUES ({i0}, {i1}, {i2}, {i3}, {s0}, {s1}, CURRENT_TIMESTAMP)";

    // [I] JVM registry
}
