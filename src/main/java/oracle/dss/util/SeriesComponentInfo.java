/*
 * Identifies a whole series of a view by its index.
 */
package oracle.dss.util;

/**
 * A whole series, by index.
 */
public class SeriesComponentInfo extends ComponentInfo
{
  private int m_index;

  public SeriesComponentInfo(int index)
  {
    m_index = index;
  }

  public int getSeries()
  {
    return m_index;
  }

  public boolean equals(Object o)
  {
    // Equal only to another SeriesComponentInfo with the same index, and that index is also its
    // hash.
    return o instanceof SeriesComponentInfo && ((SeriesComponentInfo)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
