/*
 * Task display for the metrics-server fix-it task. It wraps the task and a panel holding a single
 * Oracle home field. synchState copies the repository connect string and that field into the task
 * before validation and state reads and after state writes.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsServerFixitTaskDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface {
    private ClientData  m_clientData;

  public FormsMetricsServerFixitTaskDisplay() {
    super(new FormsMetricsServerFixitTask());
    display = new FormsMetricsServerFixitTaskPanel(this);
  }

  public void destroy() {}

  public ValidationObject doValidation() {
    synchState();
    super.doValidation();
    return ((FormsMetricsServerFixitTaskPanel) display).doValidation();
  }

  public ClientData getClientData() {
    return m_clientData;
  }

  /**
   * Syncs first so the task matches the panel before the panel's state is saved.
   */
  public Object getState() {
    synchState();
    return ((FormsMetricsServerFixitTaskPanel) display).getState();
  }

  public void handleValidationProblem(Component component) {
    ((FormsMetricsServerFixitTaskPanel) display).handleValidationProblem(component);
  }

  public void init() {
    FormsMetricsServerFixitTask theTask = (FormsMetricsServerFixitTask)getTask();
  }

  public boolean isExitAllowed() {
    return true;
  }

  public void setClientData(ClientData clientData) {
    this.m_clientData = clientData;
  }

  public void setEnabled(boolean setEnabled) {
    ((FormsMetricsServerFixitTaskPanel) display).setEnabled(setEnabled);
  }

  /**
   * The panel is restored first so that synchState copies the restored Oracle home into the task.
   */
  public boolean setState(Object obj) {
    boolean ret = ((FormsMetricsServerFixitTaskPanel) display).setState(obj);
    synchState();
    return ret;
  }

  private void synchState() {
    FormsMetricsServerFixitTask theTask = (FormsMetricsServerFixitTask) getTask();
    try {
        // Needs client data from setClientData; any failure, including null client data, is
        // swallowed, and if it happens before the setters run the task keeps its earlier values.
        FormsDBManager o = new FormsDBManager(getClientData().sessionKey);
        String connString = o.getRepositoryConnectString();
        theTask.setConnectString(connString);
        theTask.setOracleHome(((FormsMetricsServerFixitTaskPanel) display).getOracleHome());
        o.cleanup();
        o = null;
    } catch (Exception e) {}
  }
}
