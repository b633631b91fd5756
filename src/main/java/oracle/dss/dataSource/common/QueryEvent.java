/*
 * Base event that carries a query as its source, plus two flags: one marks the last event of a
 * series and the other is set by subclasses through consume, telling the sender that a listener
 * took the event.
 */
package oracle.dss.dataSource.common;

import java.util.EventObject;

/**
 * Base of the events a query sends its listeners; the consumable ones can
 * be consumed.
 */
public abstract class QueryEvent extends EventObject
{
  public QueryEvent(Object source)
  {
    super(source);
  }

  /** ID of the query that sent the event; -1 for another source. */
  public int getID()
  {
    return (getSource() instanceof Query) ? ((Query)getSource()).getID() : -1;
  }

  /** Moves the event to another query (an undo edit taken over by a copy). */
  void setSource(Object source)
  {
    // Writes EventObject's protected source field. It is package-private, so only this package can
    // move an event.
    this.source = source;
  }

  /** Marks the last event of a series sent together. */
  public void setLastEvent(boolean last)
  {
    m_lastEvent = last;
  }

  public boolean isLastEvent()
  {
    return m_lastEvent;
  }

  protected void consume()
  {
    m_consumed = true;
  }

  public boolean isConsumed()
  {
    return m_consumed;
  }

  private boolean m_consumed = false;
  private boolean m_lastEvent = false;
}
