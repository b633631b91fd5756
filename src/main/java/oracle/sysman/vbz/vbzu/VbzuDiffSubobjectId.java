/*
 * Identifies a subobject by name, with an optional body kept alongside; equality and hashing use
 * the name alone.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The name of the column, constraint or partition a difference is about, and for a constraint
 * its body (what identifies it when it has a system-made name).
 */
public class VbzuDiffSubobjectId implements java.io.Serializable
{
  private String m_name;
  private VbzuDiffValue m_body;

  public VbzuDiffSubobjectId(String name)
  {
    // A null name becomes "", so equals and hashCode never see null, and an id made from null
    // equals the id used for the object itself.
    m_name = name == null ? "" : name;
  }

  public VbzuDiffSubobjectId(String name, VbzuDiffValue body)
  {
    this(name);
    m_body = body;
  }

  public VbzuDiffValue getBody()
  {
    return m_body;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean equals(Object o)
  {
    return o instanceof VbzuDiffSubobjectId && m_name.equals(((VbzuDiffSubobjectId)o).m_name);
  }

  public int hashCode()
  {
    return m_name.hashCode();
  }

  public String toString()
  {
    return m_name;
  }
}
