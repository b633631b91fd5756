/*
 * Event that carries its source, a type string and any info object, each stored unchanged and
 * returned by the getters.
 */
package oracle.dss.datautil.gui.panel.event;

import java.util.EventObject;

public class PanelDataChangedEvent extends EventObject
{
  protected String      m_dataType;
  protected Object      m_dataChangedInfo;
  public PanelDataChangedEvent(Object source,String dataType, Object dataChangedInfo)
  {
    // EventObject throws IllegalArgumentException for a null source; the type and info may be
    // null.
    super(source);
    m_dataType = dataType;
    m_dataChangedInfo = dataChangedInfo;
  }

  public Object getDataChangedInfo()
  {
    return (m_dataChangedInfo);
  }

  public String getType()
  {
    return (m_dataType);
  }
}
