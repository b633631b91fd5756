/*
 * Serves as a sortable, hashable key for database objects, ordered by type, then qualified name,
 * then the further qualifier. A null or empty schema yields the bare name, so both spellings
 * identify the same object. The ANY_STRING qualifier turns the last ordering step into a wildcard.
 */
package oracle.sysman.vbz.vbzu;

/**
 * Identity of a database object: type code, schema (null for objects of no schema), name, and
 * other, a further qualifier (e.g. a constraint's table); other ANY_STRING matches any.
 */
public class VbzuDBObjectId implements java.io.Serializable, Comparable
{
  private int m_type;
  private String m_schema;
  private String m_name;
  /**
   * Starts as an empty string and setOther maps null to one, so compareTo never meets a null
   * m_other.
   */
  private String m_other = "";

  public static final String ANY_STRING = "ANY STRING";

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

  public String getOther()
  {
    return m_other;
  }

  public void setOther(String other)
  {
    m_other = other == null ? "" : other;
  }

  /** schema.name, or the name alone. */
  public String getQualifiedName()
  {
    // (t, null, "X") and (t, "", "X") both give X and therefore compare equal.
    return m_schema == null || m_schema.length() == 0 ? m_name : m_schema + "." + m_name;
  }

  public boolean equals(Object o)
  {
    return o instanceof VbzuDBObjectId && compareTo(o) == 0;
  }

  public int hashCode()
  {
    // m_other is left out, so ids that differ only in the qualifier, or that match through
    // ANY_STRING, land in the same hash bucket.
    return m_type * 31 + getQualifiedName().hashCode();
  }

  /** By type, qualified name, then other (unless either is ANY_STRING); after none (null). */
  public int compareTo(Object o)
  {
    if (o == null)
      return 1;
    VbzuDBObjectId id = (VbzuDBObjectId)o;
    if (m_type != id.m_type)
      return m_type < id.m_type ? -1 : 1;
    int c = getQualifiedName().compareTo(id.getQualifiedName());
    // Once the names match, ANY_STRING on either side ends the comparison at 0; e.g. (4, SCOTT,
    // I1, other T1) equals (4, SCOTT, I1, other ANY_STRING).
    if (c != 0 || ANY_STRING.equals(m_other) || ANY_STRING.equals(id.m_other))
      return c;
    return m_other.compareTo(id.m_other);
  }

  public String toString()
  {
    return oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(m_type) + " " + getQualifiedName();
  }
}
