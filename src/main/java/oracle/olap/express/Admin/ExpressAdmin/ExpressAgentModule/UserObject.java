/*
 * Client view of a remote user object. Each credential operation is a call to the server and may
 * raise the CORBA user exceptions listed in its throws clause.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 *	IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/UserObject:1.0
 */
public interface UserObject extends com.inprise.vbroker.CORBA.Object
{
  /**
   * Plain attribute accessor. It declares no user exceptions, unlike the credential operations.
   */
  public String UserObjectKind();
  /**
   * Returns a Credentials value from the server. It can fail with an agent or session exception.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials GetCredentials() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
  /**
   * Takes two Credentials values. It declares InvalidOldCredentials on top of the exceptions of
   * GetCredentials.
   */
  public void SetCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials OldCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials NewCredentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentials;
  /**
   * Declares InvalidCredentials and PrivilegesNotHeld beyond the agent and session exceptions.
   */
  public void ValidateCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials Credentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeld;
  /**
   * Declares the same exceptions as ValidateCredentials, plus CannotCreateAccount.
   */
  public void CreateCredentials(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials Credentials) throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PrivilegesNotHeld;
}
