// Stand-in for the management console SDK (client.omsClient): AuthorizationException
package oracle.sysman.emSDK.client.omsClient;

public class AuthorizationException extends RuntimeException
{
  public AuthorizationException()
  {
  }

  public AuthorizationException(String msg)
  {
    super(msg);
  }
}
