/*
 * Returned by instanceAdminObject.getChallengeFromUserID and later passed to
 * authenticateWithResponse together with the client identifier.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface challengeVerify: one O3LOGON exchange with the agent, the challenge for a user
 * and the check of the response ("XSAP_STATUS_SUCCESS" when it is right).
 */
public interface challengeVerify extends com.inprise.vbroker.CORBA.Object
{
  public String getChallenge();

  public String verifyResponse(String response);
}
