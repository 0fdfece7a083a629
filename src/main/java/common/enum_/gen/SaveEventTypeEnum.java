/*
 * Defines one save cause, CA_WORKFLOW, numbered 0, with the same text as database name and string
 * value, exposed as CA_WORKFLOW_ENUM.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** What caused an entry to be saved. */
public final class SaveEventTypeEnum extends NonLocalizedEnum {
  private SaveEventTypeEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "CA_WORKFLOW"
  };
  public final static String[] nonLocalizedStrValues = {
    "CA_WORKFLOW" /*CA_WORKFLOW*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Built from the arrays above, which must precede it because static fields initialize in text
   * order.
   */
  private static final SaveEventTypeEnum[] enums  = {
    new SaveEventTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static SaveEventTypeEnum CA_WORKFLOW_ENUM = enums[0];
}
