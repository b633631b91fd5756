/*
 * Extends Enumeration, so nextElement and hasMoreElements step one value in the direction set by
 * setIteratingForward, while skip and remainingElements move or count several at once.
 */
package oracle.bali.ewt.spinBox;

import java.util.Enumeration;

/**
 * The values of a spin box, stepped through forward or backward.
 */
public interface SpinBoxModel extends Enumeration
{
  public boolean isIteratingForward();

  public void setIteratingForward(boolean forward);

  /** n, or fewer if fewer values remain in the current direction. */
  public int remainingElements(int n);

  /** Steps n values in the current direction and returns the value reached. */
  public Object skip(int n);
}
