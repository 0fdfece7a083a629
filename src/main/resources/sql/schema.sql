-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store

-- [D] distributions
CREATE TABLE IF NOT EXISTS tdis_distribution (
    dis_id          NUMBER(9, 0) PRIMARY KEY,
    dis_company_id  NUMBER(9, 0) NOT NULL,
    dis_name        VARCHAR2(200) NOT NULL,
    dis_type        VARCHAR2(100)
);

-- [E] usage statistics

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow

-- [I] JVM registry
