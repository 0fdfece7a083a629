package common.util;

/** Default values of ids; the default id means that no such entry exists. */
public class Checks {
    public static final int ITEM_ID_DEFAULT_VALUE = -1;
    public static final int CATEGORY_ID_DEFAULT_VALUE = -1;
}
