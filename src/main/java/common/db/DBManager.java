package common.db;

import java.sql.Connection;
import java.sql.SQLException;

/** Hands out database connections and takes them back. */
public abstract class DBManager {
    public abstract Connection getConnection() throws SQLException;

    public abstract void releaseConnection(Connection conn) throws SQLException;
}
