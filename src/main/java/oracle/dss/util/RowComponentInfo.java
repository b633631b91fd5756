/*
 * Identifies a whole row of a view by an index that can be changed after creation.
 */
package oracle.dss.util;

/**
 * A whole row, by index.
 */
public class RowComponentInfo extends ComponentInfo
{
  private int m_index;

  public RowComponentInfo(int index)
  {
    m_index = index;
  }

  public int getRow()
  {
    return m_index;
  }

  public void setRow(int index)
  {
    m_index = index;
  }

  public boolean equals(Object o)
  {
    // Equal only to another RowComponentInfo with the same index. The hash is the index, so setRow
    // changes the hash of a key already stored in a hash map.
    return o instanceof RowComponentInfo && ((RowComponentInfo)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
