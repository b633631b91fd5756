// Stand-in for oracle.bali.share.event.ListenerManager of the Swing toolkit: a listener list.
package oracle.bali.share.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  public synchronized void addListener(Object listener)
  {
    if (listener != null && !_listeners.contains(listener))
      _listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    _listeners.removeElement(listener);
  }

  /** Enumerates a snapshot, so listeners may remove themselves while being called. */
  public synchronized Enumeration getListeners()
  {
    return ((Vector)_listeners.clone()).elements();
  }

  public synchronized int getListenerCount()
  {
    return _listeners.size();
  }

  private final Vector _listeners = new Vector();
}
