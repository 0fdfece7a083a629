/*
 * Defines the one service type, with database name "appsvr", upper-case string value "APPSVR" and
 * number 0, as APPSVR_ENUM.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The kinds of service that bind themselves in the RMI registry. */
public final class SvcTypeEnum extends NonLocalizedEnum {
  private SvcTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "appsvr"
  };
  public final static String[] nonLocalizedStrValues = {
    "APPSVR" /*appsvr*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Comes after the arrays it indexes, since static fields initialize in the order written.
   */
  private static final SvcTypeEnum[] enums  = {
    new SvcTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static SvcTypeEnum APPSVR_ENUM = enums[0];
}
