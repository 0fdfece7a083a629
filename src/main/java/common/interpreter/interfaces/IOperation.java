package common.interpreter.interfaces;

import common.error.AustinException;

import java.util.HashMap;

/**
 * A node of a parsed script. The symbol table passed to invoke is the script's global scope.
 */
public interface IOperation
{
    Object invoke(HashMap symbolTable) throws AustinException;

    /** Where the operation stands in the script source: its line and its character offsets. */
    void setOffset(int line, int beginOffset, int endOffset);

    int getLine();

    int getBeginOffset();

    int getEndOffset();
}
