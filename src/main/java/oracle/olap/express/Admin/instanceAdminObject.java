/*
 * The signatures chain the login steps. getChallengeFromUserID gives the challengeVerify that
 * authenticateWithResponse takes along with the client host. The agentSessionObject it returns is
 * what getClientSpecificInstanceAdminObject takes.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface instanceAdminObject: one service instance: login by challenge and its admin objects.
 */
public interface instanceAdminObject extends adminFactory
{
  public challengeVerify getChallengeFromUserID(String userid) throws oracle.olap.express.Admin.adminObjectException;

  public agentSessionObject authenticateWithResponse(clientIdentifierObject client, challengeVerify verify) throws oracle.olap.express.Admin.adminObjectException;

  public instanceAdminObject getClientSpecificInstanceAdminObject(agentSessionObject session) throws oracle.olap.express.Admin.adminObjectException;
}
