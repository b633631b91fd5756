// Stand-in for oracle.bali.share.collection.SingleItemEnumeration of the Swing toolkit.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class SingleItemEnumeration implements Enumeration
{
  public SingleItemEnumeration(Object item)
  {
    _item = item;
  }

  public boolean hasMoreElements() { return !_done; }

  public Object nextElement()
  {
    if (_done) throw new NoSuchElementException();
    _done = true;
    return _item;
  }

  private Object _item;
  private boolean _done;
}
