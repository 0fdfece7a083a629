/*
 * Reads role rows. process maps each result row through processRecord into an element of a
 * GenSecRolRole array. getByRoleName runs its lookup statement with that processor and keeps the
 * result only when it is a single row.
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
 * Row reader and statements of tsec_rol_role. Also reads the roles of a user for SecurityContext.
 */
public class GenSecRolRoleTable implements IRsProcessor
{
    /**
     * A typed empty array is used so that toArray builds a GenSecRolRole[]. The cast in
     * getByRoleName needs that element type.
     */
    private Object _arrayTypeObj[] = common.gendb.GenSecRolRole.EMPTY_ARRAY;
    /**
     * Built once when the class loads. process keeps no state between calls, so this one instance
     * serves them all.
     */
    private static GenSecRolRoleTable _inst = new GenSecRolRoleTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList objList = new ArrayList();
        // The perf-log marks bracket both reading the rows and building the array.
        ctx.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            GenSecRolRole rec = processRecord(ctx, rs);
            if(rec != null)
                objList.add(rec);
        }
        Object retArray[] = objList.toArray(_arrayTypeObj);
        ctx.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return retArray;
    }

    public static GenSecRolRole processRecord(AustinContext ctx, ResultSet rs)
        throws AustinException, SQLException
    {
        // Columns are read by position: company, role id, role name.
        int col = 1;
        int companyId = rs.getInt(col++);
        int roleId = rs.getInt(col++);
        // A null name from the row becomes "" in the GenSecRolRole constructor.
        String roleName = rs.getString(col++);
        return new GenSecRolRole(companyId, roleId, roleName);
    }

    /**
     * The role of that name in the company, or null when there is none.
     */
    public static GenSecRolRole getByRoleName(AustinContext ctx, String roleName, int companyId)
        throws AustinException
    {
        // The company fills the int parameter and the role name fills the string parameter.
        int intPars[] = {
            companyId
        };
        String strPars[] = {
            roleName
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYROLENAME, intPars, strPars);
        iQuery.setErrMsg("Failed to execute 'getByRoleName' on 'GenSecRolRole'.");
        GenSecRolRole applicationData[] = (GenSecRolRole[])iQuery.execute(inst());
        // Exactly one match returns that role. No match, or two or more matches, returns null, so
        // a duplicated name reads the same as a missing one.
        return applicationData.length == 1 ? applicationData[0] : null;
    }

}
