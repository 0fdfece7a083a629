/*
 * Tests the log4j wiring: LoggerFactory creates Logger instances, log4j caches them by name, a
 * category added to the shipped log4j.properties gets its configured level, and DummyLogger writes
 * each level to standard error. The last test swaps System.err for a buffer and checks the text
 * format of each line.
 */
package common.logger;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.Properties;
import org.apache.log4j.Category;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class LoggerTest {

    @Test
    public void factoryLoggersLogThroughLog4j() {
        Category made = new LoggerFactory().makeNewCategoryInstance("x.y");
        assertTrue(made instanceof Logger);
        Logger logger = Logger.getLogger("test.factory");
        // Lookup by name returns the cached instance, so an appender added here stays attached for
        // later lookups of test.factory.
        assertSame(logger, Logger.getLogger("test.factory"));
        StringWriter out = new StringWriter();
        logger.addAppender(new WriterAppender(new PatternLayout("%c %p %m"), out));
        logger.warn("careful");
        assertEquals("test.factory WARN careful", out.toString());
    }

    @Test
    public void categoryNamedInTheShippedConfigurationIsALogger() throws Exception {
        Properties props = new Properties();
        // The shipped configuration is loaded from the classpath root and extended with one
        // category at DEBUG; reconfiguring must then apply that level to the logger with that
        // name.
        props.load(Logger.class.getResourceAsStream("/log4j.properties"));
        props.setProperty("log4j.category.test.configured", "DEBUG");
        PropertyConfigurator.configure(props);
        assertEquals(Priority.DEBUG, Logger.getLogger("test.configured").getPriority());
    }

    @Test
    public void dummyLoggerWritesEveryLevelToStandardError() {
        // System.err is restored in finally, so a failing assertion cannot leave later tests
        // writing into the buffer.
        PrintStream saved = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        try {
            DummyLogger d = new DummyLogger("d");
            d.error("e1");
            d.fatal("f1");
            d.warn("w1", null);
            d.debug("d1");
            d.info("i1", new RuntimeException("r"));
            d.error("e2", new RuntimeException("boom"));
        } finally {
            System.setErr(saved);
        }
        String err = buf.toString();
        // Each line carries the level padded to five characters and then the message; a throwable
        // is appended in brackets as its toString, a null one as [null], and its stack trace
        // follows with frames from this package.
        for (String s : new String[] {" ERROR e1", " FATAL f1", " WARN  w1[null]", " DEBUG d1", " INFO  i1[java.lang.RuntimeException: r]", " ERROR e2[java.lang.RuntimeException: boom]", "\tat common.logger."}) {
            assertTrue(s + " in " + err, err.contains(s));
        }
    }
}
