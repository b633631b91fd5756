/*
 * Connects a FormsStopServiceTask to a FormsStopServiceTaskPanel. The display forwards validation,
 * state and enable requests to the panel. In synchState it copies the panel's process id into the
 * task before validation and state reads and after a state is applied, so the task's PID matches
 * the text field at each of those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsStopServiceTaskDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  private ClientData m_clientData;

  public FormsStopServiceTaskDisplay()
  {
    super(new FormsStopServiceTask());

    super.display = new FormsStopServiceTaskPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();
    // The base result is ignored; the panel's ValidationObject is returned.
    super.doValidation();
    return ((FormsStopServiceTaskPanel)super.display).doValidation();
  }

  public ClientData getClientData()
  {
    return this.m_clientData;
  }

  public Object getState()
  {
    synchState();
    return ((FormsStopServiceTaskPanel)super.display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((FormsStopServiceTaskPanel)super.display).handleValidationProblem(component);
  }

  public void init()
  {
    FormsStopServiceTask task = (FormsStopServiceTask)super.getTask();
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
    ((FormsStopServiceTaskPanel)super.display).setEnabled(enabled);
  }

  public boolean setState(Object state)
  {
    // The field is restored first so that synchState copies the restored PID. synchState runs even
    // when setState returns false, and then copies whatever the field holds.
    boolean result = ((FormsStopServiceTaskPanel)super.display).setState(state);

    synchState();
    return result;
  }

  /**
   * The text becomes a long and then a string. For example, " 4711 " gives 4711 and then "4711",
   * while "abc" gives -1 and then "-1".
   */
  private void synchState()
  {
    ((FormsStopServiceTask)super.getTask()).setPID(Long.toString(((FormsStopServiceTaskPanel)super.display).getPID()));
  }
}
