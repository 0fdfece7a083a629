/*
 * Reads workflow definition rows into GenWflWfdWorkflowDef objects. getById runs the named lookup
 * with company and id, passing the shared inst() processor. That processor walks the result set,
 * builds one object per row through processRecord, and returns a typed array. getById then checks
 * the array's length and returns its single element or null.
 */
package common.gendb;

import common.context.AustinContext;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Row reader for twfl_wfd_workflow_def; the static methods run the named statements in QueryXML.
 */
public class GenWflWfdWorkflowDefTable implements IRsProcessor
{
    /**
     * Typed empty template for toArray, which makes process return GenWflWfdWorkflowDef[] so the
     * cast in getById succeeds.
     */
    private Object _arrayTypeObj[] = common.gendb.GenWflWfdWorkflowDef.EMPTY_ARRAY;
    /**
     * One shared processor with no state tied to a single query.
     */
    private static GenWflWfdWorkflowDefTable _inst = new GenWflWfdWorkflowDefTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            GenWflWfdWorkflowDef genWflWfdWorkflowDef = processRecord(ctx, rs);
            if(genWflWfdWorkflowDef != null)
                objList.add(genWflWfdWorkflowDef);
        }
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    public static GenWflWfdWorkflowDef processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        // Columns by position: 1 company, 2 id, 3 name.
        int col = 1;
        int companyId = rs.getInt(col++);
        int id = rs.getInt(col++);
        // A NULL name comes back as null here; the constructor then turns it into "".
        String name = rs.getString(col++);
        return new GenWflWfdWorkflowDef(companyId, id, name);
    }

    /**
     * At most one row is expected: none gives null, and more than one raises.
     */
    public static GenWflWfdWorkflowDef getById(AustinContext ctx, int companyId, int id)
        throws AustinException
    {
        int intPars[] = {
            companyId, id
        };
        String strPars[] = null;
        String DEFAULT_ERROR_MSG = "Failed to execute 'getById' on 'GenWflWfdWorkflowDef'.";
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, intPars, strPars);
        iQuery.setErrMsg(DEFAULT_ERROR_MSG);
        // An empty result is a zero-length array, which the length checks below turn into null.
        GenWflWfdWorkflowDef applicationData[] = (GenWflWfdWorkflowDef[])iQuery.execute(inst());
        if(applicationData.length > 1)
            throw new AustinException("Too many values returned by GenWflWfdWorkflowDef.getById(...).");
        if(applicationData.length == 1)
            return applicationData[0];
        else
            return null;
    }
}
