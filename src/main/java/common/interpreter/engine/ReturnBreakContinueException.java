package common.interpreter.engine;

/**
 * Carries a return (with its value), a break or a continue out of the operations between the
 * statement and the loop or function that handles it.
 */
public class ReturnBreakContinueException extends RuntimeException
{
    private static final int RETURN = 0;
    private static final int BREAK = 1;
    private static final int CONTINUE = 2;

    private final int m_iKind;
    private final Object m_oReturnValue;

    /** A return of the given value. */
    public ReturnBreakContinueException(Object returnValue)
    {
        this(RETURN, returnValue);
    }

    private ReturnBreakContinueException(int kind, Object returnValue)
    {
        // Control flow, not an error: no message, no stack trace.
        super(null, null, false, false);
        m_iKind = kind;
        m_oReturnValue = returnValue;
    }

    public static ReturnBreakContinueException newBreak()
    {
        return new ReturnBreakContinueException(BREAK, null);
    }

    public static ReturnBreakContinueException newContinue()
    {
        return new ReturnBreakContinueException(CONTINUE, null);
    }

    public boolean isReturn()
    {
        return m_iKind == RETURN;
    }

    public boolean isBreak()
    {
        return m_iKind == BREAK;
    }

    public boolean isContinue()
    {
        return m_iKind == CONTINUE;
    }

    public Object getReturnValue()
    {
        return m_oReturnValue;
    }
}
