// Stand-in for the management console SDK (client.omsClient): TrustedTaskInterface
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;

/**
 * What the console's job editor asks of a task display.
 */
public interface TrustedTaskInterface
{
  public void init();

  public void destroy();

  public ValidationObject doValidation();

  public void handleValidationProblem(Component component);

  public ClientData getClientData();

  public void setClientData(ClientData data);

  public Object getState();

  public boolean setState(Object state);

  public boolean isExitAllowed();

  public void setEnabled(boolean enabled);
}
