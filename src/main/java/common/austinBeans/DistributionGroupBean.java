package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * The DistributionGroupBean holds the checked distribution groups and
 * distributions.
 */
public class DistributionGroupBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DistributionGroupBean.java#1 $";
   	private static final String cvsTagName = "$Name:  $";

    // distribution groups checked
    private String distGrpAll;

    // distributions checked
    private String distAll;

    /**
     * Set only by setNames and kept apart from the lists stored by updateData; it is null until
     * set.
     */
    private String _names;

    /**
     * Both labels are fixed. getName ignores _names.
     */
    public String getType()
    {
        return ("distribution group");
    }

    public String getName()
    {
        return ("Distribution");
    }

    /**
     * Get the distribution group list.
     * @return the distribution group list
     */
    public String getDistGrpsString()
    {
        return distGrpAll;
    }

    /**
     * Get the distribution list.
     * @return the distribution list
     */
    public String getDistsString()
    {
        return distAll;
    }

    /**
     * Distributions come first and groups second, the reverse of the field order. Swapping the
     * arguments stores each list in the other field.
     */
    public void updateData(String distributionsAll, String distGrpsAll)
    {
        distAll = distributionsAll;
        distGrpAll = distGrpsAll;
    }

    public String getNames()
    {
        return _names;
    }

    public void setNames(String names)
    {
        _names = names;
    }
}
