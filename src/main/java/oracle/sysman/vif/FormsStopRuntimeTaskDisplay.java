/*
 * Wraps a FormsStopRuntimeTask in a task display whose visual part is a hidden
 * FormsStopRuntimeTaskPanel. Validation, state and enable requests are forwarded to that panel.
 * synchState runs before validation and state reads and after a state is applied.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsStopRuntimeTaskDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  private ClientData m_clientData;

  public FormsStopRuntimeTaskDisplay()
  {
    super(new FormsStopRuntimeTask());

    // The panel is built after super() so it can hold a reference to this display; every
    // forwarding method casts display to this panel type, so replacing it with another type breaks
    // them.
    super.display = new FormsStopRuntimeTaskPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();
    super.doValidation();
    // The base class's validation runs for its side effects only; the panel's ValidationObject is
    // what the caller receives.
    return ((FormsStopRuntimeTaskPanel)super.display).doValidation();
  }

  public ClientData getClientData()
  {
    return this.m_clientData;
  }

  public Object getState()
  {
    synchState();
    return ((FormsStopRuntimeTaskPanel)super.display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((FormsStopRuntimeTaskPanel)super.display).handleValidationProblem(component);
  }

  public void init()
  {
    // Only the cast runs here, so a task of another class fails with ClassCastException.
    FormsStopRuntimeTask task = (FormsStopRuntimeTask)super.getTask();
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setClientData(ClientData clientData)
  {
    this.m_clientData = clientData;
  }

  public void setEnabled(boolean enabled)
  {
    ((FormsStopRuntimeTaskPanel)super.display).setEnabled(enabled);
  }

  public boolean setState(Object state)
  {
    // The panel takes the state first and synchState follows; the panel's result is returned
    // unchanged, and this panel returns true for any state.
    boolean result = ((FormsStopRuntimeTaskPanel)super.display).setState(state);

    synchState();
    return result;
  }

  private void synchState()
  {
  }
}
