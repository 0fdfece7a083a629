/*
 * Measures the span between a begin call and an end call with the same name and logs it in
 * microseconds.
 */
package common.context;

import common.logger.Logger;
import java.util.HashMap;

/** Times named iterations and writes each duration to the debug log. */
public class PerfLog {
    private static final Logger logger = Logger.getLogger(PerfLog.class.getName());
    private final HashMap m_starts = new HashMap();

    public void beginIteration(String name) {
        m_starts.put(name, Long.valueOf(System.nanoTime()));
    }

    /**
     * Removing the start means a second end, or an end without a begin, logs nothing; a repeated
     * begin restarts the span.
     */
    public void endIteration(String name) {
        Long start = (Long) m_starts.remove(name);
        if (start != null) {
            logger.debug(name + " took " + (System.nanoTime() - start.longValue()) / 1000 + " us");
        }
    }
}
