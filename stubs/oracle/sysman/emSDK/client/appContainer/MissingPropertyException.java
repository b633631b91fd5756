// Stand-in for the management console SDK (client.appContainer): MissingPropertyException
package oracle.sysman.emSDK.client.appContainer;

public class MissingPropertyException extends Exception
{
  public MissingPropertyException()
  {
  }

  public MissingPropertyException(String msg)
  {
    super(msg);
  }
}
