/*
 * Immutable event carrying its source, an int type and a DataAccess; all three are fixed in the
 * constructor and are only read afterwards.
 */
package oracle.dss.util;

import java.util.EventObject;

/**
 * Tells DataDirector listeners that data asked for is still being fetched;
 * the cells read meanwhile are WaitData.
 */
public class WaitDataAvailableEvent extends EventObject
{
  private int m_type;
  private DataAccess m_dataAccess;

  public WaitDataAvailableEvent(Object source, int type, DataAccess dataAccess)
  {
    super(source);
    m_type = type;
    m_dataAccess = dataAccess;
  }

  public int getType()
  {
    return m_type;
  }

  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }
}
