/*
 * Runs Event's nested UnitTest01 program in a child JVM on the same class path and checks its
 * printed lines and exit code. It also checks that the copy returned by sixthDay keeps its own
 * parameters after the original is changed.
 */
package common.event;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class EventTest {

    @Test
    public void unitTestProgramPrintsTheCopiedEventAndExitsWithOne() throws Exception {
        // Error output is merged into standard output so all 22 lines come from one stream; the
        // wait is capped at 60 seconds.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), "common.event.Event$UnitTest01").redirectErrorStream(true).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        String[] lines = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n");
        // The program is expected to end with exit code 1.
        assertEquals(1, p.exitValue());
        assertEquals("Starting", lines[0]);
        assertTrue(lines[1].startsWith("This is just a friendly (userfriendly.org) test "));
        assertTrue(lines[1].endsWith(" 2220011 2220001"));
        assertEquals(22, lines.length);
        assertTrue(java.util.Arrays.asList(lines).contains("bar7 string number7"));
    }

    @Test
    public void copyIsIndependentOfTheOriginal() {
        Event e = new Event(1, 2, "m", 3, 4, new java.util.Date());
        e.addParam("a", "int", "1", "false");
        Event copy = e.sixthDay();
        // Re-adding a on the original with a new value and viewable flag leaves the copy's 1 and
        // false untouched.
        e.addParam("a", "int", "9", "true");
        assertEquals("1", copy.getParamValue("a"));
        assertFalse(copy.isParamViewable("a"));
        // getNameValueString joins name and value with a pipe.
        assertEquals("a|1", copy.getNameValueString());
        // An unknown parameter's type reads as an empty string, not null.
        assertEquals("", copy.getParamType("missing"));
    }
}
