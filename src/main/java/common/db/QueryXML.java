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

    // [I] JVM registry
}
