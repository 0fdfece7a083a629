package com.ibm.ccd.admin.interfaces;

import common.enum_.gen.SvcTypeEnum;
import common.error.AustinException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The service that keeps an application server's JVM registered.
 */
public interface IRemoteAppSvr extends Remote
{
	public static final SvcTypeEnum SVC_ENUM = SvcTypeEnum.APPSVR_ENUM;

	/** Writes the current time as the JVM's heartbeat. */
	public void heartBeat() throws AustinException, RemoteException;
}
