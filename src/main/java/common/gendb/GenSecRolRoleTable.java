package common.gendb;

import common.context.AustinContext;
import common.db.IGenDBTable;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table metadata and row reader for tsec_rol_role. Also reads the roles of a user for SecurityContext.
 */
public class GenSecRolRoleTable implements IRsProcessor, IGenDBTable
{
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    private Object _arrayTypeObj[] = common.gendb.GenSecRolRole.EMPTY_ARRAY;
    private static GenSecRolRoleTable _inst = new GenSecRolRoleTable();

    public String getTableName()
    {
        return "tsec_rol_role";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    public String getIndexType(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("TYPE");
        else
            return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String idxType = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(idxType) || "UNIQUE_KEY".equals(idxType);
    }

    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("DROP_STMT");
        else
            return null;
    }

    public String getCreateSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    public String getSynonymSql()
    {
        if(null != tableInfo)
            return (String)tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("DROP_STMT");
        else
            return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap hmIndexInfo = (HashMap)indexInfo.get(indexName);
        if(null != hmIndexInfo)
            return (String)hmIndexInfo.get("CREATE_STMT");
        else
            return null;
    }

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
        String roleName = rs.getString(col++);
        return new GenSecRolRole(companyId, roleId, roleName);
    }

    /**
     * The role of that name in the company, or null when there is none.
     */
    public static GenSecRolRole getByRoleName(AustinContext ctx, String roleName, int companyId)
        throws AustinException
    {
        int intPars[] = {
            companyId
        };
        String strPars[] = {
            roleName
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYROLENAME, intPars, strPars);
        iQuery.setErrMsg("Failed to execute 'getByRoleName' on 'GenSecRolRole'.");
        GenSecRolRole applicationData[] = (GenSecRolRole[])iQuery.execute(inst());
        return applicationData.length == 1 ? applicationData[0] : null;
    }

    static 
    {
        HashMap columnData = new HashMap();
        columnData.put("NAME", "rol_company_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "rol_role_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "rol_role_name");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "rol_admin");
        columnData.put("TYPE", "char");
        columnData.put("LENGTH", "1");
        tableColumns.add(columnData);
        tableInfo.put("DROP_STMT", "\n drop table tsec_rol_role cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table tsec_rol_role\n ( \n     rol_company_id                number(9, 0),\n     rol_role_id                   number(9, 0),\n     rol_role_name                 varchar2(100),\n     rol_admin                     char(1)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym rol;\n create synonym rol for tsec_rol_role;\n \n ");
    }
}
