package common.locale;

/** Ids of the localized messages; their texts are in messages.properties, keyed by id. */
public class ResourceList {
    public static final int UTIL_ERROR_INVALID_DATA_FORMAT = 1001;
    public static final int WORKFLOW_INFO_CHECKED_IN_ENTRIES = 2001;
    public static final int CATALOG_INFO_CONTAINER_TYPE = 2002;
    public static final int AUSTINBEANS_INFO_DATE = 2003;
    public static final int SEARCH_INFO_ALL = 2004;
    public static final int GENERAL_INFO_WEBLOGIC_WILL_STOP = 2005;
}
