/*
 * Holds a container type choice as a ContainerTypeEnum value, with a name string copied from that
 * enum's db value and a type label read from the context's message resources. The constructor
 * calls init, which selects CATALOG_ENUM and copies its db value into name, and then reads the
 * label. setBean keeps name in step with the enum, while setName changes name alone.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.enum_.gen.ContainerTypeEnum;
import common.locale.ResourceList;

//===============================================
//######  ContainerTypeBean.java  ######
//===============================================

/**
 * <h3>ContainerTypeBean</h3>
 * contain information about the Container Types
 */
public class ContainerTypeBean implements INamed
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/ContainerTypeBean.java#1 $";
   	private static final String cvsTagName = "$Name$";

    ContainerTypeEnum bean;
    String name = "";
    String type = "";

//-----------------------------------------------------------------------------------
/**
 * <h3>ContainerTypeBean</h3>
 * 
 * @param context the austinContext
 */

    public ContainerTypeBean(AustinContext context)
    {
       // Sets bean and name to the catalog default. type is then set once from the context, and no
       // method here changes it afterward.
       init();
       type = context.getMessage(ResourceList.CATALOG_INFO_CONTAINER_TYPE).toString();
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>init</h3>
 * 
 * 
 */
    public void init()
    {
        // Resets to the catalog enum. Calling init again later also discards any name set through
        // setName, because name is recopied from the enum's db value.
        bean = ContainerTypeEnum.CATALOG_ENUM;
        name = bean.db;
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>getBean</h3>
 * 
 * @return ContainerTypeEnum
 */

    public ContainerTypeEnum getBean()
    {
        return bean;
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>setBean</h3>
 * 
 * @param newBean ContainerTypeEnum
 */

    public void setBean(ContainerTypeEnum newBean)
    {
       this.bean = newBean;
      // name is always the db value of the bean
        name = bean.db;
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>getType</h3>
 * 
 * @return String
 */

    public String getType()
    {
        return type;
    }

//-----------------------------------------------------------------------------------
/**
 * <h3>getName</h3>
 * 
 * @return String
 */

    public String getName()
    {
        return name;
    }


//-----------------------------------------------------------------------------------
/**
 * <h3>setName</h3>
 * 
 * @param newName String
 */

    public void setName(String newName)
    {
        // Only name changes here and bean keeps its value, so getBean and getName can disagree
        // until setBean or init runs again.
        name = newName;
    }
}
