-- The schema, run on each connection; every statement may run again.

-- [B] generated database tables

-- [C] users, security, document store

-- [D] distributions

-- [E] usage statistics

-- [F] script operations

-- [G] catalog content, specs and users

-- [H] workflow

-- [I] JVM registry
