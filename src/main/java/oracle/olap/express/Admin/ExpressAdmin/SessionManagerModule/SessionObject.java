/*
 * Declares the operations on one remote session object: three accessors, GetSessionData returning
 * a SessionInfoStruct, and two control calls that may raise SessionManagerException.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public interface SessionObject extends com.inprise.vbroker.CORBA.Object {
	public int SessionHandle();

	public java.lang.String ClientType();

	public java.lang.String sUsername();

	public SessionInfoStruct GetSessionData()
			throws SessionManagerException;

	public void TerminateSession() throws SessionManagerException;

	public void InterruptSession() throws SessionManagerException;
}
