/*
 * Implements CellEditor with no value of its own. Editing is always allowed, clicks never select
 * the cell, and stopping always succeeds. One private notifier tells listeners of each stop or
 * cancel.
 */
package oracle.dss.persistence.gui;

import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * A cell editor whose component does the editing itself (e.g. the tree of a
 * TreeTable): it has no value of its own and stops at once.
 */
public class AbstractCellEditor implements CellEditor
{
  /**
   * Stores listeners as class and listener pairs in one flat array, which is why fire steps
   * through it two at a time.
   */
  protected EventListenerList listenerList = new EventListenerList();

  public Object getCellEditorValue() { return null; }
  public boolean isCellEditable(EventObject e) { return true; }
  public boolean shouldSelectCell(EventObject e) { return false; }
  public boolean stopCellEditing() { fire(true); return true; }
  public void cancelCellEditing() { fire(false); }
  public void addCellEditorListener(CellEditorListener l) { listenerList.add(CellEditorListener.class, l); }
  public void removeCellEditorListener(CellEditorListener l) { listenerList.remove(CellEditorListener.class, l); }

  private void fire(boolean stopped)
  {
    Object[] l = listenerList.getListenerList();
    ChangeEvent e = new ChangeEvent(this);
    // Walks from the end toward the front, so the most recently added listener hears first. l[i]
    // is the registered class and l[i + 1] the listener itself.
    for (int i = l.length - 2; i >= 0; i -= 2)
      if (l[i] == CellEditorListener.class)
      {
        if (stopped)
          ((CellEditorListener)l[i + 1]).editingStopped(e);
        else
          ((CellEditorListener)l[i + 1]).editingCanceled(e);
      }
  }
}
