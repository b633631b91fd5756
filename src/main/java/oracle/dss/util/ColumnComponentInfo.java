/*
 * Locates a whole column by a mutable index; equality compares only the index and the hash is the
 * index itself, so column 3 hashes to 3.
 */
package oracle.dss.util;

/**
 * A whole column, by index.
 */
public class ColumnComponentInfo extends ComponentInfo
{
  private int m_index;

  public ColumnComponentInfo(int index)
  {
    m_index = index;
  }

  public int getColumn()
  {
    return m_index;
  }

  public void setColumn(int index)
  {
    m_index = index;
  }

  public boolean equals(Object o)
  {
    return o instanceof ColumnComponentInfo && ((ColumnComponentInfo)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
