/*
 * Keeps elements ordered through insert, which runs checkInstanceOf and then scans with
 * compareWithMask under the mask fixed at construction. find uses the same comparison.
 */
package oracle.sysman.vxx;

import java.util.Vector;

/**
 * A Vector kept in order: insert puts an element after the last one that compares less or
 * equal under the list's mask. Subclasses say which elements they take and how they compare.
 */
public abstract class VxxSortedList extends Vector
{
  protected int m_mask;

  public VxxSortedList(int mask)
  {
    m_mask = mask;
  }

  /** Throws ClassCastException for an element of the wrong type. */
  public abstract void checkInstanceOf(Object o) throws ClassCastException;

  public abstract int compareWithMask(Object first, Object second, int mask);

  public synchronized void insert(Object o)
  {
    checkInstanceOf(o);
    // Scanning back from the end keeps insertion stable: inserting 3 into [1,3,5] stops at the
    // existing 3 and gives [1,3,3,5] with the new element last.
    int i = elementCount;
    while (i > 0 && compareWithMask(elementData[i - 1], o, m_mask) > 0)
      i--;
    insertElementAt(o, i);
  }

  /** Index of an element equal to o under the mask, or -1. */
  public synchronized int find(Object o)
  {
    // Linear scan; among equal elements the earliest index is returned.
    for (int i = 0; i < elementCount; i++)
      if (compareWithMask(elementData[i], o, m_mask) == 0)
        return i;
    return -1;
  }
}
