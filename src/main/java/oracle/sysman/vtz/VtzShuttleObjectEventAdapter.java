/*
 * Keeps a list of shuttle listeners and calls the same method on each of them, in the order they
 * were added.
 */
package oracle.sysman.vtz;

import java.util.Vector;

/**
 * Passes the events of the shuttles on to every listener added.
 */
public class VtzShuttleObjectEventAdapter
{
  private Vector m_listeners = new Vector();

  public void addVtzShuttleObjectListener(VtzShuttleObjectListener l)
  {
    // A listener already present is not added again, so it is called once per event.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeVtzShuttleObjectListener(VtzShuttleObjectListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * Copies the listeners into an array before each dispatch, so a listener that adds or removes
   * listeners while being called changes only later events.
   */
  private VtzShuttleObjectListener[] listeners()
  {
    VtzShuttleObjectListener[] l = new VtzShuttleObjectListener[m_listeners.size()];
    m_listeners.copyInto(l);
    return l;
  }

  public void fireItemsSelectedOnLeftShuttle(VtzShuttleObjectEvent e, boolean selected)
  {
    VtzShuttleObjectListener[] l = listeners();
    for (int i = 0; i < l.length; i++)
      l[i].itemsSelectedOnLeftShuttle(e, selected);
  }

  public void fireItemsSelectedOnRightShuttle(VtzShuttleObjectEvent e, boolean selected)
  {
    VtzShuttleObjectListener[] l = listeners();
    for (int i = 0; i < l.length; i++)
      l[i].itemsSelectedOnRightShuttle(e, selected);
  }

  public void fireObjectModified(VtzShuttleObjectEvent e)
  {
    VtzShuttleObjectListener[] l = listeners();
    for (int i = 0; i < l.length; i++)
      l[i].objectModified(e);
  }

  public void fireProcessStarted(VtzShuttleObjectEvent e)
  {
    VtzShuttleObjectListener[] l = listeners();
    for (int i = 0; i < l.length; i++)
      l[i].processStarted(e);
  }

  public void fireProcessDone(VtzShuttleObjectEvent e)
  {
    VtzShuttleObjectListener[] l = listeners();
    for (int i = 0; i < l.length; i++)
      l[i].processDone(e);
  }
}
