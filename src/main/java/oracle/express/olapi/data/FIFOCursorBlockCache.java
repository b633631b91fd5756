/*
 * Bounded cache that keeps at most size cursor blocks in arrival order, and its iterator yields
 * the oldest first.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FIFOCursorBlockCache implements CursorBlockCache
{
  
  private List _queue;
  private int _size;

  public FIFOCursorBlockCache(int size)
  {
    _size = size;
    _queue = new ArrayList(size);
  }
  
  public final void acceptCursorBlock(CursorBlock cursorBlock)
  {
    // When full, the oldest block goes first: with size 2 holding A and B, accepting C leaves B
    // and C.
    if (_queue.size() == _size)
      _queue.remove(0);
    _queue.add(cursorBlock);
  }

  public final void flush()
  {
    _queue.clear();
  }

  public final Iterator getCacheIterator()
  {
    return _queue.iterator();
  }
  
}
