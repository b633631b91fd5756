package oracle.sysman.vbz.vbzu;

/**
 * Identity of a database object: type code, schema (null for objects of no schema) and name.
 */
public class VbzuDBObjectId implements java.io.Serializable, Comparable
{
  private int m_type;
  private String m_schema;
  private String m_name;

  public VbzuDBObjectId(int type, String schema, String name)
  {
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }

  /** schema.name, or the name alone. */
  public String getQualifiedName()
  {
    return m_schema == null || m_schema.length() == 0 ? m_name : m_schema + "." + m_name;
  }

  public boolean equals(Object o)
  {
    return o instanceof VbzuDBObjectId && compareTo(o) == 0;
  }

  public int hashCode()
  {
    return m_type * 31 + getQualifiedName().hashCode();
  }

  public int compareTo(Object o)
  {
    VbzuDBObjectId id = (VbzuDBObjectId)o;
    if (m_type != id.m_type)
      return m_type < id.m_type ? -1 : 1;
    return getQualifiedName().compareTo(id.getQualifiedName());
  }

  public String toString()
  {
    return oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(m_type) + " " + getQualifiedName();
  }
}
