/*
 * Checks that Assertion helpers throw AustinException only when the condition is false. The
 * message is built from plain text, a localized resource with arguments, or a fell-through switch
 * value. It also checks that AustinException keeps its message and cause and logs an ERROR line
 * when built, unless its third argument is false. failureOf runs a block and returns the thrown
 * message, failing the test if nothing is thrown.
 */
package common.error;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.locale.ResourceList;
import common.logger.Logger;
import java.io.StringWriter;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class ErrorsTest {

    private static String failureOf(Runnable r) {
        try {
            r.run();
        } catch (AustinException e) {
            return e.getMessage();
        }
        fail("no AustinException");
        return null;
    }

    @Test
    public void assertionsThrowOnlyWhenTheConditionFails() {
        Assertion.failIfNot(true, "never");
        // A true condition leaves the null context and arguments unused, so no exception is
        // raised.
        Assertion.failIfNot(true, null, ResourceList.SEARCH_INFO_ALL, null);
        assertEquals("Assertion Failed", failureOf(() -> Assertion.failIfNot(false)));
        assertEquals("Assertion Failed: bad", failureOf(() -> Assertion.failIfNot(false, "bad")));
        // The resource text is filled with the argument and gets the same prefix as plain
        // messages.
        assertEquals("Assertion Failed: The date \"31-31\" does not have a valid format.",
            failureOf(() -> Assertion.failIfNot(false, new AustinContext(1, 1), ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT, new Object[] {"31-31"})));
        assertEquals("Assertion Failed: Fell through switch with value: 4", failureOf(() -> Assertion.fellThroughSwitch(4)));
        // The optional label comes before the fixed switch text, joined by " : ".
        assertEquals("Assertion Failed: op : Fell through switch with value: 5", failureOf(() -> Assertion.fellThroughSwitch(5, "op")));
    }

    @Test
    public void exceptionKeepsMessageAndSourceAndIsLoggedOnceWhenBuilt() {
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new PatternLayout("%p %m%n"), log);
        Logger logger = Logger.getLogger(AustinException.class.getName());
        logger.addAppender(appender);
        try {
            IllegalStateException cause = new IllegalStateException("io");
            // Wrapping a non-Austin throwable gives the generic message and keeps the cause as the
            // source throwable.
            AustinException e = new AustinException(cause);
            assertEquals("Generic Error", e.getMessage());
            assertSame(cause, e.getSourceThrowable());
            // Wrapping an AustinException takes over its message. The inner one was built with
            // logging off, so only the wrapper logs outer.
            assertEquals("outer", new AustinException(new AustinException("outer", null, false)).toString());
            new AustinException("quiet", null, false);
            assertEquals("Process has been interrupted by the scheduler", new InterruptedAustinException().getMessage());
            String logged = log.toString();
            // Counting ERROR at the start or after a newline gives three: generic, outer and
            // interrupted. The quiet exception adds none.
            assertEquals(3, logged.split("\nERROR |^ERROR ", -1).length - 1);
            assertTrue(logged.startsWith("ERROR Generic Error\n"));
            assertTrue(logged.contains("\nERROR outer\n"));
            assertTrue(logged.contains("\nERROR Process has been interrupted by the scheduler\n"));
            assertFalse(logged.contains("quiet"));
        } finally {
            logger.removeAppender(appender);
        }
    }
}
