/*
 * Extends PropertyChangeSupport with a switch that drops events while it is on, and with removal
 * of every listener. The four-argument helper builds its event and passes it through the
 * overridden firePropertyChange, where the switch is checked.
 */
package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Property change support of selections and steps; notification can be turned
 * off while an object is being set up.
 */
public class PropertySupport extends PropertyChangeSupport
{
  private boolean m_noNotification = false;
  /**
   * Kept here because PropertyChangeSupport does not expose its source.
   */
  private Object m_source;

  public PropertySupport(Object source)
  {
    super(source);
    m_source = source;
  }

  public Object getSource()
  {
    return m_source;
  }

  public void setNoNotification(boolean noNotification)
  {
    m_noNotification = noNotification;
  }

  public boolean isNoNotification()
  {
    return m_noNotification;
  }

  public void firePropertyChange(PropertyChangeEvent event)
  {
    // Dropped events are lost, not queued; turning notification back on fires nothing for the
    // changes that were skipped.
    if (!m_noNotification)
      super.firePropertyChange(event);
  }

  /** Fires a change of the property; the name of the inner property that caused it goes as the propagation id. */
  public void firePropertyChange(String name, Object oldValue, Object newValue, String innerName)
  {
    PropertyChangeEvent e = new PropertyChangeEvent(getSource(), name, oldValue, newValue);
    // Listeners read the inner property's name through getPropagationId.
    e.setPropagationId(innerName);
    firePropertyChange(e);
  }

  public void removeAllPropertyChangeListeners()
  {
    // The array is taken before any removal, so the loop is not disturbed by the removals.
    PropertyChangeListener[] l = getPropertyChangeListeners();
    for (int i = 0; i < l.length; i++)
      removePropertyChangeListener(l[i]);
  }
}
