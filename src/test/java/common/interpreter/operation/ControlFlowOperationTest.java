/*
 * Runs interpreter operations directly against a plain HashMap used as the variable map, with
 * lambda operations serving as conditions, bodies and statements. Continue, break and return
 * travel as ReturnBreakContinueException. Loops and function calls push their own variable frames
 * and remove them afterwards, even on return or failure, so only globals remain. Further tests
 * cover constants, concatenation, comment merging in sequences, nested attribute maps and the
 * failure report.
 */
package common.interpreter.operation;

import static org.junit.Assert.*;

import common.error.AustinException;
import common.error.ScriptException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;

public class ControlFlowOperationTest {
    /**
     * A bare COperation, used only to call its variable helpers from the lambdas.
     */
    static final COperation V = new COperation();
    /**
     * A fresh map for each test, because JUnit builds a new instance for each test method.
     */
    final HashMap vm = new HashMap();

    /** Stands for the script's expressions and statements, which are not in this fragment. */
    static IOperation op(Function<HashMap, Object> f) {
        return new COperation() {
            protected Object _invoke(HashMap vm) { return f.apply(vm); }
        };
    }

    static int i(HashMap vm) { return (Integer) V.getVariable(vm, "i"); }

    static IOperation k(Object v) { return new ConstantObjectOperation(v); }

    static ArrayList list(Object... o) { return new ArrayList(Arrays.asList(o)); }

    /** for (var i = 0; i < 10; i++) { 1 continues, stop breaks, 2 returns when asked; log += i } */
    ForOperation loop(int stop, boolean ret) {
        // i is created in the init step, so it lives in the loop's frame. Trace for stop 4: i 0 is
        // logged, i 1 continues (the step still runs), 2 and 3 are logged, and 4 breaks, giving
        // ",0,2,3".
        return new ForOperation(op(vm -> { V.createVariable(vm, "i", 0); return null; }),
            op(vm -> i(vm) < 10), op(vm -> { V.setVariable(vm, "i", i(vm) + 1); return null; }),
            op(vm -> {
                if (i(vm) == 1) throw ReturnBreakContinueException.newContinue();
                if (i(vm) == stop) throw ReturnBreakContinueException.newBreak();
                if (ret && i(vm) == 2) throw new ReturnBreakContinueException("r" + i(vm));
                V.setVariable(vm, "log", V.getVariable(vm, "log") + "," + i(vm));
                return null;
            }));
    }

    @Test
    public void forLoopContinuesBreaksAndDropsItsFrame() {
        vm.put("log", "");
        assertNull(loop(4, false).invoke(vm));
        assertEquals(",0,2,3", vm.get("log"));
        // Only log is left, so neither i nor a stack entry outlives the loop.
        assertEquals(Collections.singleton("log"), vm.keySet());
    }

    @Test
    public void whileLoopContinuesBreaksAndReturns() {
        vm.put("n", 0);
        // n is global, while each pass creates local1, local2 and so on. n 2 continues and n 5
        // breaks, and the map ends holding n = 5 alone, so each pass's locals were dropped.
        WhileOperation w = new WhileOperation(op(vm -> true), op(vm -> {
            int n = (Integer) V.getVariable(vm, "n") + 1;
            V.setVariable(vm, "n", n);
            V.createVariable(vm, "local" + n, n);
            if (n == 2) throw ReturnBreakContinueException.newContinue();
            if (n == 5) throw ReturnBreakContinueException.newBreak();
            return null;
        }));
        assertNull(w.invoke(vm));
        assertEquals(Collections.singletonMap("n", 5), vm);
        vm.put("n", 0);
        // The loop does not stop a return: it leaves as the exception, carrying its value, and the
        // frame key is still removed.
        WhileOperation r = new WhileOperation(op(vm -> true), new ReturnOperation(k("out")));
        try {
            r.invoke(vm);
            fail();
        } catch (ReturnBreakContinueException e) {
            assertTrue(e.isReturn());
            assertEquals("out", e.getReturnValue());
        }
        assertFalse(vm.containsKey(COperation.STACK_KEY));
    }

    @Test
    public void functionCloneBindsArgumentsReturnsAndDropsItsFrame() {
        FunctionOperation def = new FunctionOperation("f", list("a", "b"));
        SequenceOperation body = new SequenceOperation();
        body.add(new ReturnOperation(concat(new GetOperation("a"), new GetOperation("b"), new GetOperation("g"))));
        body.add(op(vm -> { throw new AssertionError("after return"); }));
        def.setBody(body);
        vm.put("g", "!");
        vm.put("a", "global a");
        // Invoking the definition itself yields null. A call is a clone that gets its argument
        // operations through init.
        assertNull(def.invoke(vm));
        FunctionOperation call = (FunctionOperation) def.clone();
        call.init(list(new ConstantStringOperation("x"), new ConstantNumberOperation(5)));
        // a and b are bound to "x" and 5 in the call's frame, hiding the global a, while g comes
        // from the globals. Afterwards only g and a remain, with a unchanged.
        assertEquals("x5!", call.invoke(vm));
        assertEquals("global a", vm.get("a"));
        assertEquals(2, vm.size());
        // a return escaping a loop ends the function; loop and function frames are gone
        FunctionOperation withLoop = new FunctionOperation("h", list());
        withLoop.setBody(loop(9, true));
        FunctionOperation c2 = (FunctionOperation) withLoop.clone();
        c2.init(list());
        vm.put("log", "");
        // For stop 9: i 0 is logged, 1 continues, and 2 returns "r2", which becomes the function's
        // result.
        assertEquals("r2", c2.invoke(vm));
        assertEquals(",0", vm.get("log"));
        FunctionOperation failing = new FunctionOperation("e", list("a"));
        failing.setBody(op(vm -> { throw new AustinException("boom"); }));
        FunctionOperation c3 = (FunctionOperation) failing.clone();
        c3.init(list(k(1)));
        try {
            c3.invoke(vm);
            fail();
        } catch (AustinException e) {
            assertEquals("boom", e.getMessage());
        }
        // After the failure the map holds just the three globals, so the frame was removed here
        // too.
        assertEquals(new HashSet(list("g", "a", "log")), vm.keySet());
    }

    static ConcatOperation concat(Object... children) {
        ConcatOperation c = new ConcatOperation();
        c.init(list(children));
        return c;
    }

    @Test
    public void constantsConcatAndComments() {
        HashMap m = new HashMap(Collections.singletonMap("k", "v"));
        // Each invoke returns a separate map, so changing a returned map leaves later results
        // unchanged.
        ConstantMapOperation cm = new ConstantMapOperation(m);
        ((HashMap) cm.invoke(vm)).put("k", "changed");
        assertEquals(m, cm.invoke(vm));
        assertNotSame(cm.invoke(vm), cm.invoke(vm));
        assertEquals("true1.5null", concat(new ConstantBooleanOperation(true),
            new ConstantNumberOperation(1.5), new ConstantStringOperation(null)).invoke(vm));
        assertEquals("", concat().invoke(vm));

        SequenceOperation seq = new SequenceOperation();
        CommentOperation c1 = new CommentOperation(), c2 = new CommentOperation();
        c1.appendComment("// a\n");
        c1.setOffset(1, 0, 5);
        c2.appendComment("// b\n");
        c2.setOffset(2, 5, 10);
        seq.add(c1);
        seq.add(c2);
        seq.add(op(vm -> vm.put("ran", true)));
        seq.add(new CommentOperation());
        // c2 directly follows c1 and is merged into it: its text is appended, its line and end
        // offset are taken over, and c1's begin offset is kept. The empty comment after the
        // statement stays a separate child, hence three children.
        assertEquals(3, seq.m_alChildren.size());
        assertEquals("// a\n// b\n", c1.getComment());
        assertEquals(Arrays.asList(2, 0, 10), Arrays.asList(c1.getLine(), c1.getBeginOffset(), c1.getEndOffset()));
        assertNull(seq.invoke(vm));
        assertEquals(true, vm.get("ran"));
        assertNull(c1.invoke(vm));
    }

    @Test
    public void setAttrCreatesNestedMapsAndGetAttrReadsThem() {
        GetAttrOperation ma = new GetAttrOperation(new GetOperation("m"), k("a"));
        // Neither m nor m.a exists, so both are created as maps. The number key 1 is stored as the
        // string "1", and the set returns the value.
        assertEquals("v", new SetAttrOperation(ma, new ConstantNumberOperation(1), k("v")).invoke(vm));
        assertEquals(Collections.singletonMap("a", Collections.singletonMap("1", "v")), vm.get("m"));
        assertEquals("v", new GetAttrOperation(ma, k("1")).invoke(vm));
        assertNull(new GetAttrOperation(k("not a map"), k("1")).invoke(vm));
        // a variable created in a frame is found there, and the global stays apart
        new WhileOperation(op(vm -> !vm.containsKey("done")), op(vm -> {
            // This m is created in the loop's frame and hides the global m. done does not exist
            // yet, so setVariable makes it global and it outlives the loop.
            V.createVariable(vm, "m", new HashMap());
            new SetAttrOperation(new GetOperation("m"), k("x"), k(1)).invoke(vm);
            V.setVariable(vm, "done", V.getVariable(vm, "m"));
            return null;
        })).invoke(vm);
        assertEquals(Collections.singletonMap("x", 1), vm.get("done"));
        assertFalse(((Map) vm.get("m")).containsKey("x"));
    }

    @Test
    public void failureNamesTheOperationAndWhereItStands() {
        vm.put("m", new HashMap(Collections.singletonMap("a", "text")));
        // m.a is the string "text", so setting b on it throws a ClassCastException. It is reported
        // as a ScriptException naming the class, the position from setOffset and the cause.
        SetAttrOperation set = new SetAttrOperation(new GetAttrOperation(new GetOperation("m"), k("a")), k("b"), k(1));
        set.setOffset(3, 40, 52);
        try {
            set.invoke(vm);
            fail();
        } catch (ScriptException e) {
            assertEquals("Script execution failed on: SetAttrOperation at line 3, offsets 40-52"
                + " (java.lang.ClassCastException)", e.getMessage());
            assertTrue(e.getSourceThrowable() instanceof ClassCastException);
        }
    }
}
