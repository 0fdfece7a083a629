/*
 * Plugs into log4j's CategoryFactory hook, so categories requested through this factory are
 * instances of this package's Logger rather than plain log4j Category objects.
 */
package common.logger;

import org.apache.log4j.Category;
import org.apache.log4j.spi.CategoryFactory;

public class LoggerFactory implements CategoryFactory
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/logger/LoggerFactory.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";

/**
 * Builds a new Logger on every call and keeps no cache of its own, so reuse by name depends on the
 * caller.
 */
public Category makeNewCategoryInstance(String name)
{
    return (new Logger(name));
}
}
