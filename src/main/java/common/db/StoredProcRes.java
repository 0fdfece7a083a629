/*
 * Holds the three lists produced by a stored procedure call: result sets, update counts and
 * out-parameter values. Each getter returns the same list reference the constructor received, so
 * any change to a list is seen by every caller.
 */
package common.db;

import java.util.List;

/**
 * Encapsulates the results of a stored procedure execution.
 * <ul>
 * <li>array of results sets
 * <li>array of update counts
 * <li>array of out-param values
 * </ul>
 *  
 */
public class StoredProcRes {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/db/StoredProcRes.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private List _resSets;
    private List _updateCnts;
    private List _outParamValues;

    /**
     * The lists are stored as given, with no copy and no null check. A null argument is later
     * returned as null by its getter.
     */
    public StoredProcRes(List resSets, List updateCnts, List outParamValues) {
        _resSets = resSets;
        _updateCnts = updateCnts;
        _outParamValues = outParamValues;
    }

    public List getResultSets() {
        return _resSets;
    }

    public List getUpdateCnts() {
        return _updateCnts;
    }

    public List getOutParamValues() {
        return _outParamValues;
    }
}
