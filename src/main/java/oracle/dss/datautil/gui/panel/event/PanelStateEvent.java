/*
 * Carries which state of a source panel changed and how, as plain strings, plus an optional extra
 * object; nothing changes after construction.
 */
package oracle.dss.datautil.gui.panel.event;

import java.util.EventObject;

/**
 * A panel's state changed: type names the state ("calcName", "dimensions"
 * ...), stateInfo is "valid" or "invalid", userStateInfo any further value.
 */
public class PanelStateEvent extends EventObject
{
  public PanelStateEvent(Object source, String type, String stateInfo)
  {
    // This form leaves userStateInfo null.
    this(source, type, stateInfo, null);
  }

  public PanelStateEvent(Object source, String type, String stateInfo, Object userStateInfo)
  {
    // EventObject's constructor rejects a null source with IllegalArgumentException.
    super(source);
    m_type = type;
    m_stateInfo = stateInfo;
    m_userStateInfo = userStateInfo;
  }

  public String getType() { return m_type; }

  public String getStateInfo() { return m_stateInfo; }

  public Object getUserStateInfo() { return m_userStateInfo; }

  private String m_type;
  private String m_stateInfo;
  private Object m_userStateInfo;
}
