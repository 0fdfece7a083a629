/*
 * Wraps a fixed HashMap whose _invoke hands back a new copy on each call, so a caller changing the
 * returned map does not change the stored one.
 */
package common.interpreter.operation;

import java.util.HashMap;

public class ConstantMapOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ConstantMapOperation.java#1 $";
  private static final String cvsTagName = "$Name$";

  public ConstantMapOperation(HashMap value) {
    this.m_oConstantValue = value;
    this.m_bConstant = false;
  }


  public Object _invoke(HashMap params) {
    // HashMap.clone is shallow: the copy has its own entries, but the keys and values are the same
    // objects as in the stored map.
    return ((HashMap)m_oConstantValue).clone();
  }
}
