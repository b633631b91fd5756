/*
 * Describes the 'frmrti' task in the Forms general task group, which carries a connect string and
 * an Oracle home. writeExternal serializes the two values and readExternal restores them in the
 * same order. getV1TaskParameters passes each value through protectParameter as the first and
 * second parameters of the backend script looked up by the task name.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class FormsDiscoverRuntimeTask extends Task implements
    V1TaskTranslator {
  private String m_connect_string;

  private String m_oracleHome;

  public FormsDiscoverRuntimeTask() {
    try {
      setTaskName(new TaskName("oracle", "forms", "general",
          "frmrti"));
    }
    catch (InvalidTaskNameException itne) {
      // A rejected name is only printed, so the object is still constructed but no name is set
      // here.
      itne.printStackTrace();
    }
  }
  public final String getConnectString() {
    return m_connect_string;
  }
  public final String getOracleHome() {
    return m_oracleHome;
  }
  public TaskInputFile[] getV1TaskInputFiles() {
    return null;
  }
  public String[] getV1TaskParameters() {
    String params[] = new String[2];
    params[0] = V1TranslatorHelper.protectParameter(getConnectString());
    params[1] = V1TranslatorHelper.protectParameter(getOracleHome());
    return params;
  }
  public String getV1TaskScript() {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }
  public void readExternal(ObjectInput obj_in) throws IOException,
      ClassNotFoundException {
    // Reads must follow the order used by writeExternal, with the connect string first and then
    // the Oracle home.
    setConnectString((String) obj_in.readObject());
    setOracleHome((String) obj_in.readObject());
  }
  public final void setConnectString(String connect_string) {
    m_connect_string = connect_string;
  }
  public final void setOracleHome(String oracleHome) {
    m_oracleHome = oracleHome;
  }
  public java.lang.Object validate() {
    return null;
  }
  public void writeExternal(ObjectOutput obj_out) throws IOException {
    obj_out.writeObject(getConnectString());
    obj_out.writeObject(getOracleHome());
  }
}
