/*
 * Walks the live elements of a DynaHash by following its bucket chain from first and scanning each
 * bucket's slot array in order, skipping empty slots and the deleted marker.
 */
package oracle.aurora.util;

import java.util.NoSuchElementException;

/**
 * A cursor class for DynaHashBuckets
 *
 */

public class DynaHashCursor implements Cursor {
  
  protected DynaHash dh;
  protected HashBucket dhb;
  protected int bIdx, idx;

  public DynaHashCursor(DynaHash dh) {
    reset(dh);
  }

  public Object get() {
    if ((idx >= 0) && (dhb != null)) return dhb.tab[bIdx];
    else throw new NoSuchElementException("Cursor is not at an element");
  }

  public int getIndex() {
    return idx;
  }

  /**
   * Running past a bucket's last slot moves to the next bucket with bIdx reset to -1; the result
   * is false once the chain ends.
   */
  public boolean next() {
    if (dhb == null) return false;
    ++idx;
    next:
    while(true) {
      if (dhb == null) return false;
      ++bIdx;
      while (bIdx >= dhb.tab.length) {
        dhb = dhb.next; bIdx = -1;
        continue next;
      }
      if (dhb.tab[bIdx] != null)
        if (dhb.tab[bIdx] != HashBucket.deleted) return true;
    }
  }

  public void reset() {
    reset(dh);
  }

  public void reset(DynaHash dh) {
    this.dh = dh;
    dhb = dh.first;
    idx = -1;
    bIdx = -1;
  }

} /** end class DynaHashCursor **/
