// Stand-in for the management console SDK (client.omsClient): BadAttributeException
package oracle.sysman.emSDK.client.omsClient;

public class BadAttributeException extends Exception
{
  public BadAttributeException()
  {
  }

  public BadAttributeException(String msg)
  {
    super(msg);
  }
}
