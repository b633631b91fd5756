/*
 * Holds a process ID string for the frmkill task and externalizes it as one object. It passes the
 * ID as the only protected parameter to the backend script looked up from the task name.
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

public class FormsStopRuntimeTask extends Task implements V1TaskTranslator
{
  /**
   * Kept as text; null until set.
   */
  private String m_PID;

//////////////////////////////////////////////////////////////////////////////
// Default Constructor
//////////////////////////////////////////////////////////////////////////////
  public FormsStopRuntimeTask()
  {
    try
    {
      // The four parts form the task name that getV1TaskScript resolves to a script.
      setTaskName(new TaskName("oracle","forms","general","frmkill"));
    }
    catch (InvalidTaskNameException e)
    {
      // On a bad name the stack trace is printed and construction goes on without a task name.
      e.printStackTrace();
    }
  }
//////////////////////////////////////////////////////////////////////////////
// Facet Methods: Accessors
//////////////////////////////////////////////////////////////////////////////
  public final String getPID()
  {
    return m_PID;
  }

//////////////////////////////////////////////////////////////////////////////
// Facet Methods: Mutators
//////////////////////////////////////////////////////////////////////////////
  public final void setPID(String PID)
  {
    m_PID=PID;
  }
//////////////////////////////////////////////////////////////////////////////
//
// METHOD:          Task::validate()
//
//////////////////////////////////////////////////////////////////////////////

  public Object validate()
  {
      // Always returns null; the PID is not checked.
      return null;
  }


  //////////////////////////////////////////////////////////////////
  // Externalizable Interface
  //////////////////////////////////////////////////////////////////
  
  public void writeExternal(ObjectOutput oo)
                throws IOException
  {
      // The only field written; readExternal reads it back as a String.
      oo.writeObject(getPID());
  }

  public void readExternal(ObjectInput oi)
                throws IOException, ClassNotFoundException
  {
      setPID((String)oi.readObject());
  }

  //////////////////////////////////////////////////////////////////
  // V1TaskTranslator Interface
  //////////////////////////////////////////////////////////////////

  public TaskInputFile[] getV1TaskInputFiles()
  {
    // No input files are sent with this task.
    return null;
  }

  public String[] getV1TaskParameters()
  {
      // A single parameter: the protected PID.
      final String parameters[] = new String[1];
      parameters[0] = V1TranslatorHelper.protectParameter(getPID());
      return parameters;
  }

  public String getV1TaskScript()
  {
    // The script is looked up from the task name set in the constructor.
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

}
