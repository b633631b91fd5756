/*
 * Lets the data access carried by an event be read, and replaced after the event is built.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.DataAccess;

/**
 * An event that carries the data access (cursor) of the query.
 */
public interface CursorCarryingEvent
{
  public DataAccess getDataAccess();

  public void setDataAccess(DataAccess dataAccess);
}
