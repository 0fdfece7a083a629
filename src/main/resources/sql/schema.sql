-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store

-- [D] distributions

-- [E] usage statistics

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow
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

-- [I] JVM registry
