/*
 * Data exception for a layer index that lies outside the data.
 */
package oracle.dss.util;

/**
 * A layer index that is not in the range of the data.
 */
public class LayerOutOfRangeException extends DataException
{
  public LayerOutOfRangeException(String msg)
  {
    super(msg);
  }

  /** index is the layer asked for, max the number there are (-1 when unknown). */
  public LayerOutOfRangeException(int index, int max)
  {
    // E.g. (5, 3) gives "Layer 5 out of range (0..2)"; with max -1 the message is only "Layer 5
    // out of range".
    super("Layer " + index + " out of range" + (max >= 0 ? " (0.." + (max - 1) + ")" : ""));
  }
}
