/*
 * Defines the single mapping type UOM, numbered 0, whose database name and string value are the
 * same text.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The kinds of entry-to-entry mapping. */
public final class MapTypeEnum extends NonLocalizedEnum {
  private MapTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "UOM"
  };
  public final static String[] nonLocalizedStrValues = {
    "UOM" /*UOM*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Reads index 0 of the arrays above, which static initialization has already filled.
   */
  private static final MapTypeEnum[] enums  = {
    new MapTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static MapTypeEnum UOM_ENUM = enums[0];
}
