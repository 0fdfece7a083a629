/*
 * Runs SQL for a context. Named statements carry markers like {i0} or {s1}, which bind turns into
 * JDBC placeholders while collecting their values in order. Each query or update takes a pooled
 * connection, runs once and gives it back. Query results go to a caller's processor while the
 * result set is still open.
 */
package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The database of a context: named statements with bound parameters, and dynamic SQL. */
public class DBContext {
    /**
     * Group 1 picks the array, i for intPars and s for strPars; group 2 is the index into that
     * array.
     */
    private static final Pattern MARKER = Pattern.compile("\\{([is])(\\d+)\\}");

    private final AustinContext m_ctx;

    public DBContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The caller's SQL, run as given. */
    public IQuery newQuery(String sql) {
        // No markers are replaced here, so any braces in the text reach the database as written.
        return new Query(sql, new Object[0]);
    }

    /** A named statement of QueryXML with its markers bound to the given values. */
    public IQuery newQuery(String statement, int[] intPars, String[] strPars) {
        ArrayList binds = new ArrayList();
        // Values are read and boxed when the query is built, so later changes to the caller's
        // arrays don't affect it.
        return new Query(bind(statement, intPars, strPars, binds), binds.toArray());
    }

    /** Runs a named update statement; returns the number of rows it touched. */
    public int executeUpdate(String statement, int[] intPars, String[] strPars, String errMsg) throws AustinException {
        ArrayList binds = new ArrayList();
        String sql = bind(statement, intPars, strPars, binds);
        try {
            Connection conn = DBManagerInstance.getInstance().getConnection();
            try {
                PreparedStatement ps = prepare(conn, sql, binds.toArray());
                try {
                    return ps.executeUpdate();
                } finally {
                    ps.close();
                }
            } finally {
                // Released in finally, so a failing statement still returns its connection.
                DBManagerInstance.getInstance().releaseConnection(conn);
            }
        } catch (SQLException e) {
            throw new AustinException(errMsg == null ? e.getMessage() : errMsg + " " + e.getMessage(), e);
        }
    }

    private static String bind(String statement, int[] intPars, String[] strPars, ArrayList binds) {
        Matcher m = MARKER.matcher(statement);
        StringBuffer sql = new StringBuffer();
        // Example: "a={i0} AND b={s0} AND c={i1}" with ints {5,7} and strings {"x"} becomes "a=?
        // AND b=? AND c=?" with binds 5, "x", 7. A marker used twice adds its value twice, and an
        // index past the array's end throws.
        while (m.find()) {
            int n = Integer.parseInt(m.group(2));
            binds.add(m.group(1).equals("i") ? Integer.valueOf(intPars[n]) : strPars[n]);
            m.appendReplacement(sql, "?");
        }
        m.appendTail(sql);
        return sql.toString();
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object[] binds) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < binds.length; i++) {
            // A null value, such as a null string parameter, is bound as SQL NULL typed VARCHAR.
            if (binds[i] == null) {
                ps.setNull(i + 1, Types.VARCHAR);
            } else if (binds[i] instanceof Integer) {
                ps.setInt(i + 1, ((Integer) binds[i]).intValue());
            } else {
                ps.setString(i + 1, (String) binds[i]);
            }
        }
        return ps;
    }

    private class Query implements IQuery {
        private final String m_sql;
        private final Object[] m_binds;
        /**
         * Optional prefix for the message of the exception thrown when the statement fails.
         */
        private String m_errMsg;

        Query(String sql, Object[] binds) {
            m_sql = sql;
            m_binds = binds;
        }

        public void setErrMsg(String errMsg) {
            m_errMsg = errMsg;
        }

        public Object execute(IRsProcessor processor) throws AustinException {
            try {
                Connection conn = DBManagerInstance.getInstance().getConnection();
                try {
                    PreparedStatement ps = prepare(conn, m_sql, m_binds);
                    try {
                        ResultSet rs = ps.executeQuery();
                        try {
                            // The processor must read everything it needs now: the result set,
                            // statement and connection are closed or released right after, in that
                            // order, even on failure.
                            return processor.process(m_ctx, rs);
                        } finally {
                            rs.close();
                        }
                    } finally {
                        ps.close();
                    }
                } finally {
                    DBManagerInstance.getInstance().releaseConnection(conn);
                }
            } catch (SQLException e) {
                throw new AustinException(m_errMsg == null ? e.getMessage() : m_errMsg + " " + e.getMessage(), e);
            }
        }
    }
}
