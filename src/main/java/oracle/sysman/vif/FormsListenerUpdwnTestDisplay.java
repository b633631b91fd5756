/*
 * Console display for the listener up/down test. It creates the test task and a hidden panel, and
 * forwards validation, state and enable calls to that panel. Before validation and state reads,
 * and after state is restored, synchState builds a database manager from the client session key
 * and stores its repository connect string on the task. setClientData must therefore have been
 * called for that step to succeed.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsListenerUpdwnTestDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

  private ClientData m_clientData;

  public FormsListenerUpdwnTestDisplay()
  {
    super(new FormsListenerUpdwnTest());

    display = new FormsListenerUpdwnTestPanel(this);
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

    return ((FormsListenerUpdwnTestPanel)display).doValidation();
  }

  public ClientData getClientData()
  {
    return m_clientData;
  }

  public Object getState()
  {
    synchState();

    return ((FormsListenerUpdwnTestPanel)display).getState();
  }

  public void handleValidationProblem(Component c)
  {
    ((FormsListenerUpdwnTestPanel)display).handleValidationProblem(c);
  }

  public void init()
  {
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
    ((FormsListenerUpdwnTestPanel)display).setEnabled(b);
  }

  public boolean setState(Object state)
  {
    // The panel is restored first and the connect string refreshed afterwards; the panel's success
    // flag is returned unchanged.
    boolean showStared = ((FormsListenerUpdwnTestPanel)display).setState(state);
    synchState();
    return showStared;
  }

  private void synchState()
  {
    FormsUpdwnTest updwnTask = (FormsListenerUpdwnTest)this.getTask();

    try
    {
      // Any exception here, including one from a null client data, is caught and leaves the task's
      // previous connect string in place.
      FormsDBManager dbMgr = new FormsDBManager(this.getClientData().sessionKey);
      updwnTask.setConnectString(dbMgr.getRepositoryConnectString());
      // cleanup runs only when the connect string was fetched and set without an exception.
      dbMgr.cleanup();
      dbMgr = null;
    }
    catch (Exception ex)
    {
    }
  }

}
