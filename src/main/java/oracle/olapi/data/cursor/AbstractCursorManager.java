/*
 * Subclasses provide cursor creation and the update check. This base keeps a listener list and,
 * through the three protected fire methods, sends one event per call to each listener.
 */
package oracle.olapi.data.cursor;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base of the cursor managers: creates cursors and tells its listeners about updates.
 */
public abstract class AbstractCursorManager
{
  /**
   * Guarded by its own monitor; a listener added twice is called twice, and remove drops one
   * occurrence.
   */
  private ArrayList _listeners = new ArrayList();

  protected AbstractCursorManager()
  {
  }

  public abstract Cursor createCursor() throws SpecificationUpdateNeededException;

  public abstract Cursor createCursor(CursorInput[] inputs) throws SpecificationUpdateNeededException;

  public abstract boolean isSpecificationUpdateNeeded();

  public void close()
  {
  }

  public void addCursorManagerUpdateListener(CursorManagerUpdateListener listener)
  {
    synchronized (_listeners)
    {
      _listeners.add(listener);
    }
  }

  public void removeCursorManagerUpdateListener(CursorManagerUpdateListener listener)
  {
    synchronized (_listeners)
    {
      _listeners.remove(listener);
    }
  }

  private Iterator _listenerIterator()
  {
    synchronized (_listeners)
    {
      // A copy taken under the lock, so listeners run outside it and may add or remove listeners
      // during a callback without disturbing the loop.
      return new ArrayList(_listeners).iterator();
    }
  }

  protected void fireDataUpdatedEvent()
  {
    // One event object is shared by all listeners of this call.
    CursorManagerUpdateEvent event = new CursorManagerUpdateEvent(this);
    for (Iterator i = _listenerIterator(); i.hasNext();)
      ((CursorManagerUpdateListener)i.next()).dataUpdated(event);
  }

  protected void fireStructureUpdatedEvent()
  {
    CursorManagerUpdateEvent event = new CursorManagerUpdateEvent(this);
    for (Iterator i = _listenerIterator(); i.hasNext();)
      ((CursorManagerUpdateListener)i.next()).structureUpdated(event);
  }

  protected void fireSpecificationUpdatedEvent()
  {
    CursorManagerUpdateEvent event = new CursorManagerUpdateEvent(this);
    for (Iterator i = _listenerIterator(); i.hasNext();)
      ((CursorManagerUpdateListener)i.next()).specificationUpdated(event);
  }
}
