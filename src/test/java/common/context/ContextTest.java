package common.context;

import static org.junit.Assert.*;

import common.logger.Logger;
import java.io.StringWriter;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class ContextTest {

    @Test
    public void systemContextTakesCompanyAndUserFromTheSettings() {
        AustinContext ctx = new AustinContext();
        assertEquals(1, ctx.getCompanyId());
        assertEquals(1, ctx.getUserId());
        assertEquals("en_US", ctx.getLocaleContext().getLocale().toString());
    }

    @Test
    public void perfLogTimesEachNamedIterationIntoTheDebugLog() {
        Logger logger = Logger.getLogger(PerfLog.class.getName());
        StringWriter out = new StringWriter();
        WriterAppender appender = new WriterAppender(new PatternLayout("%p %m%n"), out);
        logger.addAppender(appender);
        logger.setPriority(Priority.DEBUG);
        try {
            PerfLog log = new AustinContext(1, 1).getPerfLog();
            log.beginIteration("a");
            log.beginIteration("b");
            log.endIteration("a");
            log.endIteration("never begun");
            assertTrue(out.toString(), out.toString().matches("DEBUG a took \\d+ us\\n"));
        } finally {
            logger.removeAppender(appender);
            logger.setPriority(null);
        }
    }
}
