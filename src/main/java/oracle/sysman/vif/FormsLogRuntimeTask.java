/*
 * Task carrying three strings for a backend script named after its task name: a process id, a
 * state and a home path. getV1TaskParameters, writeExternal and readExternal all use the order
 * pid, state, home, so the three must change together. The pid and state setters trim their input
 * and ignore null.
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

public class FormsLogRuntimeTask extends Task implements V1TaskTranslator
{
  //######################
  // Instance Variables
  //######################

  private String m_PID=null;
  private String m_state =null;
  private String m_oracleHome=null;
  
  //######################
  // Constructors
  //######################

  public FormsLogRuntimeTask()
  {
    super();
  try
      {
     // The four-part name also selects the backend script in getV1TaskScript; an invalid name is
     // only printed and construction continues.
     setTaskName(new TaskName("oracle", "forms", "general", "frmlog"));
     }
       catch (InvalidTaskNameException e)
     { e.printStackTrace(); }
  }

  //######################
  // Access Methods
  //######################

  public final String getOracleHome()
  {
    return this.m_oracleHome;
  }

  public final String getPID()
  {
    return m_PID;
  }

  public final String getState()
  {
    return this.m_state;
  }
  

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  public String[] getV1TaskParameters()
  {
    String[] rc = new String[3];

    // Each value passes through protectParameter; positions 0 to 2 hold pid, state and home.
    rc[0] = V1TranslatorHelper.protectParameter(getPID());
    rc[1] = V1TranslatorHelper.protectParameter(getState());
    rc[2] = V1TranslatorHelper.protectParameter(getOracleHome());
    return rc;
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(getTaskName());

  }

  /**
   * Returns null; no parameter checks are made here.
   */
  public Object validate()
  {
    return null;
  }
  
  /**
   * Reads the strings in writeExternal's order. A null pid or state read back keeps the current
   * value, while a null home replaces it.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setPID((String)in.readObject()); 
    setState((String)in.readObject());
    setOracleHome((String)in.readObject());    
  }

  //######################
  // Other Methods
  //######################

  public final void setOracleHome(String oHome)
  {
     this.m_oracleHome = oHome;
  }

  public final void setPID(String pid)
  {
    // Null leaves the stored id unchanged; for example, " 42 " is stored as "42".
    if (pid != null)
      m_PID = pid.trim(); 
  }

  public final void setState(String state)
  {
    if (state != null)
      m_state = state.trim(); 
  }
  
  /**
   * Writes the raw field values, so a null home is written as null.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(getPID()); 
    out.writeObject(getState());
    out.writeObject(getOracleHome());    
  }
}
