/*
 * Queues query events in order, where a nested list groups the events of one operation. fire walks
 * the elements depth first, sends each event to its query and, when asked, records for each
 * top-level element whether any of its events was consumed, so the caller can drop the matching
 * operations.
 */
package oracle.dss.dataSource.common;

import java.util.Vector;

/**
 * Events waiting to be sent, in order. An element is a QueryEvent or a nested
 * EventList (the events of one queued operation, sent together).
 */
public class EventList extends Vector
{
  /**
   * -1 means no fallback ID has been set.
   */
  private int m_id = -1;
  /**
   * Transient, so the parent link is lost on serialization.
   */
  private transient EventList m_parentList = null;

  /** The query ID used for events that do not come from a query. */
  public void setIDs(int id) {
    m_id = id;
    // Nested lists get the same fallback ID.
    for (int i = 0; i < size(); i++)
      if (elementAt(i) instanceof EventList)
        ((EventList)elementAt(i)).setIDs(id);
  }

  public void setParentList(EventList parent) {
    m_parentList = parent;
  }

  public EventList getParentList() {
    return m_parentList;
  }

  /**
   * Sends each event to the listeners of the query it belongs to, looked up
   * through the manager. With cancelFlags, one Boolean is added per element:
   * true when a listener consumed an event of it, so its operation is dropped.
   */
  public void fire(QueryManagerCommon manager, Vector cancelFlags, boolean nested) {
    boolean consumed = false;
    for (int i = 0; i < size(); i++) {
      Object o = elementAt(i);
      boolean c;
      if (o instanceof EventList) {
        Vector sub = new Vector();
        ((EventList)o).fire(manager, sub, true);
        // A nested list counts as consumed if any of its events was.
        c = sub.contains(Boolean.TRUE);
      }
      else {
        QueryEvent e = (QueryEvent)o;
        // The event's source wins; the manager lookup uses the event's ID, or this list's ID when
        // the event's is -1.
        Query q = (e.getSource() instanceof Query) ? (Query)e.getSource() : null;
        if (q == null && manager != null)
          q = manager.getQuery(e.getID() != -1 ? e.getID() : m_id);
        if (q != null)
          q.fireEvent(e);
        c = e.isConsumed();
      }
      consumed |= c;
      if (cancelFlags != null && !nested)
        cancelFlags.addElement(Boolean.valueOf(c));
    }
    // Example: a nested list of three events where the second is consumed adds one TRUE to the
    // parent's flags.
    if (cancelFlags != null && nested)
      cancelFlags.addElement(Boolean.valueOf(consumed));
  }
}
