/*
 * Holds an inclusive run of positions in two public fields, with value equality so that ranges can
 * be compared and hashed.
 */
package oracle.dss.util;

/**
 * A run of positions from begin to end, both included.
 */
public class Range implements Cloneable, java.io.Serializable
{
  public int begin;
  public int end;

  public Range()
  {
  }

  public Range(int begin, int end)
  {
    this.begin = begin;
    this.end = end;
  }

  public boolean equals(Object o)
  {
    return o instanceof Range && ((Range)o).begin == begin && ((Range)o).end == end;
  }

  public int hashCode()
  {
    // E.g. 2-4 hashes to 2*31+4 = 66 and prints as "2-4"; begin is not checked against end.
    return begin * 31 + end;
  }

  public Object clone()
  {
    return new Range(begin, end);
  }

  public String toString()
  {
    return begin + "-" + end;
  }
}
