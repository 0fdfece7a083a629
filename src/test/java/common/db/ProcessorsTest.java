/*
 * Runs queries over SYSTEM_RANGE rows through the result-set processors and checks the shape each
 * returns: a typed array that drops null records, int grids with NULL read as -1, string columns
 * and grids, and an int-keyed map. It also checks that DBManagerInstance picks LiteDBManager by
 * default and ThinPoolDBManager when debug_profile_db_connections is set. The thin pool must log
 * each connection taken and given back with the count in use. run is the single path into the
 * database, through the shared context's query API.
 */
package common.db;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.fastcollections.FastIntObjectHashMap;
import common.logger.Logger;
import java.io.File;
import java.io.StringWriter;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.ResultSet;
import java.util.ArrayList;
import org.junit.Test;

public class ProcessorsTest {
    private final AustinContext ctx = new AustinContext(1, 1);

    private Object run(String sql, IRsProcessor p) {
        return ctx.getDBContext().newQuery(sql).execute(p);
    }

    @Test
    public void rsProcessorDropsNullRecordsAndTypesTheArray() {
        // Odd rows return null, so of 1..5 only 2 and 4 survive, as n2 and n4.
        IRecordProcessor evenOnly = (c, rs) -> rs.getInt(1) % 2 == 0 ? "n" + rs.getInt(1) : null;
        Object res = run("SELECT X FROM SYSTEM_RANGE(1, 5)", new RsProcessor(evenOnly));
        assertArrayEquals(new Object[] {"n2", "n4"}, (Object[]) res);
        // The String[0] passed to the constructor sets the runtime type of the returned array, so
        // the result is String[] rather than Object[].
        AbstractRsProcessor typed = new AbstractRsProcessor(new String[0]) {
            public Object processRecord(AustinContext c, ResultSet rs) throws java.sql.SQLException {
                return rs.getString(1);
            }
        };
        assertTrue(run("SELECT 'a' FROM DUAL", typed) instanceof String[]);
    }

    @Test
    public void int2DMapsNullToMinusOneAndGrowsPast32Rows() {
        // Forty rows go past the 32 that the test name says the grid must grow beyond. The CASE
        // makes row X = 3 carry NULL in its second column.
        int[][] rows = (int[][]) run("SELECT X, CASE WHEN X = 3 THEN NULL ELSE X * 10 END FROM SYSTEM_RANGE(1, 40)", Int2DProcessor.inst());
        assertEquals(40, rows.length);
        // rows[2] is X = 3, whose NULL reads as -1.
        assertArrayEquals(new int[] {3, -1}, rows[2]);
        // The last row, X = 40, holds 40 * 10 = 400.
        assertArrayEquals(new int[] {40, 400}, rows[39]);
    }

    @Test
    public void string1DAndString2DReadAllRows() {
        // Seventy rows check that the one-column reader keeps every row, ending with v70 at index
        // 69.
        String[] col = (String[]) run("SELECT 'v' || X FROM SYSTEM_RANGE(1, 70)", String1DProcessor.inst());
        assertEquals(70, col.length);
        assertEquals("v70", col[69]);
        // Numbers come back as strings, so X = 2 reads as "2".
        String[][] rows = (String[][]) run("SELECT X, 'x' || X FROM SYSTEM_RANGE(1, 2)", String2DProcessor.inst());
        assertArrayEquals(new String[] {"2", "x2"}, rows[1]);
    }

    @Test
    public void hmIntStrMapsFirstColumnToSecond() {
        // Only keys 7 and 8 are loaded, so 9 maps to null.
        FastIntObjectHashMap map = (FastIntObjectHashMap) run("SELECT X, 'name' || X FROM SYSTEM_RANGE(7, 8)", HmIntStrProcessor.inst());
        assertEquals("name8", map.get(8));
        assertNull(map.get(9));
    }

    @Test
    public void managerFollowsTheProfilingSetting() throws Exception {
        // Without the property, this class loader's singleton is the lite manager.
        assertEquals(LiteDBManager.class, DBManagerInstance.getInstance().getClass());
        // The singleton is already fixed in this class loader. A fresh URLClassLoader over the
        // same class path, parented to the platform loader, loads DBManagerInstance again so that
        // it reads the property anew.
        ArrayList urls = new ArrayList();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(path).toURI().toURL());
        }
        System.setProperty("debug_profile_db_connections", "true");
        try (URLClassLoader loader = new URLClassLoader((URL[]) urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            Object mgr = loader.loadClass("common.db.DBManagerInstance").getMethod("getInstance").invoke(null);
            assertEquals("common.db.ThinPoolDBManager", mgr.getClass().getName());
        } finally {
            // Clearing the property in finally keeps it out of other tests.
            System.clearProperty("debug_profile_db_connections");
        }
    }

    @Test
    public void thinPoolLogsEachConnectionTakenAndGivenBack() throws Exception {
        StringWriter out = new StringWriter();
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), out);
        // An appender on this class's logger captures its messages with a bare %m%n layout, so the
        // text can be matched exactly.
        Logger.getLogger(ThinPoolDBManager.class.getName()).addAppender(appender);
        try {
            ThinPoolDBManager mgr = new ThinPoolDBManager();
            java.sql.Connection conn = mgr.getConnection();
            assertFalse(conn.isClosed());
            mgr.releaseConnection(conn);
            // Giving the connection back closes it.
            assertTrue(conn.isClosed());
            // The log must hold exactly one taken line with 1 in use, followed by one given-back
            // line with 0 in use.
            assertTrue(out.toString(), out.toString().matches("connection taken: .* \\(1 in use\\)\nconnection given back: .* \\(0 in use\\)\n"));
        } finally {
            // Removing the appender keeps later logging out of this writer.
            Logger.getLogger(ThinPoolDBManager.class.getName()).removeAppender(appender);
        }
    }
}
