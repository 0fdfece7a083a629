/*
 * Runs an RMI service alongside a WebLogic server JVM. main sets the service type, and the
 * constructor exports and binds the object, registers the JVM under a unique id, and starts two
 * timers, one sending heartbeats and one maintaining inactive JVMs. Remote clients can ask for the
 * service's name, type and status, or ask it to stop. stopSvc hands this object, as ICallBack, to
 * a TimerThread with a delay. callBack then cancels both timers, deregisters the JVM, unbinds, and
 * runs the WebLogic admin SHUTDOWN command. The nested TimerTasks only forward to their owner's
 * methods.
 */
package common.appsvr.current.admin;

import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;

import common.context.AustinContext;
import common.error.AustinException;
import common.locale.ResourceList;
import common.util.Configuration;
import common.util.Debug;
import common.util.FuzaoThread;
import common.util.TimerThread;
import common.util.interfaces.ICallBack;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import weblogic.Admin;

public class RemoteWeblogic extends UnicastRemoteObject 
							implements IRemoteAppSvr, IRemoteSvc, ICallBack
{
	/**************************************************************************
	 * copyright
	 *************************************************************************/
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**************************************************************************
	* CVS-Id
	*************************************************************************/
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/appsvr/weblogic700/admin/RemoteWeblogic.java#1 $";
    private static final String cvsTagName = "$Name:  $";
		
	private static String m_sRmiName = null;

	/**
	 * The interval is in milliseconds, 60000 (one minute) by default, and is parsed once at class
	 * load, so a non-numeric setting makes class loading fail.
	 */
	private static int pulseUpdateInterval = Integer.parseInt(
				Configuration.getValue("pulse_update_interval", "60000"));
	/**
	 * The default of 300000 milliseconds is five minutes between passes over inactive JVMs.
	 */
	private static int jvmMonitorInterval = Integer.parseInt(
				Configuration.getValue("inactive_jvm_monitor_interval", "300000"));

	private AustinContext ctx = new AustinContext();

	private String jvmId;
	private Timer timer;
	private Timer timerJVMMonitor;

	public RemoteWeblogic() throws Exception
	{
        // The superclass constructor exports this object on the RMI port from SvcUtils before any
        // binding or registration.
        super(SvcUtils.getCurrentRmiPort());	

		try 
		{				
			String threadName = Thread.currentThread().getName();
			
			// The current thread is registered with the "default" pool only for the setup below
			// and is unregistered when setup succeeds.
			FuzaoThread.registerThreadWithPool(threadName, "default", false);
 
			m_sRmiName = RMIUtils.bindLocalSvc(ctx, this);
			// set up the ID to be used
			jvmId = m_sRmiName + "_" + String.valueOf(System.currentTimeMillis());

			ResourceRegistrar.registerJVM(ctx, jvmId);

			timer = new Timer();
			// Starting at new Date() runs the first heartbeat at once; after that, Timer.schedule
			// repeats it with a fixed delay of pulseUpdateInterval.
			timer.schedule( new UpdatePulse(this), new Date(), pulseUpdateInterval);

			timerJVMMonitor = new Timer();
			timerJVMMonitor.schedule( new JVMMonitor(this), new Date(), jvmMonitorInterval);

			FuzaoThread.unregisterThread(threadName);
		}
		catch (Exception e) 
		{
			// Any setup failure is printed and the JVM is ended with exit status 0.
			System.out.println(e);
			e.printStackTrace();
			System.out.println("exiting");
			System.exit(0);
		}
	}
	
	public void unbind()
	{
		System.out.println("unbinding");
		RMIUtils.unbindSvc(this);
	}


	/** 
	 * @IRemoteAppSvr method
	 */
	public void heartBeat() throws RemoteException, AustinException
	{
		FuzaoThread.registerThreadWithPool("appsvr_heartbeat", "default", false);
		ResourceRegistrar.updateHeartBeat(ctx, jvmId);
		FuzaoThread.unregisterThread();
	}

	public void performMaintenanceForInactiveJVMs() throws AustinException
	{
		FuzaoThread.registerThreadWithPool("appsvr_jvm_maintenance", "default", false);
		ResourceRegistrar.performMaintenanceForInactiveJVMs(ctx);
		FuzaoThread.unregisterThread();
	}

	/** 
	 * @IRemoteSvc method
	 */
	public int getSvcType() throws RemoteException
	{
		return IRemoteAppSvr.SVC_ENUM.num;
	}

	/** 
	 * @IRemoteSvc method
	 */
	public String getSvcFullName() throws RemoteException
	{
		return m_sRmiName;
	}

	/** 
	 * @IRemoteSvc method
	 */
	public String getSvcStatus() throws RemoteException
	{
		return AustinContext.getStatus();
	}

	/** 
	 * @IRemoteSvc method
	 */
	public String stopSvc(int secs) throws RemoteException
	{
		// kick off timer thread to stop
		new TimerThread(this, "weblogic_timer", secs*1000).start();

		return ctx.getMessage(ResourceList.GENERAL_INFO_WEBLOGIC_WILL_STOP).toString();
	}

	public void callBack()
	{
		try 
		{
			// Both timers are cancelled before deregisterJVM so that no heartbeat or maintenance
			// pass runs for a JVM that is no longer registered.
			timer.cancel();
			timerJVMMonitor.cancel();
			ResourceRegistrar.deregisterJVM(ctx, jvmId);
			unbind();
			System.out.println("stopping weblogic");
			try 
			{

				// The password comes from the trigo_wl_pw system property; its value sits at index
				// 6 of this array.
				String args[] = new String[]{"-url", RMIUtils.getHostAndPort(),
											 "SHUTDOWN",
											 "-username", "system",
											 "-password", System.getProperty("trigo_wl_pw")
				};
				// log the arguments without the password
				String logArgs[] = args.clone();
				// Index 6 must stay the password's position; if the argument order changes, this
				// mask must move too, or the password will reach the debug output.
				logArgs[6] = "****";
				Debug.print("args ["+Debug.toStr(logArgs)+"]");
				Admin.main(args);
			} 
			catch (Exception e)
			{
				// If the admin shutdown call fails, the JVM is ended directly.
				System.exit(0);
			}
		}
		catch (Exception e)
		{
			System.out.println(e);
			e.printStackTrace();
		}
	}
	
	public static void main(String[] argv)
	{
		try 
		{
			// set the svc type and name for RMIUtil methods here
			RMIUtils.setSvcTypeAndName(IRemoteAppSvr.SVC_ENUM);
			
			// The instance is not kept in a variable; it stays reachable through its RMI export
			// and its timers, whose non-daemon threads keep the JVM running.
			new RemoteWeblogic();
		}
		catch (Exception e) 
		{
			// m_sRmiName is still null here if the failure happened before binding.
			System.out.println("could not bind service to '"+m_sRmiName+"'");
			System.out.println(e);
			e.printStackTrace();
			System.out.println("exiting");
			System.exit(0);
		}
	}


	static class UpdatePulse extends TimerTask
	{
		private final RemoteWeblogic owner;
		UpdatePulse(RemoteWeblogic owner) { this.owner = owner; }

		public void run() 
		{    
			try
			{
				owner.heartBeat();
			} 
			catch (Exception e) 
			{
				System.out.println("Error encountered while updating pulse");
				e.printStackTrace();
			}
		}
	} // UpdatePulse

	static class JVMMonitor extends TimerTask
	{
		private final RemoteWeblogic owner;
		JVMMonitor(RemoteWeblogic owner) { this.owner = owner; }

		public void run() 
		{    
			try
			{
				owner.performMaintenanceForInactiveJVMs();
			} 
			catch (Exception e) 
			{
				System.out.println("Error in performing inactive jvm maintenance");
				e.printStackTrace();
			}
		}

	} // JVMMonitor


}
