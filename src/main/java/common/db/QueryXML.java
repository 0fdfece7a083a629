package common.db;

/**
 * The named statements. In each, {iN} stands for element N of the int[] argument and {sN} for
 * element N of the String[] argument; DBContext binds them as parameters.
 */
public class QueryXML {
}
