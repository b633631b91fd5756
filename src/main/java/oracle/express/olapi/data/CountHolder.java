/*
 * Hands out consecutive ints from one mutable counter that starts at zero.
 */
package oracle.express.olapi.data;

/**
 * Numbers the cursor structures of a tree in the order they are made; each gets the count before
 * it as its id.
 */
public final class CountHolder
{
  private int _count = 0;

  public final int incrementCount()
  {
    // Post-increment returns the old value: the first call gives 0, the second 1, and getCount
    // then reports 2.
    return _count++;
  }

  public final int getCount()
  {
    return _count;
  }
}
