/*
 * Defines the single user setting DATETIMEOUTPUTFORMAT, numbered 0, whose database name and string
 * value share one text.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** The settings a user may hold. */
public final class UserSettingEnum extends NonLocalizedEnum {
  private UserSettingEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "DATETIMEOUTPUTFORMAT"
  };
  public final static String[] nonLocalizedStrValues = {
    "DATETIMEOUTPUTFORMAT" /*DATETIMEOUTPUTFORMAT*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Its one instance reads index 0 of the arrays above, which static initialization fills first
   * because they come earlier.
   */
  private static final UserSettingEnum[] enums  = {
    new UserSettingEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static UserSettingEnum DATETIMEOUTPUTFORMAT_ENUM = enums[0];
}
