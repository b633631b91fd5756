/*
 * Data exception for a row index that lies outside the data.
 */
package oracle.dss.util;

/**
 * A row index that is not in the range of the data.
 */
public class RowOutOfRangeException extends DataException
{
  public RowOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the row asked for, max the number there are (-1 when unknown). */
  public RowOutOfRangeException(int index, int max)
  {
    // E.g. (10, 10) gives "Row 10 out of range (0..9)"; a negative max leaves out the range part.
    super("Row " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
