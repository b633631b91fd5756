package oracle.cabo.ui.path;

import oracle.cabo.ui.UINode;

/**
 * <p>
 * The <code>Path</code> interface is used by various classes to navigate
 * from one location to another in a <code>UINode</code> tree with zero or
 * more intermediate steps.
 * </p>
 *
 * @see PathUtils
 * @see DeltaTree
 */

public interface Path
  extends Cloneable
{
  /**
   * Returns the number of elements in this path.
   */
  public int getElementCount();   

  /**
   * Returns the index of the given element in the path number
   * num.
   *
   * @see #getElementName
   * @see #isElementNamed
   */

  public int getElementIndex(int num);

  /**
   * Returns the name of the given element in the path number
   * num.
   */

  public String getElementName(int num);

  /**
   * Checks to see if the element in question names a named element
   * instead of an indexed element.
   */

  public boolean isElementNamed(int num);

  /**
   * Clones the path
   */

  public Object clone();

  /**
   * Returns a UINode from descending from a given start node.
   */
  public UINode followPath(UINode start);

  /**
   * Returns a UINode from descending from a given start node <i>stopAt</i>
   * levels.
   */
  public UINode followPath(UINode start, int stopAt, int direction);
}
