/*
 * Gives kind objects value semantics through their code alone: equals, hashCode and compareTo use
 * m_code, and m_name serves only toString.
 */
package oracle.sysman.vbz.vbzu;

/**
 * A kind identified by a code and a name, equal to another of its class with the same code
 * (also after being stored and read back).
 */
public abstract class VbzuComparableObject implements java.io.Serializable, Comparable
{
  private int m_code;
  private String m_name;

  protected VbzuComparableObject(int code, String name)
  {
    m_code = code;
    m_name = name;
  }

  protected int getCode()
  {
    return m_code;
  }

  public boolean equals(Object o)
  {
    // The class must match exactly, so two different subclasses with the same code are not equal.
    return o != null && o.getClass() == getClass() && ((VbzuComparableObject)o).m_code == m_code;
  }

  public int hashCode()
  {
    return m_code;
  }

  public int compareTo(Object o)
  {
    // Compares codes across classes, so objects of different subclasses with the same code compare
    // as 0 even though equals is false.
    return m_code - ((VbzuComparableObject)o).m_code;
  }

  public String toString()
  {
    return m_name;
  }
}
