// Stand-in for oracle.bali.share.collection.Range of the Swing toolkit: an inclusive int range.
package oracle.bali.share.collection;

public class Range implements java.io.Serializable
{
  public Range(int start, int end)
  {
    this.start = start;
    this.end = end;
  }

  public int getLowerLimit() { return start; }

  public int getUpperLimit() { return end; }

  public int getLength() { return end - start + 1; }

  public boolean inRange(int value)
  {
    return value >= start && value <= end;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Range) && ((Range)o).start == start && ((Range)o).end == end;
  }

  public int hashCode() { return start * 31 + end; }

  public String toString() { return "[" + start + "," + end + "]"; }

  public int start;
  public int end;
}
