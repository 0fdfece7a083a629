/*
 * Runs a script while loop: the condition operand is evaluated before each pass, and the body
 * operand runs while it is true. Control exceptions thrown by the body become loop control. The
 * loop always yields null.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WhileOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/WhileOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Unlike the argument-list operations, this one is built directly from its two operands. Both
	 * are also recorded in the child list, condition first.
	 */
	public WhileOperation(IOperation iopCond, IOperation iopWhileStmts)
		throws AustinException
	{
		m_alChildren = new ArrayList();
		m_alChildren.add(iopCond);
		m_alChildren.add(iopWhileStmts);

		m_iopCond = iopCond;
		m_iopWhileStmts = iopWhileStmts;
	}

	protected Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		pushStackFrame(hmLocalSymbolTable);

		// The condition must evaluate to a non-null Boolean; any other value makes the cast or
		// unboxing throw.
		while (((Boolean)m_iopCond.invoke(hmLocalSymbolTable)).booleanValue())
		{
			try
			{
				m_iopWhileStmts.invoke(hmLocalSymbolTable);
			}
			catch (ReturnBreakContinueException e)
			{
				// A return is rethrown so an enclosing function sees it. A break ends the loop
				// with null. A continue goes straight back to re-evaluating the condition.
				if (e.isReturn())
				{
					throw e;
				}
				else if (e.isBreak())
				{
					return null;
				}
				else if (e.isContinue())
				{
					continue;
				}
			}
		}

		return null;
	}

	IOperation m_iopCond;
	IOperation m_iopWhileStmts;
}
