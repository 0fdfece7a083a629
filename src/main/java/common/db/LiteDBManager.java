package common.db;

import common.util.Configuration;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** Opens a connection to the configured database for each use and closes it afterwards. */
public class LiteDBManager extends DBManager {
    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection(Configuration.getValue("db_url"),
                Configuration.getValue("db_user", ""), Configuration.getValue("db_password", ""));
    }

    public void releaseConnection(Connection conn) throws SQLException {
        conn.close();
    }
}
