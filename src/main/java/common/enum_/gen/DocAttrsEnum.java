/*
 * Defines three document attribute keys, CHARSET, DELETE_AFTER_DISTRIBUTION and GENERATED,
 * numbered 0 to 2 in array order.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** Keys of the attributes of a stored document. */
public final class DocAttrsEnum extends NonLocalizedEnum {
  private DocAttrsEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "CHARSET", "DELETE_AFTER_DISTRIBUTION", "GENERATED"
  };
  /**
   * Each string value equals its database name; the trailing comment on each names the database
   * entry it pairs with.
   */
  public final static String[] nonLocalizedStrValues = {
    "CHARSET" /*CHARSET*/, "DELETE_AFTER_DISTRIBUTION" /*DELETE_AFTER_DISTRIBUTION*/, "GENERATED" /*GENERATED*/
  };
  public final static int[] intValues = {
    0,1,2
  };
  /**
   * Built after the arrays because static fields initialize in text order; each instance reads one
   * shared index from all three.
   */
  private static final DocAttrsEnum[] enums  = {
    new DocAttrsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new DocAttrsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new DocAttrsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
  };
  public final static DocAttrsEnum CHARSET_ENUM = enums[0];
  public final static DocAttrsEnum DELETE_AFTER_DISTRIBUTION_ENUM = enums[1];
  public final static DocAttrsEnum GENERATED_ENUM = enums[2];
}
