/*
 * Holds a serializable pair of command lines, one for silent runs and one for interactive runs,
 * plus a flag for silent tool mode, all set and read through plain accessors.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.Serializable;

public class OiiolConfigLogEntry implements Serializable
{
  // Serial version UID, for Serializable
  static final long serialVersionUID = -5927069933386080088L ;


  /**
   * Both command lines stay null until their setters are called.
   */
  String  m_silentCommandLine = null;
  String  m_interactiveCommandLine = null;
  boolean m_toolSilentMode;

  public String getSilentCL()
  {
    return(m_silentCommandLine);
  }

  public String getInteractiveCL()
  {
    return(m_interactiveCommandLine);
  }

  public void setSilentCL(String silentCommandLine)
  {
    m_silentCommandLine = silentCommandLine;
  }

  public void setInteractiveCL(String interactiveCommandLine)
  {
    m_interactiveCommandLine = interactiveCommandLine;
  }

  public void setToolSilentMode(boolean toolSilentMode)
  {
    m_toolSilentMode = toolSilentMode;
  }

  public boolean isToolSilentMode()
  {
    return(m_toolSilentMode);
  }
}
