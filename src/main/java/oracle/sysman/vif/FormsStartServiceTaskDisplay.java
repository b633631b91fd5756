/*
 * Ties the console's task display to FormsStartServiceTaskPanel. It copies the panel's three
 * fields into the FormsStartServiceTask before validation, on getState and after setState.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsStartServiceTaskDisplay extends VtkBaseTaskDisplay
{
  public          FormsStartServiceTaskDisplay ()
  {
    super(new FormsStartServiceTask());
    // The panel keeps a reference back to this display.
    display=new FormsStartServiceTaskPanel(this);
  }

  public void     destroy                     ()
  {
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation ( )
  {
      // The panel fields are copied into the task before validation. A non-numeric instance ID
      // is copied as -1.
      synchState();
      super.doValidation();
      return ((FormsStartServiceTaskPanel) display).doValidation();
  }

  public Object   getState                    ()
  {
      // The task is refreshed from the panel before the panel's bytes are returned, so both hold
      // the same values.
      synchState();
      return ((FormsStartServiceTaskPanel) display).getState();
  }

  public void     handleValidationProblem     (Component comp)
  {
      ((FormsStartServiceTaskPanel) display).handleValidationProblem(comp);
  }

  public void     init                        ()
  {
      FormsStartServiceTask  task = (FormsStartServiceTask) getTask();
  }

  public boolean  isExitAllowed               ()
  {
    // Leaving the display is always allowed.
    return true;
  }

  public void     setEnabled                  (boolean bool)
  {
      ((FormsStartServiceTaskPanel) display).setEnabled(bool);
  }

  public boolean  setState                    (Object object)
  {
      boolean ret =true;
      // The panel's result is returned, but the task is copied from the panel even when loading
      // failed.
      ret = ((FormsStartServiceTaskPanel) display).setState(object);
      synchState();
      return ret;
  }

  private void synchState()
  {
      // Copies all three panel values into the task; the instance ID comes through the panel's
      // parse.
      FormsStartServiceTask  task = (FormsStartServiceTask) getTask();
      task.setConnectString(((FormsStartServiceTaskPanel) display).getConnectString());
      task.setInstanceID(((FormsStartServiceTaskPanel) display).getInstanceID());
      task.setOracleHome(((FormsStartServiceTaskPanel) display).getOracleHome());
  }

}
