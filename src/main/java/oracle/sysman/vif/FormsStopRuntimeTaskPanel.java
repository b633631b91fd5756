/*
 * Hidden placeholder panel for the stop-runtime display: it lays out no fields, returns null as
 * its state, accepts any state, and always passes validation.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;

class FormsStopRuntimeTaskPanel extends VtxGBPanel
{
  private FormsStopRuntimeTaskDisplay myTaskDisplay;

  public FormsStopRuntimeTaskPanel(FormsStopRuntimeTaskDisplay taskDisplay)
  {
    this.myTaskDisplay = taskDisplay;
    // The panel starts hidden, and the code here never makes it visible.
    setVisible(false);
  }
  public ValidationObject doValidation() {
    return new ValidationObject();
  }

  public Object getState() {
    return null;
  }

  public void handleValidationProblem(Component component)
  {
  }

  public void setEnabled(boolean enabled)
  {
  }

  public boolean setState(Object state)
  {
    return true;
  }
}
