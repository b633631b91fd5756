// Stand-in for oracle.bali.share.collection.ArrayMap of the Swing toolkit: a small Dictionary kept in
// a flat key/value array, plus static helpers working on such arrays.
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

public class ArrayMap extends Dictionary implements Cloneable
{
  public ArrayMap()
  {
    this(4);
  }

  public ArrayMap(int size)
  {
    _array = new Object[Math.max(size, 1) * 2];
  }

  public static Object get(Object[] array, Object key)
  {
    return _find(array, key, false);
  }

  public static Object getByIdentity(Object[] array, Object key)
  {
    return _find(array, key, true);
  }

  public static Object[] put(Object[] array, Object key, Object value)
  {
    if (array != null)
    {
      for (int i = 0; i < array.length; i += 2)
        if (key.equals(array[i])) { array[i + 1] = value; return array; }
    }
    int n = (array == null) ? 0 : array.length;
    Object[] result = new Object[n + 2];
    if (n > 0) System.arraycopy(array, 0, result, 0, n);
    result[n] = key;
    result[n + 1] = value;
    return result;
  }

  public static Object[] remove(Object[] array, Object key)
  {
    if (array == null) return null;
    for (int i = 0; i < array.length; i += 2)
    {
      if (key.equals(array[i]))
      {
        if (array.length == 2) return null;
        Object[] result = new Object[array.length - 2];
        System.arraycopy(array, 0, result, 0, i);
        System.arraycopy(array, i + 2, result, i, array.length - i - 2);
        return result;
      }
    }
    return array;
  }

  public int size() { return _size; }

  public boolean isEmpty() { return _size == 0; }

  public Enumeration keys() { return _list(0).elements(); }

  public Enumeration elements() { return _list(1).elements(); }

  public Object get(Object key)
  {
    for (int i = 0; i < _size * 2; i += 2)
      if (key.equals(_array[i])) return _array[i + 1];
    return null;
  }

  public Object getByIdentity(Object key)
  {
    for (int i = 0; i < _size * 2; i += 2)
      if (key == _array[i]) return _array[i + 1];
    return null;
  }

  public Object put(Object key, Object value)
  {
    if (key == null || value == null) throw new NullPointerException();
    for (int i = 0; i < _size * 2; i += 2)
      if (key.equals(_array[i])) { Object old = _array[i + 1]; _array[i + 1] = value; return old; }
    if (_size * 2 == _array.length)
    {
      Object[] grown = new Object[_array.length * 2];
      System.arraycopy(_array, 0, grown, 0, _array.length);
      _array = grown;
    }
    _array[_size * 2] = key;
    _array[_size * 2 + 1] = value;
    _size++;
    return null;
  }

  public Object remove(Object key)
  {
    for (int i = 0; i < _size * 2; i += 2)
    {
      if (key.equals(_array[i]))
      {
        Object old = _array[i + 1];
        System.arraycopy(_array, i + 2, _array, i, _size * 2 - i - 2);
        _size--;
        _array[_size * 2] = _array[_size * 2 + 1] = null;
        return old;
      }
    }
    return null;
  }

  public void clear()
  {
    _array = new Object[_array.length];
    _size = 0;
  }

  public Object clone()
  {
    try
    {
      ArrayMap m = (ArrayMap)super.clone();
      m._array = (Object[])_array.clone();
      return m;
    }
    catch (CloneNotSupportedException e) { throw new InternalError(); }
  }

  private Vector _list(int offset)
  {
    Vector v = new Vector(_size);
    for (int i = 0; i < _size; i++) v.addElement(_array[i * 2 + offset]);
    return v;
  }

  private static Object _find(Object[] array, Object key, boolean identity)
  {
    if (array == null) return null;
    for (int i = 0; i < array.length; i += 2)
      if (identity ? key == array[i] : key.equals(array[i])) return array[i + 1];
    return null;
  }

  private Object[] _array;
  private int _size;
}
