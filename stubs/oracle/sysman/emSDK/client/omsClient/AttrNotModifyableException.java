// Stand-in for the management console SDK (client.omsClient): AttrNotModifyableException
package oracle.sysman.emSDK.client.omsClient;

public class AttrNotModifyableException extends Exception
{
  public AttrNotModifyableException()
  {
  }

  public AttrNotModifyableException(String msg)
  {
    super(msg);
  }
}
