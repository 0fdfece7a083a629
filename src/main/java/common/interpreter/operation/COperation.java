package common.interpreter.operation;

import common.error.AustinException;
import common.error.ScriptException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of every script operation.
 *
 * The symbol table passed to invoke is the script's global scope: a global variable is a plain
 * entry of that map. Functions and loops push stack frames that hold their local variables; the
 * frames are kept in the map under STACK_KEY and every frame an operation pushed is gone when its
 * invoke ends, however it ends. A variable is looked up from the newest frame down to the globals.
 */
public class COperation implements IOperation
{
    /** Key of the frame stack in the symbol table; "$" keeps it apart from script names. */
    static final String STACK_KEY = "$stack";

    protected ArrayList m_alChildren;
    protected Object m_oConstantValue;
    protected boolean m_bConstant = false;

    private int m_iLine = -1;
    private int m_iBeginOffset = -1;
    private int m_iEndOffset = -1;

    /** Hands the parsed arguments to _init. */
    public void init(ArrayList args) throws AustinException
    {
        _init(args);
    }

    /** By default the arguments become the children, in order. */
    protected void _init(ArrayList args) throws AustinException
    {
        m_alChildren = args;
    }

    /**
     * A constant yields its value without running _invoke. A failure that is neither an
     * AustinException nor a return, break or continue becomes a ScriptException naming this
     * operation.
     */
    public Object invoke(HashMap symbolTable) throws AustinException
    {
        if (m_bConstant)
            return m_oConstantValue;
        int depth = getStack(symbolTable, false).size();
        try
        {
            return _invoke(symbolTable);
        }
        catch (AustinException e)
        {
            throw e;
        }
        catch (ReturnBreakContinueException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            throw new ScriptException(this, e);
        }
        finally
        {
            dropFramesAbove(symbolTable, depth);
        }
    }

    /** An operation without behaviour of its own, such as a comment, yields null. */
    protected Object _invoke(HashMap symbolTable) throws AustinException
    {
        return null;
    }

    public void setOffset(int line, int beginOffset, int endOffset)
    {
        m_iLine = line;
        m_iBeginOffset = beginOffset;
        m_iEndOffset = endOffset;
    }

    public int getLine()
    {
        return m_iLine;
    }

    public int getBeginOffset()
    {
        return m_iBeginOffset;
    }

    public int getEndOffset()
    {
        return m_iEndOffset;
    }

    public String toString()
    {
        String name = getClass().getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        if (m_iLine < 0)
            return name + " (no source position)";
        return name + " at line " + m_iLine + ", offsets " + m_iBeginOffset + "-" + m_iEndOffset;
    }

    /** The value of the variable in the newest frame that holds it, else the global one. */
    protected Object getVariable(HashMap symbolTable, String name)
    {
        HashMap scope = findScope(symbolTable, name);
        return scope.get(name);
    }

    /** Sets the variable where getVariable finds it; a new name becomes a global. */
    protected void setVariable(HashMap symbolTable, String name, Object value)
    {
        findScope(symbolTable, name).put(name, value);
    }

    /** Creates the variable in the newest frame, or as a global when no frame is pushed. */
    protected void createVariable(HashMap symbolTable, String name, Object value)
    {
        ArrayList stack = getStack(symbolTable, false);
        HashMap scope = stack.isEmpty() ? symbolTable : ((Frame) stack.get(stack.size() - 1)).m_hmVars;
        scope.put(name, value);
    }

    protected void pushStackFrame(HashMap symbolTable)
    {
        pushStackFrame(symbolTable, null);
    }

    protected void pushStackFrame(HashMap symbolTable, Double frameId)
    {
        getStack(symbolTable, true).add(new Frame(frameId));
    }

    /** Removes the frame pushed with this id, and no other. */
    protected void popStackFrame(HashMap symbolTable, Double frameId)
    {
        ArrayList stack = getStack(symbolTable, false);
        for (int i = stack.size() - 1; i >= 0; i--)
        {
            if (frameId.equals(((Frame) stack.get(i)).m_dId))
            {
                stack.remove(i);
                break;
            }
        }
        if (stack.isEmpty())
            symbolTable.remove(STACK_KEY);
    }

    private HashMap findScope(HashMap symbolTable, String name)
    {
        ArrayList stack = getStack(symbolTable, false);
        for (int i = stack.size() - 1; i >= 0; i--)
        {
            HashMap vars = ((Frame) stack.get(i)).m_hmVars;
            if (vars.containsKey(name))
                return vars;
        }
        return symbolTable;
    }

    private static ArrayList getStack(HashMap symbolTable, boolean create)
    {
        ArrayList stack = (ArrayList) symbolTable.get(STACK_KEY);
        if (stack == null)
        {
            stack = new ArrayList();
            if (create)
                symbolTable.put(STACK_KEY, stack);
        }
        return stack;
    }

    private static void dropFramesAbove(HashMap symbolTable, int depth)
    {
        ArrayList stack = getStack(symbolTable, false);
        while (stack.size() > depth)
            stack.remove(stack.size() - 1);
        if (stack.isEmpty())
            symbolTable.remove(STACK_KEY);
    }

    private static class Frame
    {
        final Double m_dId;
        final HashMap m_hmVars = new HashMap();

        Frame(Double id)
        {
            m_dId = id;
        }
    }
}
