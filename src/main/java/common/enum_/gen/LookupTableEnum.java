/*
 * Defines no lookup tables: all three arrays and the instance array are empty, and with the
 * constructor private no instance can be made outside this class.
 */
package common.enum_.gen;

import common.enum_.NonLocalizedEnum;

/** Lookup tables whose keys a form field may hold. */
public final class LookupTableEnum extends NonLocalizedEnum {
  private LookupTableEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }

  public final static String[] dbNames = {
    
  };
  public final static String[] nonLocalizedStrValues = {
    
  };
  public final static int[] intValues = {
    
  };
  private static final LookupTableEnum[] enums  = {
    
  };
}
