/*
 * Carries one event condition string. getName returns it, and getById stores its argument directly
 * without any lookup.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

public class EventConditionsBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/EventConditionsBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    /**
     * Null until getById is called, so getName returns null before then.
     */
    public String cond;

    public EventConditionsBean(){
    }
    
    public String getType(){
        return "event conditions";
    }
    
    public String getName(){
        return cond;
    }
    
    public void getById(String inCond){
        cond = inCond;
    }
    
}
