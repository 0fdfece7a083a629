package common.db;

/** Queries that callers run by name, with their results as string rows. */
public class QueryExec {
    // usage statistics
    /** The latest value of the item in the month of the pattern ("%MM-yy%"), as the only row; none if it has none. */
    public static String[][] getPrevValMonth(common.context.AustinContext ctx, int companyId, String item, String dbMonthPattern)
            throws common.error.AustinException {
        return (String[][]) ctx.getDBContext().newQuery(QueryXML.USG_UIV_ITEM_VALUE_GETLATESTFORMONTH,
                new int[] {companyId}, new String[] {item, dbMonthPattern}).execute(String2DProcessor.inst());
    }

    /** The stored value of the (scheduler) item on the day ("dd-MM-yy"), as the only row; none if it has none. */
    public static String[][] getSkueForDay(common.context.AustinContext ctx, int companyId, String item, String dbDay)
            throws common.error.AustinException {
        return (String[][]) ctx.getDBContext().newQuery(QueryXML.USG_UIV_ITEM_VALUE_GETFORDAY,
                new int[] {companyId}, new String[] {item, dbDay}).execute(String2DProcessor.inst());
    }

    // catalog content, specs and users
    /**
     * The entry maps of the user from the source container that are valid over the versions
     * fromVersion to toVersion: rows of source entry id, destination entry id.
     */
    public static String[][] getDstEntriesForSrcEntry(common.context.AustinContext ctx, int companyId, int userId, int srcContainerId,
            int fromVersion, int toVersion) {
        return (String[][]) ctx.getDBContext().newQuery(QueryXML.CNT_EEM_DST_ENTRIES_FOR_SRC_ENTRY,
            new int[] {companyId, userId, srcContainerId, fromVersion, toVersion}, null).execute(String2DProcessor.inst());
    }
}
