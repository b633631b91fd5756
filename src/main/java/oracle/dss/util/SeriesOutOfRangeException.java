/*
 * Data exception for a series index that lies outside the data.
 */
package oracle.dss.util;

/**
 * A series index that is not in the range of the data.
 */
public class SeriesOutOfRangeException extends DataException
{
  public SeriesOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the series asked for, max the number there are (-1 when unknown). */
  public SeriesOutOfRangeException(int index, int max)
  {
    // E.g. (4, 2) gives "Series 4 out of range (0..1)"; a negative max leaves out the range part.
    super("Series " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
