// Stand-in for the management console SDK (client.omsClient): BadParameterException
package oracle.sysman.emSDK.client.omsClient;

public class BadParameterException extends RuntimeException
{
  public BadParameterException()
  {
  }

  public BadParameterException(String msg)
  {
    super(msg);
  }
}
