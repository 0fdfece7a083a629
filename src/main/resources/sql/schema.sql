-- The schema, run on each connection; every statement may run again.

-- generated database tables
CREATE TABLE IF NOT EXISTS tgds_ntf_notification (
    ntf_company_id                number(9, 0),
    ntf_id                        number(9, 0),
    ntf_type                      char(1),
    ntf_msg                       varchar2(1000),
    ntf_action                    varchar2(1000),
    ntf_bo_id                     varchar2(100),
    ntf_message_item              varchar2(100),
    ntf_bo_type                   varchar2(100),
    ntf_source_user_id            number(9, 0),
    ntf_gen_time                  date,
    ntf_action_cause              varchar2(100),
    ntf_transaction_id            varchar2(100),
    ntf_group_id                  varchar2(100),
    ntf_status                    varchar2(100)
);
CREATE INDEX IF NOT EXISTS igds_ntf_0 ON tgds_ntf_notification (ntf_id, ntf_company_id);
CREATE INDEX IF NOT EXISTS igds_ntf_1 ON tgds_ntf_notification (ntf_action_cause, ntf_id, ntf_company_id);
CREATE INDEX IF NOT EXISTS igds_ntf_2 ON tgds_ntf_notification (ntf_transaction_id, ntf_company_id);
CREATE INDEX IF NOT EXISTS igds_ntf_4 ON tgds_ntf_notification (ntf_action_cause, ntf_bo_id, ntf_company_id);
CREATE SEQUENCE IF NOT EXISTS sgds_ntf_id;

CREATE TABLE IF NOT EXISTS ttrx_txd_transaction_details (
    txd_company_id                number(9, 0),
    txd_id                        number(9, 0) not null,
    txd_transaction_id            varchar2(100),
    txd_entry_id                  varchar2(200),
    txd_step_id                   varchar2(100),
    txd_transaction_time          date,
    txd_date_flag                 char(1),
    txd_version_id                varchar2(100),
    txd_workflow_name             varchar2(200),
    txd_step_name                 varchar2(200),
    txd_status                    varchar2(1000),
    txd_user_action               varchar2(100),
    txd_user_id                   number(9,0),
    txd_type                      varchar2(100),
    txd_group_id                  varchar2(100),
    txd_group_type                varchar2(100),
    constraint txd_0_pk primary key (txd_id)
);
CREATE INDEX IF NOT EXISTS itrx_txd_1 ON ttrx_txd_transaction_details (txd_transaction_id, txd_company_id);
CREATE INDEX IF NOT EXISTS itrx_txd_2 ON ttrx_txd_transaction_details (txd_entry_id, txd_company_id);
CREATE INDEX IF NOT EXISTS itrx_txd_3 ON ttrx_txd_transaction_details (txd_group_id, txd_company_id);
CREATE SEQUENCE IF NOT EXISTS strx_txd_id;

CREATE TABLE IF NOT EXISTS ttrx_txm_transaction_message (
    txm_company_id                number(9, 0),
    txm_txd_id                    number(9, 0),
    txm_transaction_id            varchar2(100),
    txm_message_id                varchar2(100),
    txm_message_description       varchar2(1000),
    txm_message_type              varchar2(100),
    txm_gtin                      varchar2(100),
    txm_gtin_name                 varchar2(100),
    txm_cascade_option            varchar2(100),
    txm_data_pool                 varchar2(200),
    txm_message_status            varchar2(100),
    txm_doc_store_path            varchar2(200),
    txm_message_action            varchar2(100),
    txm_target_market             varchar2(2),
    txm_info_provider             varchar2(100),
    txm_ip_name                   varchar2(200),
    txm_target_gln                varchar2(100),
    txm_object_type               varchar2(100),
    txm_message_source            varchar2(100),
    txm_queue_name                varchar2(100),
    txm_gtin_datapool_cat_id      varchar2(30)
);
CREATE INDEX IF NOT EXISTS itrx_txm_0 ON ttrx_txm_transaction_message (txm_message_id, txm_company_id);
CREATE INDEX IF NOT EXISTS itrx_txm_1 ON ttrx_txm_transaction_message (txm_txd_id, txm_company_id);
CREATE INDEX IF NOT EXISTS itrx_txm_2 ON ttrx_txm_transaction_message (txm_gtin, txm_company_id);

CREATE TABLE IF NOT EXISTS ttrxdmd_txf_filter (
    txf_company_id                number(9, 0),
    txf_txd_id                    number(9, 0),
    txf_filter_name               varchar2(100)
);
CREATE INDEX IF NOT EXISTS itrxdmd_txf_0 ON ttrxdmd_txf_filter (txf_txd_id, txf_company_id);

CREATE TABLE IF NOT EXISTS ttrxdmd_txs_subscription (
    txs_company_id                number(9, 0),
    txs_txd_id                    number(9, 0),
    txs_subscription_id           varchar2(100),
    txs_subscription_name         varchar2(200)
);
CREATE INDEX IF NOT EXISTS itrxdmd_txs_0 ON ttrxdmd_txs_subscription (txs_txd_id, txs_company_id);
CREATE INDEX IF NOT EXISTS itrxdmd_txs_1 ON ttrxdmd_txs_subscription (txs_subscription_id, txs_company_id);

-- users, security, document store
CREATE SEQUENCE IF NOT EXISTS seq_scu_user_id START WITH 1000;
CREATE TABLE IF NOT EXISTS tsec_scu_user (
    scu_company_id NUMBER(9, 0) NOT NULL,
    scu_user_id NUMBER(9, 0) PRIMARY KEY,
    scu_username VARCHAR2(100) NOT NULL,
    scu_first_name VARCHAR2(100),
    scu_last_name VARCHAR2(100),
    scu_user_email VARCHAR2(200),
    scu_active CHAR(1),
    scu_password VARCHAR2(64),
    UNIQUE (scu_company_id, scu_username)
);
CREATE TABLE IF NOT EXISTS tsec_rol_role (
    rol_company_id NUMBER(9, 0) NOT NULL,
    rol_role_id NUMBER(9, 0) NOT NULL,
    rol_role_name VARCHAR2(100) NOT NULL,
    rol_admin CHAR(1) DEFAULT 'N' NOT NULL,
    PRIMARY KEY (rol_company_id, rol_role_id),
    UNIQUE (rol_company_id, rol_role_name)
);
CREATE TABLE IF NOT EXISTS tsec_urm_user_role (
    urm_company_id NUMBER(9, 0) NOT NULL,
    urm_user_id NUMBER(9, 0) NOT NULL,
    urm_role_id NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (urm_company_id, urm_user_id, urm_role_id)
);
CREATE TABLE IF NOT EXISTS tsec_rop_role_permission (
    rop_company_id NUMBER(9, 0) NOT NULL,
    rop_role_id NUMBER(9, 0) NOT NULL,
    rop_object_action_id NUMBER(9, 0) NOT NULL,
    rop_object_group_id NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (rop_company_id, rop_role_id, rop_object_action_id, rop_object_group_id)
);
CREATE TABLE IF NOT EXISTS tsec_ust_user_setting (
    ust_company_id NUMBER(9, 0) NOT NULL,
    ust_user_id NUMBER(9, 0) NOT NULL,
    ust_setting VARCHAR2(100) NOT NULL,
    ust_instance VARCHAR2(100) NOT NULL,
    ust_value VARCHAR2(4000),
    PRIMARY KEY (ust_company_id, ust_user_id, ust_setting, ust_instance)
);
CREATE TABLE IF NOT EXISTS tsec_cdu_default_view_user (
    cdu_company_id NUMBER(9, 0) NOT NULL,
    cdu_user_id NUMBER(9, 0) NOT NULL,
    cdu_container_id NUMBER(9, 0) NOT NULL,
    cdu_view_id NUMBER(9, 0) NOT NULL
);
CREATE TABLE IF NOT EXISTS tdoc_doc (
    doc_company_id NUMBER(9, 0) NOT NULL,
    doc_path VARCHAR2(1000) NOT NULL,
    doc_content CLOB,
    PRIMARY KEY (doc_company_id, doc_path)
);
CREATE TABLE IF NOT EXISTS tdoc_dat_attribute (
    dat_company_id NUMBER(9, 0) NOT NULL,
    dat_path VARCHAR2(1000) NOT NULL,
    dat_key VARCHAR2(100) NOT NULL,
    dat_value VARCHAR2(4000),
    PRIMARY KEY (dat_company_id, dat_path, dat_key)
);

-- distributions
CREATE TABLE IF NOT EXISTS tdis_distribution (
    dis_id          NUMBER(9, 0) PRIMARY KEY,
    dis_company_id  NUMBER(9, 0) NOT NULL,
    dis_name        VARCHAR2(200) NOT NULL,
    dis_type        VARCHAR2(100)
);

-- usage statistics
-- how often an event happened for a company on a day
CREATE TABLE IF NOT EXISTS usg_uel_event_log (
    uel_company_id NUMBER(9, 0) NOT NULL,
    uel_event VARCHAR2(100) NOT NULL,
    uel_day DATE NOT NULL,
    uel_count NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (uel_company_id, uel_event, uel_day)
);
-- the value of a usage item for a company on a day
CREATE TABLE IF NOT EXISTS usg_uiv_item_value (
    uiv_company_id NUMBER(9, 0) NOT NULL,
    uiv_item VARCHAR2(100) NOT NULL,
    uiv_day DATE NOT NULL,
    uiv_value NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (uiv_company_id, uiv_item, uiv_day)
);

-- catalog content, specs and users
-- ids of specs, nodes, spec maps, catalogs, category trees, items and categories
CREATE SEQUENCE IF NOT EXISTS sctg_id;
CREATE TABLE IF NOT EXISTS tctg_spc_spec (
    spc_company_id NUMBER(9, 0) NOT NULL,
    spc_id NUMBER(9, 0) PRIMARY KEY,
    spc_name VARCHAR2(200) NOT NULL,
    UNIQUE (spc_company_id, spc_name)
);
CREATE TABLE IF NOT EXISTS tctg_spn_spec_node (
    spn_spec_id NUMBER(9, 0) NOT NULL,
    spn_id NUMBER(9, 0) PRIMARY KEY,
    spn_name VARCHAR2(200) NOT NULL
);
-- the attribute values of a spec (node id 0) and of its nodes, in the order of spa_seq
CREATE TABLE IF NOT EXISTS tctg_spa_spec_attribute (
    spa_spec_id NUMBER(9, 0) NOT NULL,
    spa_node_id NUMBER(9, 0) NOT NULL,
    spa_seq NUMBER(9, 0) NOT NULL,
    spa_name VARCHAR2(200) NOT NULL,
    spa_value VARCHAR2(4000)
);
CREATE TABLE IF NOT EXISTS tctg_ctg_catalog (
    ctg_company_id NUMBER(9, 0) NOT NULL,
    ctg_id NUMBER(9, 0) PRIMARY KEY,
    ctg_name VARCHAR2(200) NOT NULL,
    ctg_spec_id NUMBER(9, 0) NOT NULL,
    ctg_object_group_id NUMBER(9, 0) NOT NULL,
    UNIQUE (ctg_company_id, ctg_name)
);
CREATE TABLE IF NOT EXISTS tctg_ctr_category_tree (
    ctr_company_id NUMBER(9, 0) NOT NULL,
    ctr_id NUMBER(9, 0) PRIMARY KEY,
    ctr_name VARCHAR2(200) NOT NULL,
    ctr_spec_id NUMBER(9, 0) NOT NULL,
    ctr_object_group_id NUMBER(9, 0) NOT NULL,
    UNIQUE (ctr_company_id, ctr_name)
);
-- the category trees of a catalog
CREATE TABLE IF NOT EXISTS tctg_cct_catalog_tree (
    cct_catalog_id NUMBER(9, 0) NOT NULL,
    cct_tree_id NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (cct_catalog_id, cct_tree_id)
);
-- itm_col_area_info names the collaboration area that holds the item checked out ('' for none)
CREATE TABLE IF NOT EXISTS tctg_itm_item (
    itm_id NUMBER(9, 0) PRIMARY KEY,
    itm_catalog_id NUMBER(9, 0) NOT NULL,
    itm_primary_key VARCHAR2(200) NOT NULL,
    itm_col_area_info VARCHAR2(200)
);
CREATE TABLE IF NOT EXISTS tctg_cat_category (
    cat_id NUMBER(9, 0) PRIMARY KEY,
    cat_tree_id NUMBER(9, 0) NOT NULL,
    cat_primary_key VARCHAR2(200) NOT NULL
);
CREATE TABLE IF NOT EXISTS tctg_cpa_category_parent (
    cpa_category_id NUMBER(9, 0) NOT NULL,
    cpa_parent_id NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (cpa_category_id, cpa_parent_id)
);
CREATE TABLE IF NOT EXISTS tctg_icm_item_category (
    icm_item_id NUMBER(9, 0) NOT NULL,
    icm_category_id NUMBER(9, 0) NOT NULL,
    PRIMARY KEY (icm_item_id, icm_category_id)
);
-- the value of a spec node on an item or a category
CREATE TABLE IF NOT EXISTS tctg_eav_entry_value (
    eav_entry_id NUMBER(9, 0) NOT NULL,
    eav_node_id NUMBER(9, 0) NOT NULL,
    eav_value VARCHAR2(4000),
    PRIMARY KEY (eav_entry_id, eav_node_id)
);
-- the company's current content version
CREATE TABLE IF NOT EXISTS tctg_ver_version (
    ver_company_id NUMBER(9, 0) PRIMARY KEY,
    ver_version NUMBER(9, 0) NOT NULL
);
-- entry-to-entry maps of a user (organization memberships), valid from one version to another
CREATE TABLE IF NOT EXISTS tcnt_eem_entry_entry_map (
    eem_company_id NUMBER(9, 0) NOT NULL,
    eem_user_id NUMBER(9, 0) NOT NULL,
    eem_src_container_id NUMBER(9, 0) NOT NULL,
    eem_src_entry_id NUMBER(9, 0) NOT NULL,
    eem_dst_entry_id NUMBER(9, 0) NOT NULL,
    eem_from_version NUMBER(9, 0) NOT NULL,
    eem_to_version NUMBER(9, 0) NOT NULL,
    eem_map_type VARCHAR2(20) NOT NULL
);

-- workflow
CREATE TABLE IF NOT EXISTS twfl_wfd_workflow_def (wfd_company_id NUMBER(9, 0) NOT NULL, wfd_id NUMBER(9, 0) NOT NULL, wfd_name VARCHAR2(200), PRIMARY KEY (wfd_company_id, wfd_id));
CREATE TABLE IF NOT EXISTS twfl_wfs_step (wfs_company_id NUMBER(9, 0) NOT NULL, wfs_id NUMBER(9, 0) NOT NULL, wfs_wfd_id NUMBER(9, 0) NOT NULL, wfs_name VARCHAR2(200) NOT NULL, wfs_desc VARCHAR2(2000), wfs_deadline VARCHAR2(40), wfs_recategorize CHAR(1), wfs_script_path VARCHAR2(500), PRIMARY KEY (wfs_company_id, wfs_id), UNIQUE (wfs_company_id, wfs_wfd_id, wfs_name));
CREATE TABLE IF NOT EXISTS twfl_wsn_step_node (wsn_company_id NUMBER(9, 0) NOT NULL, wsn_wfs_id NUMBER(9, 0) NOT NULL, wsn_node_id NUMBER(9, 0) NOT NULL);
CREATE TABLE IF NOT EXISTS twfl_wsx_step_exit (wsx_company_id NUMBER(9, 0) NOT NULL, wsx_wfs_id NUMBER(9, 0) NOT NULL, wsx_exit_value VARCHAR2(100) NOT NULL, wsx_next_step_name VARCHAR2(200));
CREATE TABLE IF NOT EXISTS twfl_wsu_step_user (wsu_company_id NUMBER(9, 0) NOT NULL, wsu_wfs_id NUMBER(9, 0) NOT NULL, wsu_role CHAR(1) NOT NULL, wsu_name VARCHAR2(200) NOT NULL);
CREATE TABLE IF NOT EXISTS twfl_cca_coll_area (cca_company_id NUMBER(9, 0) NOT NULL, cca_id NUMBER(9, 0) NOT NULL, cca_wfd_id NUMBER(9, 0) NOT NULL, cca_container_type VARCHAR2(40) NOT NULL, cca_container_id NUMBER(9, 0) NOT NULL, cca_src_container_id NUMBER(9, 0) NOT NULL, PRIMARY KEY (cca_company_id, cca_id));
CREATE TABLE IF NOT EXISTS twfl_caa_coll_area_attr (caa_company_id NUMBER(9, 0) NOT NULL, caa_cca_id NUMBER(9, 0) NOT NULL, caa_attr_id NUMBER(9, 0) NOT NULL);
CREATE TABLE IF NOT EXISTS twfl_cem_coll_entry_mapping (cem_company_id NUMBER(9, 0) NOT NULL, cem_cca_id NUMBER(9, 0) NOT NULL, cem_ca_entry_id NUMBER(9, 0) NOT NULL, cem_src_entry_id NUMBER(9, 0), PRIMARY KEY (cem_company_id, cem_cca_id, cem_ca_entry_id));
CREATE TABLE IF NOT EXISTS twfl_cae_coll_area_error (cae_company_id NUMBER(9, 0) NOT NULL, cae_cca_id NUMBER(9, 0) NOT NULL, cae_entry_id NUMBER(9, 0) NOT NULL, cae_error VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS twfl_cah_coll_area_history (cah_company_id NUMBER(9, 0) NOT NULL, cah_cca_id NUMBER(9, 0) NOT NULL, cah_entry_id NUMBER(9, 0) NOT NULL, cah_user_id NUMBER(9, 0), cah_event_type VARCHAR2(40), cah_comment VARCHAR2(2000), cah_time TIMESTAMP);

-- JVM registry
CREATE TABLE IF NOT EXISTS tcon_jvm_registered (
    jvm_company_id NUMBER(9, 0) NOT NULL,
    jvm_id VARCHAR2(200) NOT NULL,
    jvm_heartbeat TIMESTAMP NOT NULL,
    PRIMARY KEY (jvm_company_id, jvm_id)
);
