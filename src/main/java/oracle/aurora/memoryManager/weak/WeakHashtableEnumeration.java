/*
 * Walks the table's slot indexes through nextIndex, returning the key or the value at each
 * according to keys.
 */
package oracle.aurora.memoryManager.weak;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** Steps through the live slots of a WeakHashtable, giving keys or values. */
class WeakHashtableEnumeration implements Enumeration {
  private WeakHashtable table;
  private boolean keys;
  private int index;

  WeakHashtableEnumeration(WeakHashtable table, boolean keys) {
    this.table = table;
    this.keys = keys;
    // nextIndex(-1) gives the first live slot; a negative result means none, so an empty table
    // ends the enumeration at once.
    index = table.nextIndex(-1);
  }

  public boolean hasMoreElements() {
    return index >= 0;
  }

  public Object nextElement() {
    if (index < 0) throw new NoSuchElementException();
    Object o = keys ? table.indexKey(index) : table.indexValue(index);
    // Advances after reading, so the element returned is the one hasMoreElements reported.
    index = table.nextIndex(index);
    return o;
  }
}
