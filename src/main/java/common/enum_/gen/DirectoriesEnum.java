/*
 * Defines one directory value whose database name and string value are both lower-case "catalog"
 * and whose number is 0.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** Folders under a company's supplier base. */
public final class DirectoriesEnum extends NonLocalizedEnum {
  private DirectoriesEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "catalog"
  };
  public final static String[] nonLocalizedStrValues = {
    "catalog" /*catalog*/
  };
  public final static int[] intValues = {
    0
  };
  private static final DirectoriesEnum[] enums  = {
    new DirectoriesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  /**
   * Named CATALOG_DIR_ENUM rather than after its string value, and built from index 0 of the
   * arrays above.
   */
  public final static DirectoriesEnum CATALOG_DIR_ENUM = enums[0];
}
