/*
 * Connects a FormsDiscoverRuntimeTask to the panel that edits it. The constructor creates the task
 * for the base class and then builds a panel that holds a reference back to this display.
 * Validation, getState and setState delegate to the panel, and each also runs synchState so the
 * task carries the Oracle home currently shown in the panel. Client data is only stored and
 * returned.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsDiscoverRuntimeTaskDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  private ClientData m_clientData;
  
  public FormsDiscoverRuntimeTaskDisplay()
  {
    super(new FormsDiscoverRuntimeTask());
    // Runs after super, so the task already exists; the panel is given this display.
    super.display = new FormsDiscoverRuntimeTaskPanel(this);
  }
  




  public void destroy() {}
  



  /**
   * synchState runs before the base validation, so the task holds the current field text; callers
   * receive the panel's ValidationObject.
   */
  public ValidationObject doValidation()
  {
    synchState();
    super.doValidation();
    return ((FormsDiscoverRuntimeTaskPanel)super.display).doValidation();
  }
  




  public ClientData getClientData()
  {
    return m_clientData;
  }
  




  /**
   * The task is refreshed here, but the returned state comes only from the panel's field.
   */
  public Object getState()
  {
    synchState();
    return ((FormsDiscoverRuntimeTaskPanel)super.display).getState();
  }
  




  public void handleValidationProblem(Component component)
  {
    ((FormsDiscoverRuntimeTaskPanel)super.display).handleValidationProblem(component);
  }
  




  public void init()
  {
    FormsDiscoverRuntimeTask task = (FormsDiscoverRuntimeTask)super.getTask();
  }
  




  /**
   * Exit is never blocked by this display.
   */
  public boolean isExitAllowed()
  {
    return true;
  }
  




  public void setClientData(ClientData clientData)
  {
    m_clientData = clientData;
  }
  
  public void setEnabled(boolean enabled)
  {
    ((FormsDiscoverRuntimeTaskPanel)super.display).setEnabled(enabled);
  }
  




  /**
   * The panel restores its field first, and synchState then copies it into the task. If
   * deserialization fails, the field keeps its old text, and that old text is what reaches the
   * task.
   */
  public boolean setState(Object state)
  {
    FormsDiscoverRuntimeTaskPanel panel = (FormsDiscoverRuntimeTaskPanel)super.display;
    boolean result = panel.setState(state);
    synchState();
    return result;
  }
  
  // Copies the Oracle home entered in the panel into the task.
  private void synchState()
  {
    FormsDiscoverRuntimeTaskPanel panel = (FormsDiscoverRuntimeTaskPanel)super.display;
    FormsDiscoverRuntimeTask task = (FormsDiscoverRuntimeTask)super.getTask();
    
    task.setOracleHome(panel.getOracleHome());
  }
}
