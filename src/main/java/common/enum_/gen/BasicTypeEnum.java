/*
 * Defines five fixed attribute value types, each built once from the same index of three parallel
 * arrays and exposed as a named constant.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The basic types of an attribute value. */
public final class BasicTypeEnum extends NonLocalizedEnum {
  private BasicTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "string", "currency", "integer", "number", "number_enumeration"
  };
  public final static String[] nonLocalizedStrValues = {
    "STRING" /*string*/, "CURRENCY" /*currency*/, "INTEGER" /*integer*/, "NUMBER" /*number*/, "NUMBER_ENUMERATION" /*number_enumeration*/
  };
  /**
   * The numbers are not the array indexes: INTEGER_ENUM sits at index 2 but carries 9, so finding
   * a value by its number takes a search, not enums[n].
   */
  public final static int[] intValues = {
    1,2,9,11,16
  };
  /**
   * Must stay below the three arrays, because static fields initialize in text order and read
   * earlier they would still be null.
   */
  private static final BasicTypeEnum[] enums  = {
    new BasicTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new BasicTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new BasicTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new BasicTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new BasicTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])
  };
  public final static BasicTypeEnum STRING_ENUM = enums[0];
  public final static BasicTypeEnum CURRENCY_ENUM = enums[1];
  public final static BasicTypeEnum INTEGER_ENUM = enums[2];
  public final static BasicTypeEnum NUMBER_ENUM = enums[3];
  public final static BasicTypeEnum NUMBER_ENUMERATION_ENUM = enums[4];
}
