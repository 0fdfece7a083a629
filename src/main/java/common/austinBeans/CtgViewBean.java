package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * The CtgViewBean is used to help maintain Catalog Views and should only act
 * as a container for the data.
 */
public class CtgViewBean implements INamed
{
   public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/CtgViewBean.java#1 $";
   private static final String cvsTagName = "$Name:  $";

   /** The name of the catalog view */
   private String m_sCtgViewName = "";

   /** The id of the catalog view */
   private int    m_iCtgViewId = -1;

   /**
    * The same fixed label for every view.
    */
   public String getType()
   {
      return "Catalog View";
   }

   /**
    * Returns the same field as getCtgViewName(), so setCtgViewName also renames the bean as seen
    * through INamed.
    */
   public String getName()
   {
      return m_sCtgViewName;
   }

   /**
    * Returns the name of the catalog view
    * @return the name of the catalog view
    */
   public String getCtgViewName()
   {
       return m_sCtgViewName;
   }

   /**
    * Sets the name of the catalog view
    * @param value the name of the catalog view
    */
   public void setCtgViewName(String value)
   {
       m_sCtgViewName = value;
   }

   /**
    * Returns the id of the catalog view
    * @return the id of the catalog view
    */
   public int getCtgViewId()
   {
       return m_iCtgViewId;
   }

   /**
    * Sets the id of the catalog view
    * @param nId the value to set
    */
   public void setCtgViewId(int nId)
   {
     // No range check is made; -1 is the id until one is set.
     m_iCtgViewId = nId;
   }
}
