/*
 * Keeps the listeners of one query in a Vector and delivers each event, by its type, to the
 * matching QueryListener method. fire copies the list first, so listeners can add or remove
 * listeners while an event is being delivered. The list is transient, and readObject gives a
 * deserialized instance an empty list, so listeners never travel with serialization.
 */
package oracle.dss.dataSource.common;

import java.util.Vector;

/**
 * The query listeners of one query. An event is handed to each listener
 * through the QueryListener method of its kind.
 */
public class ListenerLists implements java.io.Serializable
{
  /**
   * Protected, so subclasses can reach it; never null, being set at creation and again on
   * deserialization.
   */
  protected transient Vector m_queryListeners = new Vector();

  public void addQueryListener(QueryListener l) {
    // Null and duplicate listeners are ignored, so each listener gets an event once.
    if (l != null && !m_queryListeners.contains(l))
      m_queryListeners.addElement(l);
  }

  public void removeQueryListener(QueryListener l) {
    m_queryListeners.removeElement(l);
  }

  public boolean anyListeners() {
    return !m_queryListeners.isEmpty();
  }

  public void clear() {
    m_queryListeners.removeAllElements();
  }

  /** Delivers the event to every listener; a listener added while firing waits for the next one. */
  public void fire(QueryEvent e) {
    // A listener removed during delivery still gets the current event.
    Vector v = (Vector)m_queryListeners.clone();
    for (int i = 0; i < v.size(); i++)
      dispatch((QueryListener)v.elementAt(i), e);
  }

  protected void dispatch(QueryListener l, QueryEvent e) {
    // Order matters only where one event class extends another; an event of a type not listed here
    // reaches no listener method.
    if (e instanceof DataAvailableEvent) l.dataAvailable((DataAvailableEvent)e);
    else if (e instanceof DataChangedEvent) l.dataChanged((DataChangedEvent)e);
    else if (e instanceof DataChangingEvent) l.dataChanging((DataChangingEvent)e);
    else if (e instanceof DimensionalityChangedEvent) l.dimensionalityChanged((DimensionalityChangedEvent)e);
    else if (e instanceof DrillRequestedEvent) l.drillRequested((DrillRequestedEvent)e);
    else if (e instanceof DrillRequestingEvent) l.drillRequesting((DrillRequestingEvent)e);
    else if (e instanceof LayoutChangedEvent) l.layoutChanged((LayoutChangedEvent)e);
    else if (e instanceof LayoutChangingEvent) l.layoutChanging((LayoutChangingEvent)e);
    else if (e instanceof NullStatusEvent) l.nullStatus((NullStatusEvent)e);
    else if (e instanceof RuleChangedEvent) l.ruleChanged((RuleChangedEvent)e);
    else if (e instanceof SelectionChangedEvent) l.selectionChanged((SelectionChangedEvent)e);
    else if (e instanceof SelectionChangingEvent) l.selectionChanging((SelectionChangingEvent)e);
    else if (e instanceof StateChangingEvent) l.stateChanging((StateChangingEvent)e);
    else if (e instanceof StateChangedEvent) l.stateChanged((StateChangedEvent)e);
    else if (e instanceof UndoAvailableEvent) l.undoAvailable((UndoAvailableEvent)e);
    else if (e instanceof CellOverridingEvent) l.cellOverriding((CellOverridingEvent)e);
    else if (e instanceof CellOverridenEvent) l.cellOverriden((CellOverridenEvent)e);
    else if (e instanceof CellsSubmittingEvent) l.cellsSubmitting((CellsSubmittingEvent)e);
    else if (e instanceof CellsSubmittedEvent) l.cellsSubmitted((CellsSubmittedEvent)e);
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Needed because transient fields come back null after deserialization and the field
    // initializer does not run.
    m_queryListeners = new Vector();
  }
}
