/*
 * Pairs a key with its value inside a VbzuBtree bucket; its Object identity equality lets
 * removeElement take out one element of a shared key.
 */
package oracle.sysman.vbz.vbzu;

/**
 * A key of a tree with its value.
 */
public class VbzuBtreeElement implements java.io.Serializable
{
  private Object m_key;
  private Object m_value;

  public VbzuBtreeElement(Object key, Object value)
  {
    m_key = key;
    m_value = value;
  }

  public Object getKey()
  {
    return m_key;
  }

  public Object getValue()
  {
    return m_value;
  }
}
