-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store

-- [D] distributions

-- [E] usage statistics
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

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow

-- [I] JVM registry
