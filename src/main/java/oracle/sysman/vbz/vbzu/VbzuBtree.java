/*
 * Keeps values in a TreeMap from each key to a Vector bucket of VbzuBtreeElement, so walks follow
 * the keys' natural order and equal keys share one bucket. m_count is the element total over all
 * buckets, and every method that adds or drops elements adjusts it. Walks work on a copy taken by
 * elements() and remove through removeElement, so the tree may change during a walk.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Values in the order of their keys (Comparable). Unique (the default), a tree takes each key
 * once; otherwise equal keys keep their values in the order inserted.
 */
public class VbzuBtree implements java.io.Serializable
{
  static final long serialVersionUID = 1L;

  /**
   * Every bucket in the map is non-empty: removing the last element of a bucket also removes its
   * key.
   */
  private TreeMap m_tree = new TreeMap();
  private boolean m_unique = true;
  private int m_count;

  public void setUnique(boolean unique)
  {
    m_unique = unique;
  }

  /** Adds the value under the key, replacing the values of an equal key. */
  public void put(Object key, Object value)
  {
    // Ignores m_unique and replaces the whole bucket; e.g. a key holding 3 values lowers the count
    // by 3 and then adds 1.
    Vector bucket = (Vector)m_tree.get(key);
    if (bucket != null)
      m_count -= bucket.size();
    bucket = new Vector();
    bucket.addElement(new VbzuBtreeElement(key, value));
    m_tree.put(key, bucket);
    m_count++;
  }

  /** Adds the value under the key; a key already there is refused when the tree is unique. */
  public void insert(Object key, Object value) throws VbzuUniquenessException
  {
    // When not unique, later values go after the earlier ones, so equal keys keep insertion order.
    // Keys must be mutually Comparable, since TreeMap compares them.
    Vector bucket = (Vector)m_tree.get(key);
    if (bucket == null)
      m_tree.put(key, bucket = new Vector());
    else if (m_unique)
      throw new VbzuUniquenessException("duplicate key " + key);
    bucket.addElement(new VbzuBtreeElement(key, value));
    m_count++;
  }

  /** The first value of an equal key; null when none. */
  public Object get(Object key)
  {
    Vector bucket = (Vector)m_tree.get(key);
    // firstElement cannot fail, because no bucket is ever left empty in the map.
    return bucket == null ? null : ((VbzuBtreeElement)bucket.firstElement()).getValue();
  }

  /** Removes the values of an equal key and gives the first; null when none. */
  public Object remove(Object key)
  {
    Vector bucket = (Vector)m_tree.remove(key);
    if (bucket == null)
      return null;
    m_count -= bucket.size();
    return ((VbzuBtreeElement)bucket.firstElement()).getValue();
  }

  void removeElement(VbzuBtreeElement e)
  {
    Vector bucket = (Vector)m_tree.get(e.getKey());
    // Vector.removeElement matches with equals, which VbzuBtreeElement does not override, so only
    // this very element is removed, not another with the same key and value.
    if (bucket != null && bucket.removeElement(e))
    {
      m_count--;
      if (bucket.isEmpty())
        m_tree.remove(e.getKey());
    }
  }

  public int count()
  {
    return m_count;
  }

  public boolean isEmpty()
  {
    return m_count == 0;
  }

  /** The elements in key order, as they are now. */
  protected Vector snapshot()
  {
    // Copies the elements in key order, and in insertion order within a key, so later changes to
    // the tree do not affect the walk.
    Vector v = new Vector();
    for (Iterator i = m_tree.values().iterator(); i.hasNext();)
      v.addAll((Vector)i.next());
    return v;
  }

  public VbzuBtreeEnum elements()
  {
    return new VbzuBtreeEnum(this, snapshot());
  }
}
