package oracle.sysman.vbo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The attributes of one object by name, as one set (original or current). A null value is an
 * attribute known to be empty; a missing name is one not read yet.
 */
public class VboAttributesObject implements java.io.Serializable, Cloneable
{
  static final long serialVersionUID = 1L;
  private static final String NULL = "\u0000null";

  private Hashtable m_values = new Hashtable();

  public boolean has(String name)
  {
    return m_values.containsKey(name);
  }

  public Object get(String name)
  {
    Object v = m_values.get(name);
    return NULL.equals(v) ? null : v;
  }

  public void put(String name, Object value)
  {
    m_values.put(name, value == null ? NULL : value);
  }

  public Enumeration names()
  {
    return m_values.keys();
  }

  public Object clone()
  {
    VboAttributesObject o = new VboAttributesObject();
    o.m_values = (Hashtable)m_values.clone();
    return o;
  }

  public boolean equals(Object o)
  {
    return o instanceof VboAttributesObject && m_values.equals(((VboAttributesObject)o).m_values);
  }

  public int hashCode()
  {
    return m_values.hashCode();
  }
}
