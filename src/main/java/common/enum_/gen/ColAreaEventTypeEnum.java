/*
 * Defines the single event type CHECKIN, whose database name, string value and number 0 come from
 * index 0 of three one-element arrays.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The kinds of event logged in a collaboration area's history. */
public final class ColAreaEventTypeEnum extends NonLocalizedEnum {
  private ColAreaEventTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "CHECKIN"
  };
  public final static String[] nonLocalizedStrValues = {
    "CHECKIN" /*CHECKIN*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Declared after the arrays it reads, since static fields initialize in text order.
   */
  private static final ColAreaEventTypeEnum[] enums  = {
    new ColAreaEventTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static ColAreaEventTypeEnum CHECKIN_ENUM = enums[0];
}
