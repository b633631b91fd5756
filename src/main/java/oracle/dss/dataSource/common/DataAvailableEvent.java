/*
 * Query event carrying an availability flag and a data access; the flag is fixed at construction,
 * while the data access can be replaced through setDataAccess.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.DataAccess;

/**
 * The query's data became available (or unavailable).
 */
public class DataAvailableEvent extends QueryEvent implements CursorCarryingEvent
{
  public DataAvailableEvent(Object source, boolean available, DataAccess dataAccess)
  {
    super(source);
    m_available = available;
    m_dataAccess = dataAccess;
  }

  public boolean isAvailable() { return m_available; }

  public DataAccess getDataAccess() { return m_dataAccess; }

  public void setDataAccess(DataAccess dataAccess) { m_dataAccess = dataAccess; }

  private boolean m_available;
  private DataAccess m_dataAccess;
}
