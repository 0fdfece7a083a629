/*
 * Runs a block of script operations one after another and keeps comments compact while the block
 * is being built. add appends each operation but folds a comment into a comment directly before
 * it. _invoke runs the children in list order against the same stack and always returns null.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SequenceOperation extends COperation
{

    /**
     * The child list must exist before add is called, because add reads its size.
     */
    public SequenceOperation()
    {
        m_alChildren = new ArrayList();
    }

    public void add(IOperation operation)
    {
        IOperation lastOperation;
        // Consecutive comments are merged into one comment operation
        if((operation instanceof CommentOperation) && m_alChildren.size() > 0 && ((lastOperation = (IOperation)m_alChildren.get(m_alChildren.size() - 1)) instanceof CommentOperation))
        {
            ((CommentOperation)lastOperation).appendComment(((CommentOperation)operation).getComment());
            // The merged comment takes the new comment's line and spans from the first comment's
            // begin offset to the new comment's end offset.
            lastOperation.setOffset(operation.getLine(), lastOperation.getBeginOffset(), operation.getEndOffset());
        } else
        {
            m_alChildren.add(operation);
        }
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        // Results of the children are discarded; an exception from any child stops the rest of the
        // block.
        for(int i = 0; i < m_alChildren.size(); i++)
            ((IOperation)m_alChildren.get(i)).invoke(stack);

        return null;
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/SequenceOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
}
