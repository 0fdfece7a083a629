/*
 * Wraps a Date together with the context used to format and parse it, plus an optional qualifier
 * word that tells one date field from another. The full constructor stores the context and date,
 * takes the type label from the context's messages, and keeps the qualifier only when
 * StringUtils.checkString yields something other than an empty string. getType and getWhichString
 * append the qualifier when it is present. getName renders the label, qualifier and date in the
 * user's format, and setName parses text back into the date through the same date context.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.locale.ResourceList;
import common.util.StringUtils;

import java.util.Date;

//===============================================
//######  DateBean.java  ######
//===============================================

/**
 * <h3>DateBean</h3>
 * A bean for dates
 */
public class DateBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DateBean.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Needed by getName and setName; only the three-argument constructor sets it.
	 */
	AustinContext m_ctx = null;
    Date m_date = null;
    /**
     * Stays null unless the constructor receives a usable qualifier; getType and getWhichString
     * test it against null.
     */
    String whichBean;
    String m_type = "";

//-----------------------------------------------------------------------------------
/**
 * <h3>DateBean</h3>
 * 
 * 
 */

	public DateBean()
	{
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>DateBean</h3>
 * 
 * @param context AustinContext
 * @param iDate Date
 * @param which String
 */

	public DateBean(AustinContext context, java.util.Date iDate, String which)
	{
		m_ctx = context;
		m_date = iDate;
        m_type = context.getMessage(ResourceList.AUSTINBEANS_INFO_DATE).toString();
        // With which set to "start", getType returns the label followed by " start" and
        // getWhichString returns "_start". An empty qualifier leaves whichBean null, so both
        // methods drop the suffix.
        if (!StringUtils.checkString(which,"").equals(""))
        {
            whichBean = which;
        }
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>setType</h3>
 * 
 * @param type String
 */

	public void setType(String type) 
	{ 
		// Replaces the label only; getType still appends the qualifier when one was kept.
		m_type = type;
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>getType</h3>
 * 
 * @return String
 */

	public String getType()
	{
        if (whichBean != null)
        {
        	return m_type + " " + whichBean;
        }
        else
        {
            return m_type;
        }
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>getWhichString</h3>
 * 
 * @return String
 */

    public String getWhichString()
    {
        if (whichBean != null)
        {
            return "_"+whichBean;
        }
        else
        {
            return "";
        }
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>getName</h3>
 * 
 * @return String
 */

	public String getName()
	{
		// Reads the label from the context again instead of using m_type, so a label set through
		// setType does not appear in the name.
		return (m_ctx.getMessage(ResourceList.AUSTINBEANS_INFO_DATE)).toString() + " " + whichBean + " " + m_ctx.getDateContext().formatDateAsUserSpecified(m_date, true);
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>setName</h3>
 * 
 * @param d String
 */

	public void setName(String d)
	{
		try
		{
            // m_ctx is expected to be set already; failures are ignored
			m_date = m_ctx.getDateContext().parseDate(d);
		}
		catch (Exception e)
		{
		}
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>setDate</h3>
 * 
 * @param d Date
 */

	public void setDate(Date d)
	{
		// Stores the date directly, without the parse that setName goes through.
		m_date = d;
	}

//-----------------------------------------------------------------------------------
/**
 * <h3>getDate</h3>
 * 
 * @return Date
 */

	public Date getDate()
	{
		return m_date;
	}
}
