/*
 * Event a QueryAccess fires when the data of one dimension changed, carrying the dimension's name
 * and its new DataAccess.
 */
package oracle.dss.datautil;

import java.util.EventObject;

import oracle.dss.util.DataAccess;

/**
 * The data of one dimension of a QueryAccess changed.
 */
public class DataAccessChangedEvent extends EventObject
{
  public DataAccessChangedEvent(Object source, String dimension, DataAccess dataAccess)
  {
    super(source);
    m_dimension = dimension;
    m_dataAccess = dataAccess;
  }

  public String getDimension() { return m_dimension; }

  public DataAccess getDataAccess() { return m_dataAccess; }

  private String m_dimension;
  /**
   * Transient, so a serialized event keeps the dimension name but is read back with a null
   * DataAccess.
   */
  private transient DataAccess m_dataAccess;
}
