package common.db;

import common.util.Configuration;
import common.util.StringUtils;

/**
 * The program has a single instance of DbManager. This class represents the
 * <code>getInstance()</code> method defined in the singleton pattern.
 */
public class DBManagerInstance {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/DBManagerInstance.java#1 $";
    private final static String cvsTagName = "$Name$";

    public static final boolean PROFILE_DB_CONNECTIONS = StringUtils.checkString(Configuration.getValue("debug_profile_db_connections"), "false").equals("true");

    static DBManager instance = PROFILE_DB_CONNECTIONS ? new ThinPoolDBManager() : new LiteDBManager();

    /** Returns the single instance of <code>DbManager</code>. */
    public static DBManager getInstance() {
        return instance;
    }

}
