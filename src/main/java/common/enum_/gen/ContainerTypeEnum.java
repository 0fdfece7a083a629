/*
 * Defines two container types, CATALOG numbered 0 and CATEGORY_TREE numbered 1, each built from
 * one index of three parallel arrays.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The kinds of container that entries live in. */
public final class ContainerTypeEnum extends NonLocalizedEnum {
  private ContainerTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "CATALOG", "CATEGORY_TREE"
  };
  public final static String[] nonLocalizedStrValues = {
    "CATALOG" /*CATALOG*/, "CATEGORY_TREE" /*CATEGORY_TREE*/
  };
  public final static int[] intValues = {
    0,1
  };
  /**
   * Entry i is built from index i of each array, so a new type needs an entry at the same position
   * in all three arrays and one here.
   */
  private static final ContainerTypeEnum[] enums  = {
    new ContainerTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ContainerTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
  };
  public final static ContainerTypeEnum CATALOG_ENUM = enums[0];
  public final static ContainerTypeEnum CATEGORY_TREE_ENUM = enums[1];
}
