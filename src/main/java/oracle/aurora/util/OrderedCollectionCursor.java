/*
 * Steps through an `OrderedCollection` by logical index, reading `oc.size` on each call. It starts
 * before the first element, so `next()` must return true before `get()` succeeds.
 */
package oracle.aurora.util;

import java.util.NoSuchElementException;

/**
 * Cursor for an OrderedCollection
 */
class OrderedCollectionCursor implements Cursor
{
 protected OrderedCollection oc;
 protected int idx;

public OrderedCollectionCursor(OrderedCollection oc)
 {
  this.oc = oc;
  this.idx = -1;
 }

public Object get()
 {  
  if ((idx >= 0) && (idx < oc.size))
   return oc.elementAt(idx);
  throw new NoSuchElementException();
 }

public int getIndex()
 { return idx; }

public boolean next()
 { 
  // Stops when the next index would reach the current size.
  if (idx + 1 >= oc.size)
   return false;
  ++idx;
  return true;
 }

public void reset()
 { idx = -1; }

}
