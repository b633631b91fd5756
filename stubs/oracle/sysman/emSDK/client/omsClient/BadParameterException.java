// Stand-in for the management console SDK (client.omsClient): BadParameterException
package oracle.sysman.emSDK.client.omsClient;

public class BadParameterException extends Exception
{
  public BadParameterException()
  {
  }

  public BadParameterException(String msg)
  {
    super(msg);
  }
}
