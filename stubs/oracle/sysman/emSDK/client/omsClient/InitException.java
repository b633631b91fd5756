// Stand-in for the management console SDK (client.omsClient): InitException
package oracle.sysman.emSDK.client.omsClient;

public class InitException extends RuntimeException
{
  public InitException()
  {
  }

  public InitException(String msg)
  {
    super(msg);
  }
}
