/*
 * Empty panel for the listener up/down test. It stays hidden, validation yields a fresh
 * ValidationObject, getState returns null, and setState accepts any input by returning true.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

class FormsListenerUpdwnTestPanel extends VtxGBPanel
{

  private VtkBaseTaskDisplay myTaskDisplay;

  public FormsListenerUpdwnTestPanel(VtkBaseTaskDisplay display)
  {
    super();

    myTaskDisplay = display;

    setVisible(false);
  }

  public ValidationObject doValidation()
  {
    return new ValidationObject();
  }

  public Object getState()
  {
    return null;
  }

  public void handleValidationProblem(Component c)
  {
  }

  public void setEnabled(boolean b)
  {
  }

  public boolean setState(Object state)
  {
    return true;
  }

}
