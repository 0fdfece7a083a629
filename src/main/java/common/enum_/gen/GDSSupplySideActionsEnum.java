/*
 * Defines twelve GDSSupplySideActionsEnum instances, one per action name, each built from the same
 * index of the dbNames, nonLocalizedStrValues and intValues arrays. At class initialization the
 * arrays are read into the enums array, then int constants and *_ENUM fields expose the instances
 * by position. A static block then fills three HashMaps so a db name, string value or int value
 * leads back to its instance. The newDropDown methods pass the string values and db names, in that
 * order, to a SelectInputCtrl. Adding an action means appending to all three arrays at the same
 * index, extending enums, and adding matching constants.
 */
package common.enum_.gen;

import common.context.AustinContext;
import common.enum_.NonLocalizedEnum;
import common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class GDSSupplySideActionsEnum extends NonLocalizedEnum {
  /**
   * Private, so only the twelve objects in enums exist and the lookups can return nothing else.
   */
  private GDSSupplySideActionsEnum(String dbName, String nonLocalizedStrValue, int intValue) {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName) {
    return newDropDown(cntx, attributeName, null);
  }
  /**
   * The two arrays are passed by position, so the control receives string value i alongside db
   * name i; a null value leaves setValue uncalled.
   */
  public static final SelectInputCtrl newDropDown(AustinContext cntx, String attributeName, String value) {
    SelectInputCtrl ctrl = new SelectInputCtrl(cntx, attributeName, getStrValues(), getDbNames());
    if(value != null)
      ctrl.setValue(value);
    return ctrl;
  }
  /**
   * These are the exact strings getEnumFromDbName matches; the lookup is case-sensitive, so
   * "getalerts" would not find enums[0].
   */
  public final static String[] dbNames = {
    "getAlerts", "createAlert", "createNotification", "getAllNotifications", "getNotificationsByType", "getAggregatedNotifications", "getNotificationDetails", "deleteNotification", "getItemHierarchy", "getNotificationRecipients", "getBatchDetails", "getNotificationDetailsForBatch"
  };
  public final static String[] nonLocalizedStrValues = {
    "NOTIFICATION_GET_ALERTS" /*getAlerts*/, "NOTIFICATION_CREATE_ALERTS" /*createAlert*/, "NOTIFICATION_CREATE_NOTIFICATION" /*createNotification*/, "NOTIFICATION_GETALL_NOTIFICATIONS" /*getAllNotifications*/, "NOTIFICATION_GET_NOTIFICATIONSBYTYPE" /*getNotificationsByType*/, "NOTIFICATION_AGGREGATED" /*getAggregatedNotifications*/, "NOTIFICATION_DETAILS" /*getNotificationDetails*/, "NOTIFICATION_DELETE_NOTIFICATION" /*deleteNotification*/, "NOTIFICATION_GET_ITEM_HIERARCHY" /*getItemHierarchy*/, "NOTIFICATION_GET_NOTIFICATION_RECIPIENTS" /*getNotificationRecipients*/, "NOTIFICATION_GET_BATCH_DETAILS" /*getBatchDetails*/, "NOTIFICATION_GET_NOTIFICATION_DETAILS_FOR_BATCH" /*getNotificationDetailsForBatch*/
  };
  public final static int[] intValues = {
    0,1,2,3,4,5,6,7,8,9,10,11
  };
  /**
   * Reads the three arrays by index, so they must be declared above it; static fields initialise
   * in textual order, and later placement would leave them null here and throw
   * NullPointerException.
   */
  private static final GDSSupplySideActionsEnum[] enums  = { 
    new GDSSupplySideActionsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new GDSSupplySideActionsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new GDSSupplySideActionsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new GDSSupplySideActionsEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new GDSSupplySideActionsEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new GDSSupplySideActionsEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new GDSSupplySideActionsEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new GDSSupplySideActionsEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new GDSSupplySideActionsEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new GDSSupplySideActionsEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new GDSSupplySideActionsEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]), new GDSSupplySideActionsEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11])

  };  
  /**
   * Each int constant equals its index in enums and its entry in intValues, e.g.
   * NOTIFICATION_DELETE_NOTIFICATION is 7, intValues[7] is 7 and its enum has db name
   * deleteNotification.
   */
  public final static int NOTIFICATION_GET_ALERTS = 0;
  public final static int NOTIFICATION_CREATE_ALERTS = 1;
  public final static int NOTIFICATION_CREATE_NOTIFICATION = 2;
  public final static int NOTIFICATION_GETALL_NOTIFICATIONS = 3;
  public final static int NOTIFICATION_GET_NOTIFICATIONSBYTYPE = 4;
  public final static int NOTIFICATION_AGGREGATED = 5;
  public final static int NOTIFICATION_DETAILS = 6;
  public final static int NOTIFICATION_DELETE_NOTIFICATION = 7;
  public final static int NOTIFICATION_GET_ITEM_HIERARCHY = 8;
  public final static int NOTIFICATION_GET_NOTIFICATION_RECIPIENTS = 9;
  public final static int NOTIFICATION_GET_BATCH_DETAILS = 10;
  public final static int NOTIFICATION_GET_NOTIFICATION_DETAILS_FOR_BATCH = 11;

  /**
   * These fields read enums, so they must follow it in the file for the same initialization-order
   * reason.
   */
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_ALERTS_ENUM = enums[0];
  public final static GDSSupplySideActionsEnum NOTIFICATION_CREATE_ALERTS_ENUM = enums[1];
  public final static GDSSupplySideActionsEnum NOTIFICATION_CREATE_NOTIFICATION_ENUM = enums[2];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GETALL_NOTIFICATIONS_ENUM = enums[3];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_NOTIFICATIONSBYTYPE_ENUM = enums[4];
  public final static GDSSupplySideActionsEnum NOTIFICATION_AGGREGATED_ENUM = enums[5];
  public final static GDSSupplySideActionsEnum NOTIFICATION_DETAILS_ENUM = enums[6];
  public final static GDSSupplySideActionsEnum NOTIFICATION_DELETE_NOTIFICATION_ENUM = enums[7];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_ITEM_HIERARCHY_ENUM = enums[8];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_NOTIFICATION_RECIPIENTS_ENUM = enums[9];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_BATCH_DETAILS_ENUM = enums[10];
  public final static GDSSupplySideActionsEnum NOTIFICATION_GET_NOTIFICATION_DETAILS_FOR_BATCH_ENUM = enums[11];

  // Map DB values to Enums
  private static Map dbNameToEnum = new HashMap();
  /**
   * Keyed by the decimal string of each int value, not by an Integer.
   */
  private static Map intValueToEnum = new HashMap();
  // Maps string values to enums
  private static Map strValueToEnum;

  static {
    // Bounded by dbNames.length, so intValues and enums must be at least that long or class
    // initialization fails; if two db names were equal, the later index would overwrite the
    // earlier map entry.
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i],enums[i]);
      intValueToEnum.put(""+intValues[i], enums[i]);
    }
    // Map String Values to Enums
    strValueToEnum = new HashMap();
    // Also bounded by dbNames.length, so nonLocalizedStrValues must keep the same length and order
    // as dbNames.
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }

  /**
   * Returns the field itself rather than a copy, so every caller shares the same array.
   */
  public final static GDSSupplySideActionsEnum[] getEnums() { return enums; }
  public final static String[] getDbNames() { return dbNames; }
  public final static int[] getIntValues() { return intValues; }
  public final static GDSSupplySideActionsEnum getEnumFromDbName(String dbName) { return (GDSSupplySideActionsEnum)dbNameToEnum.get(dbName); }
  /**
   * Concatenation turns the int into its key, e.g. 10 becomes "10" and yields
   * NOTIFICATION_GET_BATCH_DETAILS_ENUM; a value such as -1 or 12 has no key and gives null.
   */
  public final static GDSSupplySideActionsEnum getEnumFromIntValue(int intValue) { return (GDSSupplySideActionsEnum)intValueToEnum.get(""+intValue);}

  public final static String[] getStrValues() { return nonLocalizedStrValues; }
  /**
   * Returns null for a string not in nonLocalizedStrValues, including null, since no null key is
   * stored.
   */
  public final static GDSSupplySideActionsEnum getEnumFromStrValue(String strValue) { return (GDSSupplySideActionsEnum)strValueToEnum.get(strValue);  }
}
