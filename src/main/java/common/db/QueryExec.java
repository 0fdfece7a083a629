package common.db;

/** Queries that callers run by name, with their results as string rows. */
public class QueryExec {
    // [E] usage statistics

    // [G] catalog content, specs and users
}
