package com.ibm.ccd.admin.util;

import common.util.Configuration;

public class SvcUtils
{
	static
	{
		// The stubs of the services exported in this JVM name the configured host of this
		// machine, so their callers connect to it.
		System.setProperty("java.rmi.server.hostname", Configuration.getValue("rmi_host"));
	}

	/** The port this JVM's services are exported on (setting rmi_svc_port; 0 takes a free one). */
	public static int getCurrentRmiPort()
	{
		return Integer.parseInt(Configuration.getValue("rmi_svc_port"));
	}
}
