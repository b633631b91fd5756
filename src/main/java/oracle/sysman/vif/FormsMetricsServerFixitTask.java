/*
 * Task that carries a repository connect string and an Oracle home and is named
 * oracle/forms/general/frmmsfix. It is externalized as those two strings. For a V1 backend it is
 * translated into a script looked up from its task name, with the two values as parameters.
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

public class FormsMetricsServerFixitTask extends Task implements V1TaskTranslator {

  public FormsMetricsServerFixitTask() {
    try {
        setTaskName(new TaskName("oracle", "forms", "general", "frmmsfix"));
    } catch (InvalidTaskNameException e) {
        e.printStackTrace();
    }
  }

  public final String getConnectString() {
    return m_connectString;
  }

  public final String getOracleHome() {
    return m_oracleHome;
  }

  public TaskInputFile[] getV1TaskInputFiles() {
    return null;
  }

  public String[] getV1TaskParameters() {
    // Order is fixed: the connect string goes first and unchanged, then the Oracle home after
    // passing through protectParameter.
    String[] param = new String[2];
    param[0] = getConnectString();
    param[1] = V1TranslatorHelper.protectParameter(getOracleHome());
    return param;
  }

  public String getV1TaskScript() {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  /**
   * Reads in the same order writeExternal writes; changing either side alone would swap the two
   * values.
   */
  public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException {
    setConnectString((String)objectinput.readObject());
    setOracleHome((String)objectinput.readObject());
  }

  public final void setConnectString(String s) {
    m_connectString = s;
  }

  public final void setOracleHome(String s) {
    m_oracleHome = s;
  }

  public Object validate() {
    return null;
  }

  public void writeExternal(ObjectOutput objectoutput) throws IOException {
    objectoutput.writeObject(getConnectString());
    objectoutput.writeObject(getOracleHome());
  }

  private String m_connectString;
  private String m_oracleHome;

  {
    // The instance initializer runs before the constructor body, so both fields start as empty
    // strings rather than null.
    m_connectString = "";
    m_oracleHome = "";
  }
}
