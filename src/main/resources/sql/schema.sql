-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store

-- [D] distributions

-- [E] usage statistics

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow

-- [I] JVM registry
CREATE TABLE IF NOT EXISTS tcon_jvm_registered (
    jvm_company_id NUMBER(9, 0) NOT NULL,
    jvm_id VARCHAR2(200) NOT NULL,
    jvm_heartbeat TIMESTAMP NOT NULL,
    PRIMARY KEY (jvm_company_id, jvm_id)
);
