/*
 * Wraps a fixed Integer or Double as a constant operation; the two constructors differ only in the
 * type they accept and store the value as given.
 */
package common.interpreter.operation;

public class ConstantNumberOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  private static final String cvsHeader =
    "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ConstantNumberOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public ConstantNumberOperation(Integer value) {
    this.m_oConstantValue = value;
    this.m_bConstant = true;
  }
  public ConstantNumberOperation(Double value) {
    this.m_oConstantValue = value;
    this.m_bConstant = true;
  }
}
