/*
 * Holds one distribution row of a company. getByCompany runs a single query and turns each result
 * row into a Distribution by writing its private fields directly; the setters fill a Distribution
 * built with the public constructor, whose id stays -1.
 */
package com.ibm.ccd.connectivity.common;

import common.context.AustinContext;
import common.db.AbstractRsProcessor;
import common.db.IQuery;
import common.db.QueryXML;
import common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/** A distribution of a company: its id, name and type. */
public class Distribution
{
    /**
     * -1 marks a distribution not read from a row; only getByCompany sets the id.
     */
    private int m_distributionId = -1;
    private int m_companyId = -1;
    private String m_name;
    private String m_type;

    public Distribution()
    {
    }

    /** The company's distributions ordered by name; an empty array when it has none. */
    public static Distribution[] getByCompany(AustinContext ctx, int companyId) throws AustinException
    {
        IQuery query = ctx.getDBContext().newQuery(QueryXML.DIS_DISTRIBUTION_GETBYCOMPANY, new int[] {companyId}, null);
        query.setErrMsg("Failed to read the distributions of company " + companyId + ".");
        // The cast holds only if the processor answers an array of the type of the empty array it
        // is built with.
        return (Distribution[]) query.execute(new AbstractRsProcessor(new Distribution[0])
        {
            public Object processRecord(AustinContext c, ResultSet rs) throws AustinException, SQLException
            {
                Distribution dist = new Distribution();
                // Columns are read by name, so the query must keep these column names.
                dist.m_distributionId = rs.getInt("dis_id");
                dist.m_companyId = rs.getInt("dis_company_id");
                dist.m_name = rs.getString("dis_name");
                dist.m_type = rs.getString("dis_type");
                return dist;
            }
        });
    }

    public int getDistributionId()
    {
        return m_distributionId;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public void setType(String type)
    {
        m_type = type;
    }
}
