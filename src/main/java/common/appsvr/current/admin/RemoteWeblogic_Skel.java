/*
 * Dispatches incoming RMI calls to a RemoteWeblogic. A caller names a method either by a
 * per-method hash, when opnum is negative, or by its index into operations together with the
 * interface hash. dispatch turns either form into an index from 0 to 4, reads any argument,
 * invokes the server method, and writes the return value to the result stream. Only the five
 * operations in the array can be reached this way.
 */
package common.appsvr.current.admin;

public final class RemoteWeblogic_Skel implements java.rmi.server.Skeleton
{
    /**
     * The position of each entry is the method number used by the switch in dispatch, so
     * reordering these changes which method a caller reaches.
     */
    private final static java.rmi.server.Operation[] operations =
	{
		new java.rmi.server.Operation("java.lang.String getSvcFullName()"),
		new java.rmi.server.Operation("java.lang.String getSvcStatus()"),
		new java.rmi.server.Operation("int getSvcType()"),
		new java.rmi.server.Operation("void heartBeat()"),
		new java.rmi.server.Operation("java.lang.String stopSvc(int)")
    };
    
    /**
     * Callers that pass an operation number must send this exact value, or the call is rejected
     * before any method runs.
     */
    private final static long interfaceHash = 8948044304706477944L;
    
    public java.rmi.server.Operation[] getOperations()
	{
		// A copy is returned so that callers cannot alter the shared array that fixes the method
		// numbering.
		return operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
		throws java.lang.Exception
	{
		int method;
		// A negative opnum means the hash itself identifies the method; a hash not listed here is
		// rejected with UnmarshalException.
		if (opnum < 0)
		{
			if (hash == 6370588115186006811L)
			{
				method = 0;
			}
			else if (hash == -4118975457993685009L)
			{
				method = 1;
			}
			else if (hash == 7583552709494675988L)
			{
				method = 2;
			}
			else if (hash == -532352307178427674L)
			{
				method = 3;
			}
			else if (hash == -1456108963551397890L)
			{
				method = 4;
			}
			else
			{
				throw new java.rmi.UnmarshalException("invalid method hash");
			}
		}
		else
		{
			if (hash != interfaceHash)
			{
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
			}
			method = opnum;
		}
		common.appsvr.current.admin.RemoteWeblogic server = (common.appsvr.current.admin.RemoteWeblogic) obj;
		switch (method)
		{
			case 0: // String getSvcFullName()
			{
				// The no-argument methods read nothing, so the input stream is released before the
				// server method is invoked.
				theCall.releaseInputStream();
				java.lang.String result_0 = server.getSvcFullName();
				try { theCall.getResultStream(true).writeObject(result_0); }
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
			}
			break;
			case 1: // String getSvcStatus()
			{
				theCall.releaseInputStream();
				java.lang.String result_1 = server.getSvcStatus();
				try { theCall.getResultStream(true).writeObject(result_1); }
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
			}
			break;
			case 2: // int getSvcType()
			{
				theCall.releaseInputStream();
				int result_2 = server.getSvcType();
				try { theCall.getResultStream(true).writeInt(result_2); }
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
			}
			break;
			case 3: // void heartBeat()
			{
				theCall.releaseInputStream();
				server.heartBeat();
				// Even with no return value, the result stream is opened with true so that the
				// caller sees a normal return.
				try { theCall.getResultStream(true); }
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
			}
			break;
			case 4: // String stopSvc(int)
			{
				int in1;
				try
				{
					java.io.ObjectInput in = theCall.getInputStream();
					// The single int argument is read here; the finally block releases the input
					// stream whether or not the read succeeds.
					in1 = in.readInt();
				} 
				catch (java.io.IOException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				finally { theCall.releaseInputStream(); }
				java.lang.String result_4 = server.stopSvc(in1);
				try { theCall.getResultStream(true).writeObject(result_4); }
				catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
			}
			break;
			default:
				// This is reached when a caller sends the right interface hash with an operation
				// number above 4.
				throw new java.rmi.UnmarshalException("invalid method number");
		}
    }
}
