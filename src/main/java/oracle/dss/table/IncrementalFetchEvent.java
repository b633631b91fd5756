/*
 * Carries a table's request for more rows to TableDataListener callbacks; the two counts are fixed
 * at construction and only the consumed flag can change.
 */
package oracle.dss.table;

import java.util.EventObject;

/**
 * A request of a table for fetchIncrement more rows after its rowCount rows. A listener may
 * consume it to stop the fetch.
 */
public class IncrementalFetchEvent extends EventObject
{
  private int m_rowCount, m_fetchIncrement;
  /**
   * Starts false, and consume only ever sets it to true, so once consumed an event stays consumed.
   */
  private boolean m_consumed;

  public IncrementalFetchEvent(Object source, int rowCount, int fetchIncrement)
  {
    super(source);
    m_rowCount = rowCount;
    m_fetchIncrement = fetchIncrement;
  }

  public int getRowCount() { return m_rowCount; }

  public int getFetchIncrement() { return m_fetchIncrement; }

  public void consume() { m_consumed = true; }

  public boolean isConsumed() { return m_consumed; }
}
