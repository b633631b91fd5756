// Stand-in for the management console SDK (adminObj.client): GuiException
package oracle.sysman.emSDK.adminObj.client;

public class GuiException extends Exception
{
  public GuiException()
  {
  }

  public GuiException(String msg)
  {
    super(msg);
  }
}
