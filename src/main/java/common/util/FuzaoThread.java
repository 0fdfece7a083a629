package common.util;

import java.util.HashMap;
import java.util.Iterator;

/** The threads registered by name with a named pool while they do the pool's work. */
public class FuzaoThread {
    /** Thread to {name, pool}. */
    private static final HashMap m_registered = new HashMap();

    /** Registers the current thread; with bRename it also takes the registered name. */
    public static synchronized void registerThreadWithPool(String threadName, String poolName, boolean bRename) {
        Thread thread = Thread.currentThread();
        if (bRename) {
            thread.setName(threadName);
        }
        m_registered.put(thread, new String[] {threadName, poolName});
    }

    /** Unregisters the current thread. */
    public static synchronized void unregisterThread() {
        m_registered.remove(Thread.currentThread());
    }

    /** Unregisters the threads registered under the name. */
    public static synchronized void unregisterThread(String threadName) {
        for (Iterator it = m_registered.values().iterator(); it.hasNext();) {
            if (((String[]) it.next())[0].equals(threadName)) {
                it.remove();
            }
        }
    }
}
