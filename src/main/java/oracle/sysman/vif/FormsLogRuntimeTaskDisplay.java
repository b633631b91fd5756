/*
 * Console display for the log runtime task. It creates the task and its panel, and forwards
 * validation, state and enable calls to the panel. synchState copies the home path from the panel
 * onto the task. It runs before validation, before state is read and after state is restored, so
 * the task matches the panel at those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsLogRuntimeTaskDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
  private ClientData m_clientData;

  public FormsLogRuntimeTaskDisplay()
  {
    super(new FormsLogRuntimeTask());

    display = new FormsLogRuntimeTaskPanel(this);
  }

  //######################
  // BaseTaskDisplay
  //######################

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();

    super.doValidation();

    return ((FormsLogRuntimeTaskPanel)display).doValidation();
  }

  public ClientData getClientData()
  {
    return m_clientData;
  }

  /**
   * The returned state comes from the panel, not the task; synchState here only updates the task.
   */
  public Object getState()
  {
    synchState();

    return ((FormsLogRuntimeTaskPanel)display).getState();
  }

  public void handleValidationProblem(Component c)
  {
    ((FormsLogRuntimeTaskPanel)display).handleValidationProblem(c);
  }

  public void init()
  {
    FormsLogRuntimeTask runtTask = (FormsLogRuntimeTask)this.getTask();
    
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setClientData(ClientData cd)
  {
    m_clientData = cd;
  }

  public void setEnabled(boolean b)
  {
    ((FormsLogRuntimeTaskPanel)display).setEnabled(b);
  }

  public boolean setState(Object state)
  {
	// Restoring the panel first means synchState then copies the restored home value. The panel's
	// flag is returned even when the restore failed.
	boolean showStared = ((FormsLogRuntimeTaskPanel)display).setState(state);
    synchState();
    return showStared;
  }

  private void synchState()
  {
    // Only the home path is copied; pid and state on the task are not set by this display.
    FormsLogRuntimeTask runtTask = (FormsLogRuntimeTask)this.getTask();
    // Set Command parameters
    runtTask.setOracleHome(((FormsLogRuntimeTaskPanel)display).getOracleHome());
  }


}
