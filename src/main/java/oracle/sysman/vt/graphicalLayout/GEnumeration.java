/*
 * Walks a Vector by index in either direction. The owner binds it with init, and remove shifts the
 * cursor so that removals during a walk neither skip nor repeat elements.
 */
package oracle.sysman.vt.graphicalLayout;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Enumeration over one of the layout's stores (items, links or an item's children). It is bound
 * to its store on first use; remove() takes an element out of the store while enumerating.
 */
public class GEnumeration implements Enumeration
{
  private Vector  _store;
  private int     _next;
  private boolean _reverse;

  public GEnumeration()
  {
  }

  boolean initialized()
  {
    return _store != null;
  }

  void init(Vector store)
  {
    _store = store;
    // This reads _reverse, so setReverse must be called before init.
    _next = _reverse ? store.size() - 1 : 0;
  }

  /**
   * Enumerates from the last element to the first; set before the first use.
   */
  public void setReverse(boolean reverse)
  {
    _reverse = reverse;
  }

  public boolean hasMoreElements()
  {
    return _store != null && (_reverse ? _next >= 0 : _next < _store.size());
  }

  public Object nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    Object o = _store.elementAt(_next);
    _next += _reverse ? -1 : 1;
    return o;
  }

  // removes the element from the store without skipping the next one
  void remove(Object o)
  {
    int i = _store.indexOf(o);
    if (i < 0)
      return;
    _store.removeElementAt(i);
    // Forward: over [a,b,c], after a and b the cursor is 2; removing a shifts c to index 1, so the
    // cursor drops to 1. Reverse: after c the cursor is 1; removing b, the next element, drops the
    // cursor to 0, so a follows.
    if (!_reverse && i < _next)
      _next--;
    else if (_reverse && i <= _next)
      _next--;
  }
}
