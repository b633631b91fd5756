/*
 * Declares the remote operations of a per-client service admin object reached through a VisiBroker
 * CORBA reference; ClientSpecificServiceAdminObjectHelper narrows or binds a plain reference to
 * this type, and the Holder carries one as an out parameter. Overloads sharing a name, one taking
 * a value and one returning it, are the Java form of a readable and writable IDL attribute, while
 * hostName, accountType and parent have only a getter. The Get... operations hand out further
 * remote objects, such as key, user, module and session managers, event logs and log pagers.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.DataAccessError;
import oracle.olap.express.Admin.ExpressAdmin.ExceptionDetails;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManagerException;

public interface ClientSpecificServiceAdminObject extends com.inprise.vbroker.CORBA.Object {
    void sName(String path);
    String sName();
    PseudoServiceAdminObject parent();
    void sessionAgentObj(SessionAgentObject session_agent_obj);
    SessionAgentObject sessionAgentObj();
    void userKeyManagerObject(KeyManager userKeyManagerObject);
    KeyManager userKeyManagerObject();
    void serviceKeyBase(int serviceKeyBase);
    int serviceKeyBase();
    void serviceKeyName(String serviceKeyPath);
    String serviceKeyName();
    String hostName();
    String accountType();
    /**
     * Declares no checked exceptions, unlike the Get... operations that follow.
     */
    ExceptionDetails GetLastAgentExceptionDetails();
    String ReturnID();
    void IdentifyHostAndType(String hostname, String acc_type)
            throws AgentException;
    ServiceObject GetServiceObjectObject()
            throws AgentException, InvalidSessionAgentObject;
    KeyManager GetKeyManagerObjectOfType(String Type)
            throws AgentException, InvalidSessionAgentObject;
    KeyManager GetKeyManagerObject()
            throws AgentException, InvalidSessionAgentObject;
    UserManager GetUserManagerObject()
            throws AgentException, InvalidSessionAgentObject;
    ModuleManager GetModuleManagerObject()
            throws AgentException, InvalidSessionAgentObject;
    /**
     * Shares its exception list with GetSessionManagerObject but returns the reference as a string
     * rather than as an object.
     */
    String GetSessionManagerIOR()
            throws AgentException, InvalidSessionAgentObject, ObjectDoesNotExist, SessionManagerException;
    SessionManager GetSessionManagerObject()
            throws AgentException, InvalidSessionAgentObject, ObjectDoesNotExist, SessionManagerException;
    String ReadLogFile()
            throws AgentException, InvalidSessionAgentObject;
    EventLog[] GetEventLogObjects()
            throws AgentException, InvalidSessionAgentObject;
    /**
     * Unlike the other getters, it fails with DataAccessError rather than AgentException.
     */
    LogPager[] GetLogPagerObjects()
            throws DataAccessError, InvalidSessionAgentObject;
    /**
     * IsModulePresent and GetServiceVersion can both fail with CannotObtainServiceVersionInfo.
     */
    boolean IsModulePresent(String modulename)
            throws AgentException, InvalidSessionAgentObject, CannotObtainServiceVersionInfo;
    ServiceVersion GetServiceVersion()
            throws AgentException, InvalidSessionAgentObject, CannotObtainServiceVersionInfo;
    void SetServiceVersion(String modulename)
            throws AgentException, InvalidSessionAgentObject;
    /**
     * Takes another object of this same interface, and can also fail with CannotCreateAccount.
     */
    void CopyConfiguration(ClientSpecificServiceAdminObject object)
            throws AgentException, InvalidSessionAgentObject, CannotCreateAccount;
    String GetServiceModuleDirectory();
    void ReleaseSelf();
}
