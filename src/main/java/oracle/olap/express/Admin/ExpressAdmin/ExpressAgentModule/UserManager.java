/*
 * Client-side operations of the remote UserManager object.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 *	IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/UserManager:1.0
 */
public interface UserManager extends com.inprise.vbroker.CORBA.Object
{
  /**
   * Returns remote UserObject references, not copies. Either declared exception can come back from
   * the server.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject[] GetUserObjects() throws oracle.olap.express.Admin.ExpressAdmin.AgentException, oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
  public void ReleaseChildren();
}
