/*
 * Reads and writes user rows. process turns each result row into a GenSecScuUser through
 * processRecord. getByUserCompany and getById run their lookups with the shared instance and
 * return either a single user or null. insert writes a row, first drawing an id from a sequence
 * query when the row's id is -1. It sets that id on the object passed in, so the caller sees the
 * new id afterwards.
 */
package common.gendb;

import common.context.AustinContext;
import common.db.Int1DProcessor;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Row reader and statements of tsec_scu_user; the static methods wrap the QueryXML statements.
 */
public class GenSecScuUserTable implements IRsProcessor
{
    /**
     * A typed empty array is used so that toArray builds a GenSecScuUser[], which the lookups cast
     * to.
     */
    private Object _arrayTypeObj[] = common.gendb.GenSecScuUser.EMPTY_ARRAY;
    /**
     * Built once when the class loads and shared by every lookup, since process keeps no state
     * between calls.
     */
    private static GenSecScuUserTable _inst = new GenSecScuUserTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // The perf-log marks bracket both reading the rows and building the array.
        while(rs.next()) 
        {
            GenSecScuUser rec = processRecord(ctx, rs);
            if(rec != null)
                objList.add(rec);
        }
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    public static GenSecScuUser processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        // Columns are read by position: company, user id, username, first name, last name,
        // email, active.
        int col = 1;
        // Each statement read through this processor must return these seven columns in this
        // order.
        int companyId = rs.getInt(col++);
        int userId = rs.getInt(col++);
        String username = rs.getString(col++);
        String firstName = rs.getString(col++);
        String lastName = rs.getString(col++);
        String userEmail = rs.getString(col++);
        String active = rs.getString(col++);
        return new GenSecScuUser(companyId, userId, username, firstName, lastName, userEmail, active);
    }

    /**
     * A user id of -1 is replaced, in the row and in the table, by the next value of
     * seq_scu_user_id. A zero row count raises AustinException.
     */
    public static int insert(AustinContext ctx, GenSecScuUser genSecScuUser)
        throws AustinException
    {
        GenSecScuUser inParam = genSecScuUser;
        String DEFAULT_ERROR_MSG = "Failed to insert 'GenSecScuUser' object.";
        // Example: if the sequence query's one-value array holds 42, then 42 is stored in the
        // object and also sent as the user id in the insert below. Any other id is used as it is.
        if(inParam.getUserId() == -1)
            inParam.setUserId(((int[])ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETNEXTID, null, null).execute(Int1DProcessor.inst()))[0]);
        // The ints are company and then user id.
        int intPars[] = {
            inParam.getCompanyId(), inParam.getUserId()
        };
        // The strings go in this order: username, first name, last name, email, active.
        String strPars[] = {
            inParam.getUsername(), inParam.getFirstName(), inParam.getLastName(), inParam.getUserEmail(), inParam.getActive()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERT, intPars, strPars, DEFAULT_ERROR_MSG);
        // Even when this throws, an id drawn above stays set on the object.
        if(numRecords == 0)
            throw new AustinException(DEFAULT_ERROR_MSG);
        else
            return numRecords;
    }

    /**
     * The user of that name in the company, or null when there is none.
     */
    public static GenSecScuUser getByUserCompany(AustinContext ctx, String username, int companyId)
        throws AustinException
    {
        // The company fills the int parameter and the username fills the string parameter.
        int intPars[] = {
            companyId
        };
        String strPars[] = {
            username
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY, intPars, strPars);
        iQuery.setErrMsg("Failed to execute 'getByUserCompany' on 'GenSecScuUser'.");
        GenSecScuUser applicationData[] = (GenSecScuUser[])iQuery.execute(inst());
        // Only a single match is returned. None, or more than one, gives null.
        return applicationData.length == 1 ? applicationData[0] : null;
    }

    /**
     * The user of that id, or null when there is none.
     */
    public static GenSecScuUser getById(AustinContext ctx, int userId)
        throws AustinException
    {
        // The user id is the only parameter, so no company is involved in this lookup.
        int intPars[] = {
            userId
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYID, intPars, null);
        iQuery.setErrMsg("Failed to execute 'getById' on 'GenSecScuUser'.");
        GenSecScuUser applicationData[] = (GenSecScuUser[])iQuery.execute(inst());
        // An id with no row gives an empty array and therefore null.
        return applicationData.length == 1 ? applicationData[0] : null;
    }

}
