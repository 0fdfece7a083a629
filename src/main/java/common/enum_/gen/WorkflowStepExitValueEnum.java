/*
 * Defines the one workflow step exit value DONE, numbered 0, with the same text as database name
 * and string value.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** Exit values of a workflow step. */
public final class WorkflowStepExitValueEnum extends NonLocalizedEnum {
  private WorkflowStepExitValueEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "DONE"
  };
  public final static String[] nonLocalizedStrValues = {
    "DONE" /*DONE*/
  };
  public final static int[] intValues = {
    0
  };
  /**
   * Built from index 0 of the three arrays, which precede it so they are filled before this line
   * runs.
   */
  private static final WorkflowStepExitValueEnum[] enums  = {
    new WorkflowStepExitValueEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
  };
  public final static WorkflowStepExitValueEnum DONE_ENUM = enums[0];
}
