// Stand-in for the JavaBeans InfoBus 1.2 API (javax.infobus): the interfaces the data source
// publishes its data through, with the members its classes implement and call.
package javax.infobus;

import java.util.Vector;

/** Keeps the change listeners of a data item and tells them of its changes. */
public class DataItemChangeManagerSupport
{
  private Object m_source;
  private Vector m_listeners = new Vector();

  public DataItemChangeManagerSupport(Object source)
  {
    m_source = source;
  }

  public synchronized void addDataItemChangeListener(DataItemChangeListener l)
  {
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public synchronized void removeDataItemChangeListener(DataItemChangeListener l)
  {
    m_listeners.removeElement(l);
  }

  public synchronized void removeAllListeners()
  {
    m_listeners.removeAllElements();
  }

  private void fire(int kind, Object item)
  {
    Vector v;
    synchronized (this)
    {
      v = (Vector)m_listeners.clone();
    }
    DataItemChangeEvent e = new DataItemChangeEvent(m_source, kind, item);
    for (int i = 0; i < v.size(); i++)
      ((DataItemChangeListener)v.elementAt(i)).dataItemChanged(e);
  }

  public void fireItemAdded(Object changedItem, Object parent, Object properties) { fire(DataItemChangeEvent.ADDED, changedItem); }
  public void fireItemDeleted(Object changedItem, Object parent, Object properties) { fire(DataItemChangeEvent.DELETED, changedItem); }
  public void fireItemRevoked(Object changedItem, Object properties) { fire(DataItemChangeEvent.REVOKED, changedItem); }
  public void fireItemShapeChanged(Object changedItem, Object properties) { fire(DataItemChangeEvent.SHAPE, changedItem); }
  public void fireItemValueChanged(Object changedItem, Object properties) { fire(DataItemChangeEvent.VALUE, changedItem); }
  public void fireRowsetCursorMoved(Object changedItem, Object properties) { fire(DataItemChangeEvent.CURSOR, changedItem); }
}
