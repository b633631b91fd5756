/*
 * Event test holding three strings: an occurrence count, an alert threshold and a warning
 * threshold. They are passed as stored to a backend script chosen by the task name.
 * getV1TestParameters, writeExternal and readExternal all use the order occurrence, alert,
 * warning, so they must be kept in step. The setters store values as given, null included.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class FormsMemTest extends Task implements V1TestTranslator
{
  //######################
  // Instance Variables
  //######################

  private String  m_alertThreshold;
  private String  m_warnThreshold;
  private String  m_occurence;
  
  //######################
  // Constructors
  //######################

  public FormsMemTest()
  {
    super();
    // The default "1" applies until a setter or readExternal replaces it; both thresholds start
    // null.
    m_occurence = "1";

    try
    {
        // An invalid name is ignored without any output, so construction does not fail here.
        setTaskName(new TaskName("oracle", "forms", "fault", "frmmem"));
    }
    catch (InvalidTaskNameException e)
    {
    }
  }

  //######################
  // Access Methods
  //######################

  public final String getAlertThreshold()
  {
    return m_alertThreshold;
  }

  public final String getOccurence()
  {
    return m_occurence;
  }
  
  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(getTaskName());
  }

  /**
   * Values are returned as stored, without protectParameter. For example, occurrence "1", alert
   * "90" and warning "80" give {"1", "90", "80"}.
   */
  public String[] getV1TestParameters()
  {
  	String[] rc = new String[3];
  	  	
    rc[0] = getOccurence();
    rc[1] = getAlertThreshold();
    rc[2] = getWarnThreshold();
    return rc;
  }

  public final String getWarnThreshold()
  {
    return m_warnThreshold;
  }

  /**
   * Reads in writeExternal's order; a stream written in another field order would swap the
   * thresholds.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setOccurence((String)in.readObject());
    setAlertThreshold((String)in.readObject());
    setWarnThreshold((String)in.readObject());    
  }

  //######################
  // Other Methods
  //######################

  public final void setAlertThreshold(String alertT)
  {
    m_alertThreshold = alertT;
  }

  public final void setOccurence(String occur)
  {
    m_occurence = occur;
  }

  public final void setWarnThreshold(String alertT)
  {
    m_warnThreshold = alertT;  
  }

  public Object validate()
  {
    return null;
  }
  
  /**
   * The field order written here is the one readExternal expects.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
	
    out.writeObject(getOccurence());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarnThreshold());
  }
}
