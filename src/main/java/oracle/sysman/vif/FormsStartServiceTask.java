/*
 * Holds the instance ID, connect string and Oracle home for the frmstart task. It saves and
 * restores them through externalization, and turns them into protected parameters for the backend
 * script that is looked up from the task name.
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

public class FormsStartServiceTask extends Task implements V1TaskTranslator
{
  /**
   * Zero until set.
   */
  private long m_instanceID = 0;
  private String m_connectString;
  private String m_oracleHome;


//////////////////////////////////////////////////////////////////////////////
// Default Constructor
//////////////////////////////////////////////////////////////////////////////
  public FormsStartServiceTask()
  {
    try
    {
      // The four parts form the task name that getV1TaskScript later resolves to a script.
      setTaskName(new TaskName("oracle","forms","general","frmstart"));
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
  public final String getConnectString()
  {
    return m_connectString;
  }
  public final long getInstanceID()
  {
    return m_instanceID;
  }
  public final String getOracleHome()
  {
    return m_oracleHome;
  }

//////////////////////////////////////////////////////////////////////////////
// Facet Methods: Mutators
//////////////////////////////////////////////////////////////////////////////
  public final void setConnectString(String connectString)
  {
    m_connectString=connectString;
  }
  public final void setInstanceID(long instanceID)
  {
    m_instanceID = instanceID;
  }
  public final void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }
//////////////////////////////////////////////////////////////////////////////
//
// METHOD:          Task::validate()
//
//////////////////////////////////////////////////////////////////////////////

  public Object validate()
  {
      // Always returns null; no field is checked here.
      return null;
  }


  //////////////////////////////////////////////////////////////////
  // Externalizable Interface
  //////////////////////////////////////////////////////////////////
  
  public void writeExternal(ObjectOutput oo)
                throws IOException
  {
      // Written as long, connect string, then Oracle home; readExternal reads them back in this
      // order.
      oo.writeLong(getInstanceID());
      oo.writeObject(getConnectString());
      oo.writeObject(getOracleHome());
  }

  public void readExternal(ObjectInput oi)
                throws IOException, ClassNotFoundException
  {
      // Must match the order writeExternal used.
      setInstanceID(oi.readLong());
      setConnectString((String)oi.readObject());
      setOracleHome((String)oi.readObject());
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
      // The order is instance ID, connect string, Oracle home; an ID of 7 becomes the string "7"
      // before protectParameter.
      final String parameters[] = new String[3];
      parameters[0] = V1TranslatorHelper.protectParameter(Long.toString(getInstanceID()));
      parameters[1] = V1TranslatorHelper.protectParameter(getConnectString());
      parameters[2] = V1TranslatorHelper.protectParameter(getOracleHome());
      return parameters;
  }

  public String getV1TaskScript()
  {
    // The script is looked up from the task name set in the constructor.
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

}
