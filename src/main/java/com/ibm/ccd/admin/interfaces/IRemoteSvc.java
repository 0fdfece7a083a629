package com.ibm.ccd.admin.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A service that is bound in the RMI registry under its full name.
 */
public interface IRemoteSvc extends Remote
{
	/** The number of the service's SvcTypeEnum value. */
	public int getSvcType() throws RemoteException;

	/** The name the service is bound under. */
	public String getSvcFullName() throws RemoteException;

	public String getSvcStatus() throws RemoteException;

	/** Starts stopping the service and answers the message that says so. */
	public String stopSvc(int secs) throws RemoteException;
}
