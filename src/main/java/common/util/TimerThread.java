package common.util;

import common.util.interfaces.ICallBack;

/** A thread that calls its call-back once, after the delay; an interrupt while it waits cancels the call. */
public class TimerThread extends Thread {
    private final ICallBack m_callBack;
    private final int m_delayMillis;

    public TimerThread(ICallBack callBack, String name, int delayMillis) {
        super(name);
        // Not a daemon even when created by one (an RMI call's thread), so the JVM waits for the call.
        setDaemon(false);
        m_callBack = callBack;
        m_delayMillis = delayMillis;
    }

    public void run() {
        try {
            Thread.sleep(m_delayMillis);
        } catch (InterruptedException e) {
            return;
        }
        m_callBack.callBack();
    }
}
