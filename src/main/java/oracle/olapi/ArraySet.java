/*
 * Backs the AbstractSet with an ArrayList and checks each add against the list, so add and
 * contains take time linear in the size.
 */
package oracle.olapi;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A small Set kept in an array list: insertion order is kept, membership is by equals.
 */
public class ArraySet extends AbstractSet
{
  private ArrayList _elements;

  public ArraySet()
  {
    _elements = new ArrayList();
  }

  public ArraySet(int initialCapacity)
  {
    _elements = new ArrayList(initialCapacity);
  }

  public ArraySet(Collection elements)
  {
    _elements = new ArrayList(elements.size());
    // Goes through add, so duplicates in the source collection are dropped and first occurrences
    // are kept.
    addAll(elements);
  }

  public boolean add(Object element)
  {
    if (_elements.contains(element))
      return false;
    return _elements.add(element);
  }

  public boolean contains(Object element)
  {
    return _elements.contains(element);
  }

  public Iterator iterator()
  {
    // This is the list's own iterator, so its remove also removes the element from the set.
    return _elements.iterator();
  }

  public boolean remove(Object element)
  {
    return _elements.remove(element);
  }

  public int size()
  {
    return _elements.size();
  }
}
