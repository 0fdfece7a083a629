/*
 * Runs attribute validation for one input row from a script. _init takes the attribute-map operand
 * and an optional spec-map operand. _invoke evaluates them, then collects the context, the error,
 * warning and error-line writers, the current line, the row number and the stats from the script's
 * symbol table. It passes all of these to a new ValidateMappedAttribs and returns whatever its
 * validate call returns.
 */
package common.interpreter.operation;

import com.ibm.ccd.connectivity.common.ValidateMappedAttribs;
import com.ibm.ccd.content.interfaces.ISpecMap;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptStats;
import common.logger.Logger;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class ValidateMappedAttribsOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ValidateMappedAttribsOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static Logger logger = Logger.getLogger(ValidateMappedAttribsOperation.class.getName());

	protected  void _init(ArrayList ar)
		throws AustinException
	{
		m_iopAttribsObj = (IOperation) ar.get(0);

		// The spec-map operand is optional, so a script may pass one argument or two. Arguments
		// after the second are ignored.
		if (ar.size() > 1) m_iopSpecmap = (IOperation) ar.get(1);
	}

	protected  Object _invoke(HashMap hmLocalSymbolTable)
		throws AustinException
	{
		// The first operand must evaluate to a HashMap of attributes, or the cast throws
		// ClassCastException.
		HashMap hmAttribs = (HashMap) m_iopAttribsObj.invoke(hmLocalSymbolTable);

		AustinContext ctx = (AustinContext) getVariable(hmLocalSymbolTable, ScriptContextEnum.CTX_ENUM.db);
		Writer wrErr = (Writer) getVariable(hmLocalSymbolTable, ScriptContextEnum.ERR_ENUM.db);
		Writer wrWrn = (Writer) getVariable(hmLocalSymbolTable, ScriptContextEnum.WRN_ENUM.db);
        Writer wrErrLines = (Writer) getVariable(hmLocalSymbolTable, ScriptContextEnum.ERR_LINES_ENUM.db);
		String strLine = (String) getVariable(hmLocalSymbolTable, ScriptContextEnum.LINE_ENUM.db);
		Integer rowNumber = (Integer) getVariable(hmLocalSymbolTable, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);        
		ScriptStats stats = (ScriptStats) getVariable(hmLocalSymbolTable, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        // An explicit spec-map argument takes precedence. Without one, the spec map already stored
        // in the symbol table under the SPECMAP key is used.
        ISpecMap map = null;
        if (m_iopSpecmap != null) {
            map = (ISpecMap) m_iopSpecmap.invoke(hmLocalSymbolTable);
        } else {
            map = (ISpecMap) getVariable(hmLocalSymbolTable, ScriptContextEnum.SPECMAP_ENUM.db);
        }

		return new ValidateMappedAttribs().validate(hmAttribs, ctx, wrErr, wrWrn, wrErrLines, strLine, rowNumber, map, stats);
	}

	/**
	 * Operand that yields the attribute map; set from the first argument.
	 */
	IOperation m_iopAttribsObj = null;
    /**
     * Stays null when only one argument was given, which is how _invoke chooses the symbol-table
     * fallback.
     */
    IOperation m_iopSpecmap = null;
}
