/*
 * Wraps any single object as a constant operation, storing the reference as given and setting the
 * constant flag, so its type is up to the caller.
 */
package common.interpreter.operation;

/**
  Constant operation whose value may be an Object of any type.
*/
public class ConstantObjectOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ConstantObjectOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public ConstantObjectOperation(Object oConstant) {
    this.m_oConstantValue = oConstant;
    this.m_bConstant = true;
  }
}
