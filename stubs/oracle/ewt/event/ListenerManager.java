// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): keeps a list of listeners.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

public class ListenerManager
{
  public synchronized void addListener(EventListener l)
  {
    if (l != null && !_listeners.contains(l))
      _listeners.addElement(l);
  }

  public synchronized void removeListener(EventListener l)
  {
    _listeners.removeElement(l);
  }

  /** A snapshot, so listeners may remove themselves while being called. */
  public synchronized Enumeration getListeners()
  {
    return ((Vector)_listeners.clone()).elements();
  }

  public synchronized int getListenerCount()
  {
    return _listeners.size();
  }

  private Vector _listeners = new Vector();
}
