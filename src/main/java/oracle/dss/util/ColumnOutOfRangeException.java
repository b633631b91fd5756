/*
 * Builds its message text from the requested index and the known range.
 */
package oracle.dss.util;

/**
 * A column index that is not in the range of the data.
 */
public class ColumnOutOfRangeException extends DataException
{
  public ColumnOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the column asked for, max the number there are (-1 when unknown). */
  public ColumnOutOfRangeException(int index, int max)
  {
    // Index 5 with max 3 gives Column 5 out of range (0..2); a negative max drops the range part.
    super("Column " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
