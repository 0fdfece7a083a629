/*
 * Defines thirteen script variable names as fixed instances; each is built from one index of three
 * parallel arrays and exposed as a named constant. The database names are the lower-case variable
 * names and the string values are their upper-case forms.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** Names of the script variables that the script context provides. */
public final class ScriptContextEnum extends NonLocalizedEnum {
  private ScriptContextEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    "ctx", "outs", "special_outs", "charset", "ctr", "err", "wrn", "err_lines", "line", "file_row_number", "script_stats", "specmap", "original_doc_folder"
  };
  /**
   * Each trailing comment names the database entry at the same index; the order must match dbNames
   * exactly, since values are paired by position only.
   */
  public final static String[] nonLocalizedStrValues = {
    "CTX" /*ctx*/, "OUTS" /*outs*/, "SPECIAL_OUTS" /*special_outs*/, "CHARSET" /*charset*/, "CTR" /*ctr*/, "ERR" /*err*/, "WRN" /*wrn*/, "ERR_LINES" /*err_lines*/, "LINE" /*line*/, "FILE_ROW_NUMBER" /*file_row_number*/, "SCRIPT_STATS" /*script_stats*/, "SPECMAP" /*specmap*/, "ORIGINAL_DOC_FOLDER" /*original_doc_folder*/
  };
  /**
   * The numbers run 0 to 12 and equal the array index, so intValues[i] is i for every value here.
   */
  public final static int[] intValues = {
    0,1,2,3,4,5,6,7,8,9,10,11,12
  };
  /**
   * Must come after the three arrays, which static initialization fills first; adding a variable
   * means a new entry at the same index in all three arrays, a new element here and a new constant
   * below.
   */
  private static final ScriptContextEnum[] enums  = {
    new ScriptContextEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ScriptContextEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new ScriptContextEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new ScriptContextEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new ScriptContextEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new ScriptContextEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new ScriptContextEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new ScriptContextEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new ScriptContextEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new ScriptContextEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new ScriptContextEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]), new ScriptContextEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]), new ScriptContextEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12])
  };
  public final static ScriptContextEnum CTX_ENUM = enums[0];
  public final static ScriptContextEnum OUTS_ENUM = enums[1];
  public final static ScriptContextEnum SPECIAL_OUTS_ENUM = enums[2];
  public final static ScriptContextEnum CHARSET_ENUM = enums[3];
  public final static ScriptContextEnum CTR_ENUM = enums[4];
  public final static ScriptContextEnum ERR_ENUM = enums[5];
  public final static ScriptContextEnum WRN_ENUM = enums[6];
  public final static ScriptContextEnum ERR_LINES_ENUM = enums[7];
  /**
   * For example, LINE_ENUM is enums[8], built from "line", "LINE" and 8.
   */
  public final static ScriptContextEnum LINE_ENUM = enums[8];
  public final static ScriptContextEnum FILE_ROW_NUMBER_ENUM = enums[9];
  public final static ScriptContextEnum SCRIPT_STATS_ENUM = enums[10];
  public final static ScriptContextEnum SPECMAP_ENUM = enums[11];
  public final static ScriptContextEnum ORIGINAL_DOC_FOLDER_ENUM = enums[12];
}
