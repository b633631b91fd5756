/*
 * Declares the remote operations of a session agent object. The interface extends the ORB vendor's
 * CORBA Object interface, so implementations are object references, and three of the operations
 * declare InvalidSessionAgentObject.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public interface SessionAgentObject extends com.inprise.vbroker.CORBA.Object 
{

	boolean 			IsValid() throws InvalidSessionAgentObject;
	String 				Ping(String code) throws InvalidSessionAgentObject;
	boolean 			IsStale();
	void 				SetSessionManager(org.omg.CORBA.Object SessionManager);
	String 				ReturnID();
	float 				ReturnSecondsSinceLastPing();
	void 				PollAgentEvents(EventObjectListHolder events) throws InvalidSessionAgentObject;
	void 				Disconnect();
	void 				SetClientSpecificData(String datatobeset,String datavalue);
	String 				FindClientSpecificData(String newData);
	byte[] 				ReturnEncryptedAccountInfo();
	void 				ReleaseSelf();
	boolean 			HasPrivilege(String priv);
	void 				GenPrivException(String priv);
	void 				RequirePriv(String priv);
}
