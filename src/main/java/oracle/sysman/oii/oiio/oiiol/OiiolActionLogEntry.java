/*
 * Holds one serializable record of an action run through a library: the library ID, the action
 * name, and three Vectors of inputs, log objects and backup objects, plus flags for whether the
 * entry applies on install and on deinstall. Both constructors store the Vectors as passed, and
 * the getters return those same references, so a change made through either side shows up in the
 * entry.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;

public class OiiolActionLogEntry implements Serializable
{
  // Serial version UID, for Serializable
  static final long serialVersionUID = -2583743409024695276L ;

  private OiiiLibraryID m_lID;
  private String m_actionName;
  private Vector m_inputs;
  private Vector m_logObjects;
  private Vector m_backupObjects;

  /**
   * Read through getInstallFlag and getDeinstallFlag; the five-argument constructor sets both to
   * true.
   */
  private boolean m_installFlag;
  private boolean m_deinstallFlag;

  public OiiolActionLogEntry(
    OiiiLibraryID lID,
    String actionName,
    Vector inputs,
    Vector logObjects,
    Vector backupObjects)
  {
    m_lID = lID;
    m_actionName = actionName;
    m_inputs = inputs;
    m_logObjects = logObjects;
    m_backupObjects = backupObjects;

    //By default, log file entry is installed and deinstalled,
    //i.e. set both flags to true
    m_installFlag = true;
    m_deinstallFlag = true;
  }


  // Constructor for specified install/deinstall flags
  public OiiolActionLogEntry(OiiiLibraryID lID,
                           String         actionName,
                           Vector         inputs,
                           Vector         logObjects,
                           Vector         backupObjects,
                           boolean        installFlag,
                           boolean        deinstallFlag)
  {
    m_lID           = lID;
    m_actionName    = actionName;
    m_inputs        = inputs;
    m_logObjects    = logObjects;
    m_backupObjects = backupObjects;

    m_installFlag   = installFlag;
    m_deinstallFlag = deinstallFlag;
  }

  public OiiiLibraryID getLibraryID()
  {
    return m_lID;
  }


  public String getActionName()
  {
    return m_actionName;
  }


  public Vector getInputs()
  {
    return m_inputs;
  }


  public Vector getLogObjects()
  {
    return m_logObjects;
  }


  public Vector getBackupObjects()
  {
    return m_backupObjects;
  }


  public boolean getInstallFlag()
  {
    return m_installFlag;
  }


  public boolean getDeinstallFlag()
  {
    return m_deinstallFlag;
  }


  /**
   * Builds "[id, name, inputs, logObjects, backups]"; if turning a Vector into text throws, the
   * exception is dropped and the part built so far is returned without its closing bracket.
   */
  public String toString()
  {
    String str = "[" + m_lID + ", " + m_actionName + ", ";
    try
    {
      str = str + m_inputs + ", ";
      str = str + m_logObjects + ", ";
      str = str + m_backupObjects + "]";
    }
    catch (Exception e)
    {
    }
    return str;
  }
}
