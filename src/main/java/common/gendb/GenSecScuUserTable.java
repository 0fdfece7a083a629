package common.gendb;

import common.context.AustinContext;
import common.db.IGenDBTable;
import common.db.Int1DProcessor;
import common.db.IQuery;
import common.db.IRsProcessor;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table metadata and row reader for tsec_scu_user; the static methods wrap the QueryXML statements.
 */
public class GenSecScuUserTable implements IRsProcessor, IGenDBTable
{
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    private Object _arrayTypeObj[] = common.gendb.GenSecScuUser.EMPTY_ARRAY;
    private static GenSecScuUserTable _inst = new GenSecScuUserTable();

    public String getTableName()
    {
        return "tsec_scu_user";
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
        if(inParam.getUserId() == -1)
            inParam.setUserId(((int[])ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETNEXTID, null, null).execute(Int1DProcessor.inst()))[0]);
        int intPars[] = {
            inParam.getCompanyId(), inParam.getUserId()
        };
        String strPars[] = {
            inParam.getUsername(), inParam.getFirstName(), inParam.getLastName(), inParam.getUserEmail(), inParam.getActive()
        };
        int numRecords = ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERT, intPars, strPars, DEFAULT_ERROR_MSG);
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
        int intPars[] = {
            companyId
        };
        String strPars[] = {
            username
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY, intPars, strPars);
        iQuery.setErrMsg("Failed to execute 'getByUserCompany' on 'GenSecScuUser'.");
        GenSecScuUser applicationData[] = (GenSecScuUser[])iQuery.execute(inst());
        return applicationData.length == 1 ? applicationData[0] : null;
    }

    /**
     * The user of that id, or null when there is none.
     */
    public static GenSecScuUser getById(AustinContext ctx, int userId)
        throws AustinException
    {
        int intPars[] = {
            userId
        };
        IQuery iQuery = ctx.getDBContext().newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYID, intPars, null);
        iQuery.setErrMsg("Failed to execute 'getById' on 'GenSecScuUser'.");
        GenSecScuUser applicationData[] = (GenSecScuUser[])iQuery.execute(inst());
        return applicationData.length == 1 ? applicationData[0] : null;
    }

    static 
    {
        HashMap columnData = new HashMap();
        columnData.put("NAME", "scu_company_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_user_id");
        columnData.put("TYPE", "number");
        columnData.put("LENGTH", "9, 0");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_username");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_first_name");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_last_name");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "100");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_user_email");
        columnData.put("TYPE", "varchar2");
        columnData.put("LENGTH", "200");
        tableColumns.add(columnData);
        columnData = new HashMap();
        columnData.put("NAME", "scu_active");
        columnData.put("TYPE", "char");
        columnData.put("LENGTH", "1");
        tableColumns.add(columnData);
        tableInfo.put("DROP_STMT", "\n drop table tsec_scu_user cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table tsec_scu_user\n ( \n     scu_company_id                number(9, 0),\n     scu_user_id                   number(9, 0),\n     scu_username                  varchar2(100),\n     scu_first_name                varchar2(100),\n     scu_last_name                 varchar2(100),\n     scu_user_email                varchar2(200),\n     scu_active                    char(1)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym scu;\n create synonym scu for tsec_scu_user;\n \n ");
    }
}
