/*
 * Task that carries one process-id string and is named oracle/forms/general/frmstop. Through
 * V1TaskTranslator it becomes a backend script, looked up by that task name, with the PID as its
 * only protected parameter and no input files. Externalization writes and reads the PID as a
 * single object, so readExternal and writeExternal must stay in step.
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

public class FormsStopServiceTask extends Task
  implements V1TaskTranslator
{
  private String m_PID;

  public FormsStopServiceTask()
  {
    try {
      super.setTaskName(new TaskName("oracle", "forms", "general", "frmstop"));
    }
    catch (InvalidTaskNameException e)
    {
      // A bad task name is only printed, and construction still completes.
      e.printStackTrace();
    }
  }

  public final String getPID()
  {
    return this.m_PID;
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  public String[] getV1TaskParameters()
  {
    // The PID is null until setPID runs. The display fills it with Long.toString, so a text field
    // that cannot be parsed arrives here as "-1".
    String[] parameters = { V1TranslatorHelper.protectParameter(getPID()) };

    return parameters;
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    // Reads back the one object that writeExternal wrote; any non-String object throws
    // ClassCastException.
    setPID((String)input.readObject());
  }

  public final void setPID(String pid)
  {
    this.m_PID = pid;
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    output.writeObject(getPID());
  }
}
