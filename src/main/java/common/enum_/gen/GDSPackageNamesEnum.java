/*
 * Defines twelve GDSPackageNamesEnum instances, each pairing a db name, a non-localized string
 * value and an int value taken from the same index of three parallel arrays. Class initialization
 * first builds the instances from those arrays. It then exposes them through int constants and
 * *_ENUM fields, and fills three HashMaps so that a db name, a string value or an int value can
 * each be turned back into its instance. The newDropDown methods hand the string values and db
 * names to a SelectInputCtrl.
 */
package common.enum_.gen;

import common.context.AustinContext;
import common.enum_.NonLocalizedEnum;
import common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSPackageNamesEnum extends NonLocalizedEnum {
  /**
   * Private, so the twelve objects in enums are the only instances the lookups and constants can
   * hand out.
   */
  private GDSPackageNamesEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName) {
    return newDropDown(cntx, attributeName, null);
  }
  /**
   * Passes getStrValues() and then getDbNames(), so entry i of each array stays paired in the
   * control; setValue is skipped for null, which is what the two-argument overload passes.
   */
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName, String value) {
    SelectInputCtrl ctrl = new SelectInputCtrl(cntx, attributeName, getStrValues(), getDbNames());
    if(value != null)
      ctrl.setValue(value);
    return ctrl;
  }
  public final static String[] dbNames = {
    "com.ibm.cgd", "common", "supply", "demand", "factory", "business", "impl", "datamodel", "transaction", "util", "ui", "service"
  };
  public final static String[] nonLocalizedStrValues = {
    "ROOT_PATH" /*com.ibm.cgd*/, "COMMON" /*common*/, "SUPPLY" /*supply*/, "DEMAND" /*demand*/, "FACTORY" /*factory*/, "BUSINESS" /*business*/, "IMPL" /*impl*/, "DATAMODEL" /*datamodel*/, "TRANSACTION" /*transaction*/, "UTIL" /*util*/, "UI" /*ui*/, "SERVICE" /*service*/
  };
  public final static int[] intValues = {
    0,1,2,3,4,5,6,7,8,9,10,11
  };
  /**
   * Static fields initialise in textual order, so the three arrays above must stay declared before
   * this one; placed below it, they would still be null here and construction would throw
   * NullPointerException.
   */
  private static final GDSPackageNamesEnum[] enums  = { 
    new GDSPackageNamesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new GDSPackageNamesEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new GDSPackageNamesEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new GDSPackageNamesEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new GDSPackageNamesEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new GDSPackageNamesEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new GDSPackageNamesEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new GDSPackageNamesEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new GDSPackageNamesEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new GDSPackageNamesEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new GDSPackageNamesEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]), new GDSPackageNamesEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11])

  };  
  /**
   * Each int constant equals its index in enums and its entry in intValues, e.g. SUPPLY is 2,
   * intValues[2] is 2, and SUPPLY_ENUM is enums[2] with db name supply.
   */
  public final static int ROOT_PATH = 0;
  public final static int COMMON = 1;
  public final static int SUPPLY = 2;
  public final static int DEMAND = 3;
  public final static int FACTORY = 4;
  public final static int BUSINESS = 5;
  public final static int IMPL = 6;
  public final static int DATAMODEL = 7;
  public final static int TRANSACTION = 8;
  public final static int UTIL = 9;
  public final static int UI = 10;
  public final static int SERVICE = 11;

  public final static GDSPackageNamesEnum ROOT_PATH_ENUM = enums[0];
  public final static GDSPackageNamesEnum COMMON_ENUM = enums[1];
  public final static GDSPackageNamesEnum SUPPLY_ENUM = enums[2];
  public final static GDSPackageNamesEnum DEMAND_ENUM = enums[3];
  public final static GDSPackageNamesEnum FACTORY_ENUM = enums[4];
  public final static GDSPackageNamesEnum BUSINESS_ENUM = enums[5];
  public final static GDSPackageNamesEnum IMPL_ENUM = enums[6];
  public final static GDSPackageNamesEnum DATAMODEL_ENUM = enums[7];
  public final static GDSPackageNamesEnum TRANSACTION_ENUM = enums[8];
  public final static GDSPackageNamesEnum UTIL_ENUM = enums[9];
  public final static GDSPackageNamesEnum UI_ENUM = enums[10];
  public final static GDSPackageNamesEnum SERVICE_ENUM = enums[11];

  // Map DB values to Enums
  private static Map dbNameToEnum = new HashMap();
  /**
   * Keyed by the decimal string of the int value rather than by an Integer.
   */
  private static Map intValueToEnum = new HashMap();
  // Maps string values to enums
  private static Map strValueToEnum;

  static {
    // Loops to dbNames.length, so intValues and enums must be at least as long or class
    // initialization fails; a repeated key would let the later index replace the earlier in its
    // map.
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i],enums[i]);
      // The key is built by string concatenation, e.g. 11 becomes "11", and getEnumFromIntValue
      // builds its key the same way.
      intValueToEnum.put(""+intValues[i], enums[i]);
    }
    // Map String Values to Enums
    strValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }

  /**
   * Returns the field itself, not a copy, so every caller and newDropDown share one array.
   */
  public final static GDSPackageNamesEnum[] getEnums() { return enums; }
  public final static String[] getDbNames() { return dbNames; }
  public final static int[] getIntValues() { return intValues; }
  /**
   * Returns null for any name not in dbNames, including null, since no null key is stored; e.g.
   * "supply" gives SUPPLY_ENUM.
   */
  public final static GDSPackageNamesEnum getEnumFromDbName(String dbName) { return (GDSPackageNamesEnum)dbNameToEnum.get(dbName); }
  /**
   * An int outside 0 to 11, e.g. 12, becomes the absent key "12", so the result is null.
   */
  public final static GDSPackageNamesEnum getEnumFromIntValue(int intValue) { return (GDSPackageNamesEnum)intValueToEnum.get(""+intValue);}

  public final static String[] getStrValues() { return nonLocalizedStrValues; }
  public final static GDSPackageNamesEnum getEnumFromStrValue(String strValue) { return (GDSPackageNamesEnum)strValueToEnum.get(strValue);  }
}
