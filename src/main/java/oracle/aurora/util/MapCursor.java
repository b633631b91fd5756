package oracle.aurora.util;

/**
 * <p>A simple Cursor that simply maps elements from another Cursor, if
 * neccessary</p>
 *
 * <p>This Cursor class obtains an element from another Cursor, and (optionally)
 * performs a transformation of the element.  This mapping may also select
 * which elements to report.</p>
 *
 */
public abstract class MapCursor implements Cursor
{
  private Cursor far;
  private int index;

  /**
   * Constructor for a MapCursor
   * @param far the Cursor to call next and get on.
   */

  public MapCursor(Cursor far)
  {
    this.far = far;
    // The index is -1 until the first next().
    this.index = -1;
  }

  public Object get()
  {
    // The element is transformed again on every get(), while select() sees the untransformed
    // element.
    return transform(far.get());
  }

  Cursor getFar()
  {
    return far;
  }

  public int getIndex()
  {
    return index;
  }

  /**
   * <p>Gets the next element from the mapped Cursor</p>
   *
   * <p>The MapCursor generated will propagate a next() call down
   * through successively linked Cursors, until one responds
   * with a true-valued select() call.</p>
   *
   */

  public boolean next()
  {
    boolean haveOne = far.next();

    while (haveOne && !select(far.get()))
    {
      haveOne = far.next();
    }

    // The index advances even when next() returns false. Example: with three selected elements,
    // index is 2 after the third true and 3 after the final false.
    index++;
    return haveOne;
  }

  /**
   * <p>Resets the cursor to the beginning.</p>
   */

  public void reset()
  {
    far.reset();
    index = -1;
  }

  /**
   * Predicate to determine if an element should be chosen (by its cursor's next)
   */

  public boolean select(Object object)
  {
    return true;
  }

  /**
   * Transform an element to some filled-in value.
   */

  public Object transform(Object object)
  {
    return object;
  }
}
