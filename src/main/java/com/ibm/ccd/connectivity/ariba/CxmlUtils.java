package com.ibm.ccd.connectivity.ariba;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Values of cXML punchout documents.
 */
public class CxmlUtils
{
    private static long m_counter = 0;
    private static final Random m_random = new Random();

    /**
     * A payload id unique to this call, in the cXML form "time.process.random@host": the time in
     * milliseconds, a counter of this JVM, a random number and the local host name.
     */
    public static String newPayloadId()
    {
        String host;
        try
        {
            host = InetAddress.getLocalHost().getHostName();
        }
        catch (Exception e)
        {
            host = "localhost";
        }
        return System.currentTimeMillis() + "." + nextCount() + "."
               + Math.abs(m_random.nextInt()) + "@" + host;
    }

    private static synchronized long nextCount()
    {
        return ++m_counter;
    }

    /** The current time as a cXML timestamp, e.g. "2004-03-12T18:39:09-08:00". */
    public static String Now()
    {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
    }
}
