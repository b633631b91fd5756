/*
 * Identifies a whole page item of a view by its index.
 */
package oracle.dss.util;

/**
 * A whole page item, by index.
 */
public class PageItemComponentInfo extends ComponentInfo
{
  private int m_index;

  public PageItemComponentInfo(int index)
  {
    m_index = index;
  }

  public int getPageItem()
  {
    return m_index;
  }

  public boolean equals(Object o)
  {
    // Equality needs the same class and the same index, and the hash is the index itself.
    return o instanceof PageItemComponentInfo && ((PageItemComponentInfo)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
