/*
 * Data exception for a slice index that lies outside the data.
 */
package oracle.dss.util;

/**
 * A slice index that is not in the range of the data.
 */
public class SliceOutOfRangeException extends DataException
{
  public SliceOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the slice asked for, max the number there are (-1 when unknown). */
  public SliceOutOfRangeException(int index, int max)
  {
    // E.g. (7, 5) gives "Slice 7 out of range (0..4)"; a negative max leaves out the range part.
    super("Slice " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
