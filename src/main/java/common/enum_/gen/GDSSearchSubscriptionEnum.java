/*
 * Defines two GDSSearchSubscriptionEnum instances built from the same index of the dbNames,
 * nonLocalizedStrValues and intValues arrays. Static initialization adds maps from each of those
 * keys back to the instance, and newDropDown feeds the string values and db names to a
 * SelectInputCtrl. Index i of each array describes one instance, so the arrays must keep equal
 * lengths and matching order.
 */
package common.enum_.gen;

import common.context.AustinContext;
import common.enum_.NonLocalizedEnum;
import common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSSearchSubscriptionEnum extends NonLocalizedEnum {
  private GDSSearchSubscriptionEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName) {
    return newDropDown(cntx, attributeName, null);
  }
  /**
   * Skips setValue when value is null, which the two-argument overload always passes.
   */
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName, String value) {
    SelectInputCtrl ctrl = new SelectInputCtrl(cntx, attributeName, getStrValues(), getDbNames());
    if(value != null)
      ctrl.setValue(value);
    return ctrl;
  }
  public final static String[] dbNames = {
    "GDS_Search_Subscription_Default", "GDS_Search_Subscription_Search1"
  };
  public final static String[] nonLocalizedStrValues = {
    "SUBSCRIPTION_DEFAULT" /*GDS_Search_Subscription_Default*/, "SUBSCRIPTION_SCREEN1" /*GDS_Search_Subscription_Search1*/
  };
  public final static int[] intValues = {
    0,1
  };
  /**
   * Must stay after the arrays it reads, since static fields initialise in textual order and
   * earlier placement would see null arrays.
   */
  private static final GDSSearchSubscriptionEnum[] enums  = { 
    new GDSSearchSubscriptionEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new GDSSearchSubscriptionEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])

  };  
  /**
   * Equal to the indexes in enums, e.g. SUBSCRIPTION_SCREEN1 is 1, intValues[1] is 1 and
   * SUBSCRIPTION_SCREEN1_ENUM is enums[1].
   */
  public final static int SUBSCRIPTION_DEFAULT = 0;
  public final static int SUBSCRIPTION_SCREEN1 = 1;

  public final static GDSSearchSubscriptionEnum SUBSCRIPTION_DEFAULT_ENUM = enums[0];
  public final static GDSSearchSubscriptionEnum SUBSCRIPTION_SCREEN1_ENUM = enums[1];

  // Map DB values to Enums
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  // Maps string values to enums
  private static Map strValueToEnum;

  static {
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i],enums[i]);
      // Keys are decimal strings, so getEnumFromIntValue(1) looks up "1".
      intValueToEnum.put(""+intValues[i], enums[i]);
    }
    // Map String Values to Enums
    strValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }

  public final static GDSSearchSubscriptionEnum[] getEnums() { return enums; }
  public final static String[] getDbNames() { return dbNames; }
  public final static int[] getIntValues() { return intValues; }
  public final static GDSSearchSubscriptionEnum getEnumFromDbName(String dbName) { return (GDSSearchSubscriptionEnum)dbNameToEnum.get(dbName); }
  /**
   * Only "0" and "1" are keys, so any other int gives null.
   */
  public final static GDSSearchSubscriptionEnum getEnumFromIntValue(int intValue) { return (GDSSearchSubscriptionEnum)intValueToEnum.get(""+intValue);}

  public final static String[] getStrValues() { return nonLocalizedStrValues; }
  /**
   * Matches the exact string through String.equals, e.g. "SUBSCRIPTION_DEFAULT" gives enums[0],
   * while a differently cased or unknown string gives null.
   */
  public final static GDSSearchSubscriptionEnum getEnumFromStrValue(String strValue) { return (GDSSearchSubscriptionEnum)strValueToEnum.get(strValue);  }
}
