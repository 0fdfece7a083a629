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
 * Table metadata and row reader for tsec_cdu_default_view_user; the static methods wrap the QueryXML statements.
 */
public class GenSecCduDefaultViewUserTable implements IRsProcessor, IGenDBTable
{
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    private Object _arrayTypeObj[] = common.gendb.GenSecCduDefaultViewUser.EMPTY_ARRAY;
    private static GenSecCduDefaultViewUserTable _inst = new GenSecCduDefaultViewUserTable();

    public String getTableName()
    {
        return "tsec_cdu_default_view_user";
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
            GenSecCduDefaultViewUser rec = processRecord(ctx, rs);
            if(rec != null)
                objList.add(rec);
        }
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
        int intPars[] = {
            inParam.getCompanyId(), inParam.getUserId(), inParam.getContainerId(), inParam.getViewId()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, intPars, null, DEFAULT_ERROR_MSG);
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
        int intPars[] = {
            companyId, userId
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, intPars, null);
        iQuery.setErrMsg("Failed to execute 'getByUser' on 'GenSecCduDefaultViewUser'.");
        return (GenSecCduDefaultViewUser[])iQuery.execute(inst());
    }

    static 
    {
        HashMap columnData = new HashMap();
        columnData.put("NAME", "cdu_company_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "cdu_user_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "cdu_container_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "cdu_view_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        tableInfo.put("DROP_STMT", "\n drop table tsec_cdu_default_view_user cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table tsec_cdu_default_view_user\n ( \n     cdu_company_id                number(9, 0),\n     cdu_user_id                   number(9, 0),\n     cdu_container_id              number(9, 0),\n     cdu_view_id                   number(9, 0)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cdu;\n create synonym cdu for tsec_cdu_default_view_user;\n \n ");
    }
}
