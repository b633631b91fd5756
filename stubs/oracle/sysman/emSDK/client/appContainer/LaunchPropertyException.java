// Stand-in for the management console SDK (client.appContainer): LaunchPropertyException
package oracle.sysman.emSDK.client.appContainer;

public class LaunchPropertyException extends Exception
{
  public LaunchPropertyException()
  {
  }

  public LaunchPropertyException(String msg)
  {
    super(msg);
  }
}
