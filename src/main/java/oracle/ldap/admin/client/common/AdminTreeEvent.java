/*
 * Wraps a tree event so callers can cancel it and read its item: a selection event gives the first
 * newly selected item, an item event gives its own item, and any other event gives null.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.dTree.DTreeEvent;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;

public class AdminTreeEvent {
  DTreeEvent m_realEvent;
  public AdminTreeEvent (DTreeEvent realEvent) {
    m_realEvent = realEvent;
  }
  /**
   * Does nothing unless the wrapped event is Cancelable.
   */
  public void cancel() {
      if (m_realEvent instanceof Cancelable) {
        ((Cancelable)m_realEvent).cancel();
      }
  }
  public AdminTreeItem getItem() {
    if (m_realEvent instanceof DTreeSelectionEvent) {
      return (AdminTreeItem)
        ((DTreeSelectionEvent)m_realEvent).getNewSelectionRanges ().
          getFirstItem();
    } else if (m_realEvent instanceof DTreeItemEvent) {
      return (AdminTreeItem)
        ((DTreeItemEvent)m_realEvent).getItem ();
    } else {
      return null;
    }
  }
}
