/*
 * Holds the chosen diff options as a names string and an ids string. Both are reset to the literal
 * "All" by invalidate, which the constructor calls. getName reports the names string, and isValid
 * returns true in every state.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

//===============================================

//######  DiffCatItemsBean.java  ######

//===============================================



public class DiffCatItemsBean implements INamed

{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DiffCatItemsBean.java#1 $";
   	private static final String cvsTagName = "$Name:  $";

	public String diff_option_names;

	public String diff_option_ids;



	public DiffCatItemsBean() { invalidate(); }



	public String getType()  { return "diff cat items";  }



	public String getName()  { return diff_option_names; }



	public boolean isValid() { return true; }



	/**
	 * Puts both fields back to the state a new bean starts in. Unlike the context-based reset in
	 * DiffTypeBean, this text is not localized.
	 */
	public void invalidate() {

		diff_option_names = "All";

		diff_option_ids   = "All";

	}

}
