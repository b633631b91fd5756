/*
 * Keeps Ranges in the order they were included and sums their lengths; the ranges are neither
 * merged nor sorted.
 */
package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A list of Ranges, e.g. the selected positions of a member list.
 */
public class RangeCollection implements Cloneable, java.io.Serializable
{
  private Vector m_ranges = new Vector();

  public RangeCollection()
  {
  }

  public void include(Range range)
  {
    // Null is ignored, and the Range itself is kept rather than a copy, so changing it later
    // changes the collection.
    if (range != null)
      m_ranges.addElement(range);
  }

  public Enumeration elements()
  {
    return m_ranges.elements();
  }

  /** The number of ranges. */
  public int size()
  {
    return m_ranges.size();
  }

  /** The number of positions in all ranges. */
  public int count()
  {
    int n = 0;
    for (int i = 0; i < m_ranges.size(); i++)
    {
      Range r = (Range)m_ranges.elementAt(i);
      // Each range counts end - begin + 1 positions, and overlapping ranges are counted twice;
      // e.g. 2-4 and 7-7 give 3 + 1 = 4.
      n += r.end - r.begin + 1;
    }
    return n;
  }

  public Object clone()
  {
    RangeCollection c = new RangeCollection();
    for (int i = 0; i < m_ranges.size(); i++)
      c.include((Range)((Range)m_ranges.elementAt(i)).clone());
    return c;
  }

  public boolean equals(Object o)
  {
    // Equality needs equal ranges in the same order, so {2-4, 7-7} differs from {7-7, 2-4}.
    return o instanceof RangeCollection && ((RangeCollection)o).m_ranges.equals(m_ranges);
  }

  public int hashCode()
  {
    return m_ranges.hashCode();
  }
}
