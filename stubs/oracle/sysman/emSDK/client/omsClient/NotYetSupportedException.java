// Stand-in for the management console SDK (client.omsClient): NotYetSupportedException
package oracle.sysman.emSDK.client.omsClient;

public class NotYetSupportedException extends Exception
{
  public NotYetSupportedException()
  {
  }

  public NotYetSupportedException(String msg)
  {
    super(msg);
  }
}
