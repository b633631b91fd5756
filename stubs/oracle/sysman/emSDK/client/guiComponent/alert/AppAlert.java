// Stand-in for the management console SDK (client.guiComponent.alert): AppAlert
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Frame;

import oracle.ewt.alert.Alert;

/**
 * The console's message box.
 */
public class AppAlert extends Alert
{
  public AppAlert(Frame parent, int type, int buttons)
  {
    super(parent, "", type, buttons);
  }
}
