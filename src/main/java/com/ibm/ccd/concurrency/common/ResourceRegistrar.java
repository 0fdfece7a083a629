package com.ibm.ccd.concurrency.common;

import common.context.AustinContext;
import common.db.QueryXML;
import common.util.Configuration;

/**
 * The JVMs registered for a company, each with the time of its last heartbeat, in the database.
 */
public class ResourceRegistrar
{
	public static void registerJVM(AustinContext ctx, String jvmId)
	{
		ctx.getDBContext().executeUpdate(QueryXML.CON_JVM_REGISTER,
				new int[]{ctx.getCompanyId()}, new String[]{jvmId}, "could not register JVM " + jvmId);
	}

	public static void updateHeartBeat(AustinContext ctx, String jvmId)
	{
		ctx.getDBContext().executeUpdate(QueryXML.CON_JVM_UPDATE_HEARTBEAT,
				new int[]{ctx.getCompanyId()}, new String[]{jvmId}, "could not update the heartbeat of JVM " + jvmId);
	}

	/**
	 * Removes the JVMs whose last heartbeat is older than the setting inactive_jvm_limit
	 * (milliseconds).
	 */
	public static void performMaintenanceForInactiveJVMs(AustinContext ctx)
	{
		int limit = Integer.parseInt(Configuration.getValue("inactive_jvm_limit"));
		ctx.getDBContext().executeUpdate(QueryXML.CON_JVM_DELETE_INACTIVE,
				new int[]{ctx.getCompanyId(), limit}, null, "could not remove the inactive JVMs");
	}

	public static void deregisterJVM(AustinContext ctx, String jvmId)
	{
		ctx.getDBContext().executeUpdate(QueryXML.CON_JVM_DEREGISTER,
				new int[]{ctx.getCompanyId()}, new String[]{jvmId}, "could not deregister JVM " + jvmId);
	}
}
