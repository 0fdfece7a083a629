package common.austinBeans;

import com.ibm.ccd.connectivity.common.Distribution;

import common.context.AustinContext;
import common.error.AustinException;
import common.jspTools.UtilBean;

/**
 * DistributionSpecBean holds a distribution and builds
 * distribution drop downs for a company.
 */
public class DistributionSpecBean
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DistributionSpecBean.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * This becomes true only in init(); until then no distribution is held.
	 */
	private boolean isValid = false;
	private Distribution thisDist;

	/**
	 * construct the DistributionSpecBean
	 */
	public DistributionSpecBean(){}
	
	/**
	 * Initialize the DistributionSpecBean
	 *
	 * @param companyId: the company id of this distribution
	 * @param name: the name of the distribution object
	 * @param type: the type of the distribution object
	 */
	public void init(int companyId,String name,String type)
	{
		// Each call builds a new Distribution and drops the previous one.
		thisDist = new Distribution();
		thisDist.setCompanyId(companyId);
		thisDist.setName(name);
		thisDist.setType(type);
		isValid = true;
	}

	/**
	 * Get an array of distribution id and names given a companyId
	 *
	 * @param context: the AustinContext this company is part of
	 * @param companyId: the company id we want the list of distributions for
	 * @return an array of String arrays of size two containing all the distribution
	 * information associated with that company
	 */
	private String [][] getList(AustinContext context,int companyId)
	throws AustinException
	{
		// With no distributions for the company, both arrays below have length zero.
		Distribution distributions[] = Distribution.getByCompany(context,companyId);
		String [] names = new String[distributions.length];
		String [] ids = new String[distributions.length];

		for (int i =0;i < distributions.length;i++)
		{
			// the name is copied rather than referenced
			names[i] = new String (distributions[i].getName());
			// ids[i] and names[i] come from the same distribution, so the two arrays stay aligned
			// by index.
			ids   [i] = Integer.toString(distributions[i].getDistributionId());
		}
		// Row 0 holds the ids and row 1 the names. getDistDropDown passes them to
		// UtilBean.dropDown in that order.
		return (new String[][] {ids,names});
	}

	/**
	 * Builds a drop-down from the company's distributions. fieldName and defaultValue are passed
	 * through to UtilBean.dropDown unchanged.
	 */
	public String getDistDropDown(AustinContext context,int companyId,String fieldName,String defaultValue)
	throws AustinException
	{
		String [][] valueLists = getList(context,companyId);
		return UtilBean.dropDown(context,fieldName,valueLists[0],valueLists[1],defaultValue,null);
	}
}
