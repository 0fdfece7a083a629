/*
 * Wraps LiteDBManager's connection hand-out and hand-back with a running count of connections out,
 * and logs each event with that count; both methods are synchronized, so the count and its log
 * line stay in step.
 */
package common.db;

import common.logger.Logger;
import java.sql.Connection;
import java.sql.SQLException;

/** Connections as LiteDBManager gives them, each one taken and given back logged. */
public class ThinPoolDBManager extends LiteDBManager {
    private static final Logger logger = Logger.getLogger(ThinPoolDBManager.class.getName());
    /**
     * Connections taken minus connections given back; it moves only after the superclass call
     * returns, so a call that throws leaves it unchanged.
     */
    private int m_inUse;

    public synchronized Connection getConnection() throws SQLException {
        Connection conn = super.getConnection();
        m_inUse++;
        logger.info("connection taken: " + conn + " (" + m_inUse + " in use)");
        return conn;
    }

    public synchronized void releaseConnection(Connection conn) throws SQLException {
        super.releaseConnection(conn);
        m_inUse--;
        logger.info("connection given back: " + conn + " (" + m_inUse + " in use)");
    }
}
