/*
 * Placeholder panel for the metrics client up/down test: it has no inputs, starts hidden, always
 * reports an empty ValidationObject, saves null as its state and accepts any state by returning
 * true.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

class FormsMetricsClientUpdwnTestPanel extends VtxGBPanel {
  private VtkBaseTaskDisplay myTaskDisplay;

  public FormsMetricsClientUpdwnTestPanel(VtkBaseTaskDisplay vtkbasetaskdisplay) {
    myTaskDisplay = vtkbasetaskdisplay;
    this.setVisible(false);
  }

  public ValidationObject doValidation() {
    return new ValidationObject();
  }

  public Object getState() {
    return null;
  }

  public void handleValidationProblem(Component comp) {
  }

  public void setEnabled(boolean setenabled) {
  }

  public boolean setState(Object obj) {
    return true;
  }
}
