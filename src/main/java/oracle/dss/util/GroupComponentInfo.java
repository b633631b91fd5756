/*
 * Identifies a whole group of a view by its index.
 */
package oracle.dss.util;

/**
 * A whole group, by index.
 */
public class GroupComponentInfo extends ComponentInfo
{
  private int m_index;

  public GroupComponentInfo(int index)
  {
    m_index = index;
  }

  public int getGroup()
  {
    return m_index;
  }

  public boolean equals(Object o)
  {
    // Only another GroupComponentInfo can be equal, so group 2 never equals series 2 or row 2.
    return o instanceof GroupComponentInfo && ((GroupComponentInfo)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
