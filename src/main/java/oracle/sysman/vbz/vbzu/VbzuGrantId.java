/*
 * Describes a grant by kind, privilege, grantor, grantee, object and column. Equality ignores the
 * grantor, so the same grant given by different grantors counts as one.
 */
package oracle.sysman.vbz.vbzu;

/**
 * What a grant is: its kind (1 system privilege, 2 object privilege, 3 role), the privilege,
 * grantor, grantee, the object (for object privileges) and the column ("" for the whole object).
 */
public class VbzuGrantId implements java.io.Serializable
{
  private int m_kind;
  private String m_privilege;
  private VbzuDBObjectId m_grantor;
  private VbzuDBObjectId m_grantee;
  private VbzuDBObjectId m_object;
  private String m_columnName;

  public VbzuGrantId(int kind, String privilege, VbzuDBObjectId grantor, VbzuDBObjectId grantee, VbzuDBObjectId object,
                     String columnName)
  {
    m_kind = kind;
    m_privilege = privilege;
    m_grantor = grantor;
    m_grantee = grantee;
    m_object = object;
    // Null becomes "" here and in setColumnName, which keeps null out of the column in equals and
    // hashCode.
    m_columnName = columnName == null ? "" : columnName;
  }

  public VbzuDBObjectId getObject()
  {
    return m_object;
  }

  public void setColumnName(String columnName)
  {
    m_columnName = columnName == null ? "" : columnName;
  }

  /** Equal grants give the same privilege to the same grantee on the same object and column. */
  public boolean equals(Object o)
  {
    if (!(o instanceof VbzuGrantId))
      return false;
    VbzuGrantId g = (VbzuGrantId)o;
    // The privilege must not be null, since equals is called on it; grantee and object may be
    // null, and null matches only null.
    return m_kind == g.m_kind && m_privilege.equals(g.m_privilege) && same(m_grantee, g.m_grantee)
      && same(m_object, g.m_object) && m_columnName.equals(g.m_columnName);
  }

  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    // Uses only the privilege and the column, both compared by equals, so equal ids hash alike.
    return m_privilege.hashCode() * 31 + m_columnName.hashCode();
  }
}
