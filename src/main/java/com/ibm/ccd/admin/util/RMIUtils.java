package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;

import common.context.AustinContext;
import common.enum_.gen.SvcTypeEnum;
import common.logger.Logger;
import common.util.Configuration;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Binds this JVM's service in the RMI registry of this machine (settings rmi_host, rmi_port),
 * under a name made of the service type and the host.
 */
public class RMIUtils
{
	private static final Logger logger = Logger.getLogger(RMIUtils.class.getName());

	private static SvcTypeEnum m_svcType = null;
	private static String m_sSvcName = null;
	private static Registry m_registry = null;

	public static void setSvcTypeAndName(SvcTypeEnum svcType)
	{
		m_svcType = svcType;
		m_sSvcName = svcType.db + "_" + Configuration.getValue("rmi_host");
	}

	/**
	 * Binds the service, replacing a binding left under its name, and returns that name. When no
	 * registry runs on the configured port, this JVM creates it.
	 */
	public static String bindLocalSvc(AustinContext ctx, IRemoteSvc svc) throws RemoteException
	{
		int port = Integer.parseInt(Configuration.getValue("rmi_port"));
		Registry registry = LocateRegistry.getRegistry(Configuration.getValue("rmi_host"), port);
		try
		{
			registry.list();
		}
		catch (ConnectException e)
		{
			registry = LocateRegistry.createRegistry(port);
		}
		registry.rebind(m_sSvcName, svc);
		m_registry = registry;
		return m_sSvcName;
	}

	/** Removes the service's binding and stops it taking calls. */
	public static void unbindSvc(IRemoteSvc svc)
	{
		try
		{
			m_registry.unbind(m_sSvcName);
			UnicastRemoteObject.unexportObject(svc, true);
		}
		catch (Exception e)
		{
			logger.error("could not unbind the " + m_svcType + " service '" + m_sSvcName + "'", e);
		}
	}

	/** The application server's admin address (settings appsvr_host, appsvr_port). */
	public static String getHostAndPort()
	{
		return Configuration.getValue("appsvr_host") + ":" + Configuration.getValue("appsvr_port");
	}
}
