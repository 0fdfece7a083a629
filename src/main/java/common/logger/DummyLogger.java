/*
 * Logs to System.err instead of through appenders, and prints every call with no level check. Each
 * line shows the current date, a level label and the message. With a throwable, its toString is
 * added in brackets, and only error and fatal also print its stack trace.
 */
package common.logger;

import java.util.Date;

public class DummyLogger extends Logger
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/logger/DummyLogger.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";

/**
 * The name is handed to the Logger base class and is not used in any output here.
 */
public DummyLogger(String name)
{
	super(name);
}

public void error(Object obj, Throwable exception)
{
	System.err.println(new Date() + " ERROR " + obj + "[" + exception + "]");
	// exception must not be null here, since printStackTrace is called on it; warn, debug and info
	// only concatenate it, so null prints as "[null]".
	exception.printStackTrace(System.err);
	
}

public void fatal(Object obj, Throwable exception)
{
	System.err.println(new Date() + " FATAL " + obj + "[" + exception + "]");
	exception.printStackTrace(System.err);
	
}

public void warn(Object obj, Throwable exception)
{
	System.err.println(new Date() + " WARN  " + obj + "[" + exception + "]");
	
}

public void debug(Object obj, Throwable exception)
{
	System.err.println(new Date() + " DEBUG  " + obj + "[" + exception + "]");
	
}

public void info(Object obj, Throwable exception)
{
	System.err.println(new Date() + " INFO  " + obj + "[" + exception + "]");
	
}

/**
 * The single-argument overloads print the message alone, with no bracketed exception part.
 */
public void error(Object o)
{
	System.err.println(new Date() + " ERROR " + o);
}

public void fatal(Object o)
{
	System.err.println(new Date() + " FATAL " + o);
}

public void warn(Object o)
{
	System.err.println(new Date() + " WARN " + o);
}

public void debug(Object o)
{
	System.err.println(new Date() + " DEBUG " + o);
}

public void info(Object o)
{
	System.err.println(new Date() + " INFO " + o);
}
}
