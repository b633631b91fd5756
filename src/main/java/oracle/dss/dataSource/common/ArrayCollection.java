/*
 * A Collection backed by a Vector, so elements keep insertion order and duplicates and nulls are
 * accepted. Each Collection method either delegates to the vector or builds on contains, add and
 * remove. Iteration walks the vector through its enumeration. clone copies the vector, so the copy
 * and the original can be changed independently while still sharing the element objects.
 */
package oracle.dss.dataSource.common;

import java.util.Collection;
import java.util.Iterator;

import java.lang.reflect.Array;
import java.util.Vector;

public class ArrayCollection implements Collection, Cloneable
{
  //--------------------------------------------------------------------------
  // SUPPORTING TYPES AND FIELDS
  //--------------------------------------------------------------------------

  Vector _vector;

  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------

  public ArrayCollection()
  {
    _vector = new Vector();
  }

  /**
   * Elements are copied in the argument's iteration order. A null argument throws
   * NullPointerException at c.iterator().
   */
  public ArrayCollection(final Collection c)
  {
    _vector = new Vector();

    Iterator it = c.iterator();

    while (it.hasNext())
    {
      _vector.addElement(it.next());
    }
  }

  /**
   * size is only the vector's initial capacity; the collection still starts empty.
   */
  public ArrayCollection(final int size)
  {
    _vector = new Vector(size);
  }

  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------

  // implementation of Collection interface

  public int size()
  {
    return _vector.size();
  }

  public boolean isEmpty()
  {
    return _vector.isEmpty();
  }

  public Iterator iterator()
  {
    return new EnumerationIterator(_vector.elements());
  }

  public Object[] toArray()
  {
    Object[] arrayCopy = new Object[size()];

    _vector.copyInto(arrayCopy);

    return arrayCopy;
  }

  /**
   * If a is too short, a new array of a's component type and exactly size() long is made.
   * Otherwise a is filled in place, and if it is longer, the slot right after the last element is
   * set to null. For example, three elements copied into a length-5 array leave a[3] null and a[4]
   * untouched.
   */
  public Object[] toArray(Object[] a)
  {
    int size = size();

    if (a.length < size)
    {
      a = (Object[])Array.newInstance(
        a.getClass().getComponentType(), size);
    }

    Iterator it = iterator();

    // copy elements into array

    for (int i = 0; i < size; ++i)
    {
      a[i] = it.next();
    }

    // if the array is larger put null in next/first element

    if (a.length > size)
    {
      a[size] = null;
    }

    return a;
  }

  public boolean contains(final Object obj)
  {
    return _vector.contains(obj);
  }

  public boolean add(final Object o)
  {
    _vector.addElement(o);

    // collection changed

    return true;
  }

  public boolean remove(final Object o)
  {
    // Only the first equal element is removed, and the contains check made beforehand supplies the
    // return value.
    boolean originalState = _vector.contains(o);

    _vector.removeElement(o);

    return originalState;
  }

  public boolean containsAll(final Collection c)
  {
    Iterator it = c.iterator();

    while (it.hasNext())
    {
      if (!contains(it.next()))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * add always returns true, so any non-empty c makes this return true.
   */
  public boolean addAll(final Collection c)
  {
    boolean collectionChanged = false;

    Iterator it = c.iterator();

    while (it.hasNext())
    {
      if (add(it.next()))
      {
        collectionChanged = true;
      }
    }

    return collectionChanged;
  }

  /**
   * Each element of c removes one matching occurrence, so an element held twice here and listed
   * once in c leaves one copy behind.
   */
  public boolean removeAll(final Collection c)
  {
    boolean collectionChanged = false;

    Iterator it = c.iterator();

    while (it.hasNext())
    {
      if (remove(it.next()))
      {
        collectionChanged = true;
      }
    }

    return collectionChanged;
  }

  public boolean retainAll(final Collection c)
  {
    boolean collectionChanged = false;

    // Walking from the end means removing index i does not shift the indices still to be visited.
    for (int i = _vector.size() - 1; i >= 0; --i)
    {
      Object obj = _vector.elementAt(i);

      if (!c.contains(obj))
      {
        _vector.removeElementAt(i);

        collectionChanged = true;
      }
    }

    return collectionChanged;
  }

  public void clear()
  {
    _vector.removeAllElements();
  }

  // implemented cloneable interface

  public Object clone()
  {
    ArrayCollection col = null;

    try
    {
      col = (ArrayCollection)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }

    // super.clone copies only the vector reference, so the vector is cloned to give the copy its
    // own storage.
    col._vector = (Vector)_vector.clone();

    return col;
  }
}
