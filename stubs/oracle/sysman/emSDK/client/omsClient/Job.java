// Stand-in for the management console SDK (client.omsClient): a job the management server runs.
package oracle.sysman.emSDK.client.omsClient;

public interface Job
{
  public void commit()
    throws BadAttributeException, AuthorizationException, InternalException, SecureCommException;
}
