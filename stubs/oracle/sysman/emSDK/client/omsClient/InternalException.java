// Stand-in for the management console SDK (client.omsClient): InternalException
package oracle.sysman.emSDK.client.omsClient;

public class InternalException extends Exception
{
  public InternalException()
  {
  }

  public InternalException(String msg)
  {
    super(msg);
  }
}
