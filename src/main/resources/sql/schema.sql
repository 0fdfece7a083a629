-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store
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

-- [D] distributions

-- [E] usage statistics

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow

-- [I] JVM registry
