package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds one catalog attribute: its id, its name, and the table and item column that hold it, all
 * tied to one catalog id.
 */
public class CtgSpecAttributeBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/CtgSpecAttributeBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    /**
     * These fields are public and also have setters, and both routes write the same field. They
     * start as empty strings, so getters return "" rather than null until set.
     */
    public String attribId = "";
    public String attribName = "";
    public String attribItemColumn = "";
    public String attribTable = "";
    public String ctgId = "";//filled in by the constructor.
  
    /**
     * The same fixed label for every instance.
     */
    public String getType() {
 	   return "catalog attribute";
    }
    /**
     * Returns the same field as getAttribName(), so setAttribName also changes the INamed name.
     */
    public String getName() {
 	   return attribName;
    }
    
    /**
     * Constructor for specifying the catalog id.
     * @param id the catalog id
     */
    public CtgSpecAttributeBean (String id)
    {
        // The id is stored as given, null included; setCtgId can replace it later.
        ctgId = id;
    }

    /**
     * Sets the name
     * @param attribName the name of the attribute
     */
    public void setAttribName (String attribName)
    {
        this.attribName = attribName;
    }

    /**
     * Gets the name of the attribute
     * @return the name of the attribute
     */
    public String getAttribName ()
    {
        return attribName;
    }

    /**
     * Sets the attributeId
     * @param attribId the attribute id
     */
    public void  setAttribId (String attribId)
    {
        this.attribId = attribId;
    }

    /**
     * Gets the attribute id
     * @return the attribute id
     */
    public String getAttribId ()
    {
        return attribId;
    }

    /**
     * Sets the catalog id
     * @param ctgId the catalog id
     */
    public void setCtgId (String ctgId)
    {
        this.ctgId = ctgId;
    }

    /**
     * Gets the catalog id
     * @return the catalog id
     */
    public String  getCtgId ()
    {
        return ctgId;
    }
    
    /**
     * Sets the table that contains that attribute
     * @param attribTable the table that contains the attribute
     */
    public void setAttribTable (String attribTable)
    {
        this.attribTable = attribTable;
    }

    /**
     * Gets the table that contains the attribute
     * @return the table that contains the attribute
     */
    public String  getAttribTable ()
    {
        return attribTable;
    }
    
    /**
     * Sets the column that contains that attribute
     * @param attribItemColumn the column in the item table that contains the attribute
     */
    public void setAttribItemColumn (String attribItemColumn)
    {
        this.attribItemColumn = attribItemColumn;
    }

    /**
     * Gets the column called attribItemColumn
     * @return the column in the item table that contains the attribute
     */
    public String  getAttribItemColumn ()
    {
        return attribItemColumn;
    }


}
