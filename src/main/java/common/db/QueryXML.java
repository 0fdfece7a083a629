package common.db;

/**
 * The named statements. In each, {iN} stands for element N of the int[] argument and {sN} for
 * element N of the String[] argument; DBContext binds them as parameters.
 */
public class QueryXML {
    // [B] generated database tables

    // [C] users, security, document store

    // [D] distributions
    public static final String DIS_DISTRIBUTION_GETBYCOMPANY = "SELECT dis_id, dis_company_id, dis_name, dis_type FROM tdis_distribution WHERE dis_company_id = {i0} ORDER BY dis_name, dis_id";

    // [E] usage statistics

    // [F] script operations

    // [G] catalog content, specs and users

    // [H] workflow

    // [I] JVM registry
}
