/*
 * Wraps a page's hierarchical positions so they can serve as a value key. equals and hashCode
 * compare array contents instead of array identity. That lets two wrappers built from separate
 * arrays with the same numbers find the same hash-table entry.
 */
package oracle.dss.dataView;

import java.util.Arrays;

/**
 * A logical page of a view: the hierarchical positions of the current members of the page edge.
 * Two wrappers are equal when their positions are.
 */
public class HPosWrapper
{
  private int[] m_hPos;

  public HPosWrapper()
  {
  }

  public HPosWrapper(int[] hPos)
  {
    setHPos(hPos);
  }

  public int[] getHPos()
  {
    return m_hPos;
  }

  public void setHPos(int[] hPos)
  {
    // Clones the array it is given, so the caller's later changes do not alter the key.
    m_hPos = hPos != null ? (int[])hPos.clone() : null;
  }

  public boolean equals(Object o)
  {
    // Two wrappers with null positions are equal to each other, and their hash is 0.
    return o instanceof HPosWrapper && Arrays.equals(m_hPos, ((HPosWrapper)o).m_hPos);
  }

  public int hashCode()
  {
    // getHPos returns the held array, so changing its contents changes this hash; leave it
    // unchanged while the wrapper is a key in a table.
    return Arrays.hashCode(m_hPos);
  }
}
