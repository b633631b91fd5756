/*
 * Task display for the metrics client up/down test. It owns the task, a hidden panel with no
 * inputs, and the ClientData passed to setClientData. synchState copies the repository connect
 * string into the task before validation and state reads and after state writes.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsClientUpdwnTestDisplay extends VtkBaseTaskDisplay
                                                implements TrustedTaskInterface {
  private ClientData  m_clientData;

  public FormsMetricsClientUpdwnTestDisplay() {
    super(new FormsMetricsClientUpdwnTest());
    display = new FormsMetricsClientUpdwnTestPanel(this);
  }

  public void destroy() {
  }

  /**
   * Syncs first so the task holds the current connect string when it is validated.
   */
  public ValidationObject doValidation() {
    synchState();
    super.doValidation();
    return ((FormsMetricsClientUpdwnTestPanel) display).doValidation();
  }

  public ClientData getClientData() {
    return m_clientData;
  }

  public Object getState() {
    synchState();
    return ((FormsMetricsClientUpdwnTestPanel) display).getState();
  }

  public void handleValidationProblem(Component comp) {
    ((FormsMetricsClientUpdwnTestPanel) display).handleValidationProblem(comp);
  }

  public void init() {
  }

  public boolean isExitAllowed() {
    return true;
  }

  public void setClientData(ClientData clientdata) {
    this.m_clientData = clientdata;
  }

  public void setEnabled(boolean setenabled) {
    ((FormsMetricsClientUpdwnTestPanel) display).setEnabled(setenabled);
  }

  /**
   * The panel is restored first, then the task is resynced.
   */
  public boolean setState(Object obj) {
    boolean ret = ((FormsMetricsClientUpdwnTestPanel) display).setState(obj);
    synchState();
    return ret;
  }

  private void synchState() {

    FormsUpdwnTest     theTask = (FormsMetricsClientUpdwnTest) getTask();

    try {
        // Needs client data from setClientData; if it is null or the repository lookup fails, the
        // exception is swallowed and the task keeps its previous connect string.
        FormsDBManager o = new FormsDBManager(getClientData().sessionKey);
        String connString = o.getRepositoryConnectString();
        theTask.setConnectString(connString);
        o.cleanup();
        o = null;
    }  catch (Exception ex) {
    }
  }
}
