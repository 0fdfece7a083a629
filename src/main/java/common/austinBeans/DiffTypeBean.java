/*
 * Holds the diff type names and ids as two strings that start as "All". They hold either the
 * literal text or, when the bean is built with a context, the localized SEARCH_INFO_ALL message.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.locale.ResourceList;

//===============================================

//######  DiffTypeBean.java  ######

//===============================================



public class DiffTypeBean implements INamed

{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DiffTypeBean.java#1 $";
   	private static final String cvsTagName = "$Name:  $";



	public String diff_type_names;

	public String diff_type_ids;



	public DiffTypeBean() { invalidate(); }

	/**
	 * Both fields get the same localized message, so names and ids hold identical text.
	 */
	public DiffTypeBean(AustinContext context) { invalidate(context); }



	public String getType()  { return "diff type"; }



	public String getName()  { return diff_type_names; }



	/**
	 * Returns true whatever the fields hold, so neither invalidate variant makes the bean report
	 * itself invalid.
	 */
	public boolean isValid() { return true; }



	/**
	 * Fixed-text reset used by the no-argument constructor; calling it on a bean built with a
	 * context replaces the localized text with the literal.
	 */
	public void invalidate() {

		diff_type_names = "All";

		diff_type_ids   = "All";

	}



	public void invalidate(AustinContext context) {

		diff_type_names = context.getMessage(ResourceList.SEARCH_INFO_ALL).toString();

		diff_type_ids   = context.getMessage(ResourceList.SEARCH_INFO_ALL).toString();
	}

}
