/*
 * Declares the remote operations a client invokes on a session manager reference obtained from
 * SessionManagerHelper. Most calls take a SessionAgentObject reference. getChallengeFromUserID
 * returns a challengeVerify. GetSessionObjectsVerify takes a challengeVerify as an extra argument
 * and may raise O3SecurityException as well as SessionManagerException.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.O3SecurityException;
import oracle.olap.express.Admin.challengeVerify;

public interface SessionManager extends com.inprise.vbroker.CORBA.Object {
	public void Construct(
			oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef)
			throws SessionManagerException;

	public void Destruct(
			oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef)
			throws SessionManagerException;

	public void Construct2() throws SessionManagerException;

	public challengeVerify getChallengeFromUserID(java.lang.String sUserID,
			SessionAgentObject SessionAgentObjectRef) throws
			oracle.olap.express.Admin.O3SecurityException;

	public SessionObject[] GetSessionObjects(oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef,
			FilterStruct[] filters) throws oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException;

	public SessionObject[] GetSessionObjectsVerify(
			oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject SessionAgentObjectRef,
			FilterStruct[] filters, challengeVerify verify)
			throws SessionManagerException,
			oracle.olap.express.Admin.O3SecurityException;

	/**
	 * Ping declares no checked exception, so a failure can surface only as an unchecked CORBA
	 * system exception.
	 */
	public void Ping(SessionAgentObject SessionAgentObjectRef);
}
