/*
 * User exception with no fields; any reason text stays local, since its helper streams only the
 * repository id.
 */
package oracle.express.idl.ExpressModule;

/**
 * CORBA user exception without members, raised by the server for a call on a closed remote
 * object (RemoteObjectClosed) or an interrupted task (RemoteTaskInterrupted).
 */
public final class RemoteObjectClosedException extends org.omg.CORBA.UserException implements java.io.Serializable
{
	public RemoteObjectClosedException() {}

	public RemoteObjectClosedException(String reason)
	{
		super(reason);
	}
}
