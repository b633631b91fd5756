// Stand-in for the management console SDK (client.omsClient): SecureCommException
package oracle.sysman.emSDK.client.omsClient;

public class SecureCommException extends RuntimeException
{
  public SecureCommException()
  {
  }

  public SecureCommException(String msg)
  {
    super(msg);
  }
}
