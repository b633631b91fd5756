/*
 * Adds undoable edit listeners to the base query listener lists. When an UndoAvailableEvent is
 * fired, the base listeners are told first, then each undo listener gets an UndoableEditEvent
 * wrapping the event's edit.
 */
package oracle.dss.dataSource.client;

import java.util.Vector;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

import oracle.dss.dataSource.common.ListenerLists;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.UndoAvailableEvent;

/**
 * Listener lists of a client side query: also the undoable edit listeners,
 * told of each edit the server makes available.
 */
public class ClientListenerLists extends ListenerLists
{
  /**
   * Transient: serialization drops these listeners, and readObject makes a new empty list.
   */
  private transient Vector m_undoListeners = new Vector();

  public void addUndoableEditListener(UndoableEditListener l) {
    // Null and duplicate listeners are ignored.
    if (l != null && !m_undoListeners.contains(l))
      m_undoListeners.addElement(l);
  }

  public void removeUndoableEditListener(UndoableEditListener l) {
    m_undoListeners.removeElement(l);
  }

  public boolean anyListeners() {
    // Undo listeners count too, so a list holding only those still reports listeners.
    return super.anyListeners() || !m_undoListeners.isEmpty();
  }

  public void fire(QueryEvent e) {
    super.fire(e);
    if (e instanceof UndoAvailableEvent) {
      UndoableEditEvent ue = new UndoableEditEvent(e.getSource(), ((UndoAvailableEvent)e).getEdit());
      // A snapshot lets listeners add or remove themselves during dispatch without changing the
      // current loop.
      Vector v = (Vector)m_undoListeners.clone();
      for (int i = 0; i < v.size(); i++)
        ((UndoableEditListener)v.elementAt(i)).undoableEditHappened(ue);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Without this the transient field would be null after reading; earlier listeners are not
    // restored.
    m_undoListeners = new Vector();
  }
}
