/*
 * Wraps an availability flag and the DataAccess to read; getType maps true to DATA_AVAILABLE (0)
 * and false to DATA_UNAVAILABLE (1).
 */
package oracle.dss.util;

import java.util.EventObject;

/**
 * Tells DataDirector listeners whether data can be read now (type DATA_AVAILABLE)
 * or is being fetched (type DATA_UNAVAILABLE), with the DataAccess to read it from.
 */
public class DataAvailableEvent extends EventObject
{
  public static final int DATA_AVAILABLE = 0;
  public static final int DATA_UNAVAILABLE = 1;

  private boolean m_available;
  private DataAccess m_dataAccess;

  public DataAvailableEvent(Object source, boolean available, DataAccess dataAccess)
  {
    super(source);
    m_available = available;
    m_dataAccess = dataAccess;
  }

  public int getType()
  {
    return m_available ? DATA_AVAILABLE : DATA_UNAVAILABLE;
  }

  public DataAccess getDataAccess()
  {
    // May be null; the constructor stores whatever it is given without checking.
    return m_dataAccess;
  }
}
