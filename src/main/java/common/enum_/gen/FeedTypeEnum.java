/*
 * Defines the one feed type ITEM_FEED, numbered 0, built from index 0 of three single-entry
 * arrays.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The kinds of data feed. */
public final class FeedTypeEnum extends NonLocalizedEnum {
  private FeedTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "ITEM_FEED"
  };
  public final static String[] nonLocalizedStrValues = {
    "ITEM_FEED" /*ITEM_FEED*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Placed after the arrays, since static initialization runs top to bottom.
   */
  private static final FeedTypeEnum[] enums  = {
    new FeedTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static FeedTypeEnum ITEM_FEED_ENUM = enums[0];
}
