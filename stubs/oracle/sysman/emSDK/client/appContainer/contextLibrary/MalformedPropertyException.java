// Stand-in for the management console SDK (client.appContainer.contextLibrary): MalformedPropertyException
package oracle.sysman.emSDK.client.appContainer.contextLibrary;

public class MalformedPropertyException extends Exception
{
  public MalformedPropertyException(String msg)
  {
    super(msg);
  }
}
