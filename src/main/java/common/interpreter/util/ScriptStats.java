package common.interpreter.util;

/**
 * Counts of what went wrong during one script run, shared by the operations of that run.
 */
public class ScriptStats
{
    private int m_iErrors = 0;
    private int m_iWarnings = 0;

    public synchronized void addError()
    {
        m_iErrors++;
    }

    public synchronized void addWarning()
    {
        m_iWarnings++;
    }

    public synchronized int getErrorCount()
    {
        return m_iErrors;
    }

    public synchronized int getWarningCount()
    {
        return m_iWarnings;
    }
}
