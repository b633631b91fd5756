/*
 * The session that instanceAdminObject.authenticateWithResponse returns and
 * getClientSpecificInstanceAdminObject takes; none of its calls declares a user exception.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface agentSessionObject: a logged-in session with an instance.
 */
public interface agentSessionObject extends com.inprise.vbroker.CORBA.Object
{
  public org.omg.CORBA.Object getCorrespondingSAO();

  public void disconnect();

  public String ping(String serviceName);
}
