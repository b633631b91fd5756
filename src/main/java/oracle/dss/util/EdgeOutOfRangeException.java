/*
 * Data exception for an edge index that lies outside the data.
 */
package oracle.dss.util;

/**
 * A edge index that is not in the range of the data.
 */
public class EdgeOutOfRangeException extends DataException
{
  public EdgeOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the edge asked for, max the number there are (-1 when unknown). */
  public EdgeOutOfRangeException(int index, int max)
  {
    // E.g. (3, 2) gives "Edge 3 out of range (0..1)"; a negative max leaves out the range part.
    super("Edge " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
