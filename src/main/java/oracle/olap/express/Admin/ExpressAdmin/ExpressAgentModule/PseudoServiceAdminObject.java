/*
 * Declares the remote CORBA interface for administering one service. It has readable attributes
 * (name, display name, type, running flag, CORBA name, service key base and name, owning
 * ExpressAgent and an ID string) and operations to authenticate a DBA, hand out per-client admin
 * objects, attach or detach a session manager, create a default configuration, remove the service
 * and read or set its version. References of this type cross the wire through the Helper and
 * Holder classes that follow.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionManager;

public abstract interface PseudoServiceAdminObject
  extends com.inprise.vbroker.CORBA.Object
{
  /**
   * sName is the only attribute with both a setter and a getter; every other attribute here is
   * read-only.
   */
  public abstract void sName(String paramString);

  public abstract String sName();

  public abstract String sDisplayName();

  public abstract String sServiceType();

  public abstract boolean isRunning();

  public abstract String CORBAName();

  public abstract int serviceKeyBase();

  public abstract String serviceKeyName();

  public abstract ExpressAgent getExpressAgent();

  public abstract String ReturnID();

  /**
   * Returns a SessionAgentObject, the same type GetClientSpecificServiceAdminObject takes, and
   * that method is declared to raise InvalidSessionAgentObject when given one it rejects.
   */
  public abstract SessionAgentObject DBAAuthenticate(Credentials paramCredentials)
    throws AgentException, InvalidCredentials, InvalidServerAccountInformation;

  public abstract ClientSpecificServiceAdminObject GetClientSpecificServiceAdminObject(SessionAgentObject paramSessionAgentObject)
    throws InvalidSessionAgentObject;

  public abstract void SetSessionManagerObject(SessionManager paramSessionManager)
    throws AgentException, InvalidSessionAgentObject;

  public abstract void RemoveSessionManagerObject()
    throws AgentException, InvalidSessionAgentObject;

  public abstract void CreateDefaultConfiguration()
    throws AgentException, InvalidSessionAgentObject, CannotCreateAccount;

  public abstract void RemoveService()
    throws AgentException, InvalidSessionAgentObject;

  public abstract boolean IsModulePresent(String paramString)
    throws AgentException, InvalidSessionAgentObject, CannotObtainServiceVersionInfo;

  public abstract ServiceVersion GetServiceVersion()
    throws AgentException, InvalidSessionAgentObject, CannotObtainServiceVersionInfo;

  public abstract void SetServiceVersion(String paramString)
    throws AgentException, InvalidSessionAgentObject;
}
