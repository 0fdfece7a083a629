/*
 * Reads and writes default-view rows. process turns each result-set row into a
 * GenSecCduDefaultViewUser through processRecord and returns them as a typed array. getByUser
 * hands the shared instance to its query, so its rows come back in that form. insert passes a
 * row's four ids to the insert statement.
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
 * Row reader and statements of tsec_cdu_default_view_user; the static methods wrap the QueryXML statements.
 */
public class GenSecCduDefaultViewUserTable implements IRsProcessor
{
    /**
     * A typed empty array is used so that toArray builds a GenSecCduDefaultViewUser[] rather than
     * an Object[]. The cast in getByUser depends on that element type.
     */
    private Object _arrayTypeObj[] = common.gendb.GenSecCduDefaultViewUser.EMPTY_ARRAY;
    /**
     * Built once when the class loads. process keeps its list in a local variable, so this single
     * instance serves every call.
     */
    private static GenSecCduDefaultViewUserTable _inst = new GenSecCduDefaultViewUserTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        // The begin and end marks in the perf log bracket both the row loop and the array build.
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            GenSecCduDefaultViewUser rec = processRecord(ctx, rs);
            // processRecord, as written, always builds a row, so every result row is kept.
            if(rec != null)
                objList.add(rec);
        }
        // With no rows, the list is empty and toArray returns the shared EMPTY_ARRAY itself.
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    public static GenSecCduDefaultViewUser processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        // Columns are read by position: company, user, container, view.
        int col = 1;
        int companyId = rs.getInt(col++);
        int userId = rs.getInt(col++);
        int containerId = rs.getInt(col++);
        int viewId = rs.getInt(col++);
        return new GenSecCduDefaultViewUser(companyId, userId, containerId, viewId);
    }

    public static int insert(AustinContext ctx, GenSecCduDefaultViewUser genSecCduDefaultViewUser)
        throws AustinException
    {
        GenSecCduDefaultViewUser inParam = genSecCduDefaultViewUser;
        String DEFAULT_ERROR_MSG = "Failed to insert 'GenSecCduDefaultViewUser' object.";
        // The ints go to the statement in this order: company, user, container, view. No strings
        // are passed, so the string parameters are null.
        int intPars[] = {
            inParam.getCompanyId(), inParam.getUserId(), inParam.getContainerId(), inParam.getViewId()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, intPars, null, DEFAULT_ERROR_MSG);
        // A zero count raises AustinException; any other count is returned.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * The default views of the user in the company; empty when there are none.
     */
    public static GenSecCduDefaultViewUser[] getByUser(AustinContext ctx, int companyId, int userId)
        throws AustinException
    {
        // Company fills the first parameter and user the second.
        int intPars[] = {
            companyId, userId
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, intPars, null);
        iQuery.setErrMsg("Failed to execute 'getByUser' on 'GenSecCduDefaultViewUser'.");
        // When no row matches, process returns a zero-length array, so the caller gets an empty
        // array rather than null.
        return (GenSecCduDefaultViewUser[])iQuery.execute(inst());
    }

}
