/*
 * Creates a role with a plain CREATE ROLE under its key, so no password clause is written; grants
 * come through the grantee superclass.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;

/**
 * A role. A role that needs a password is created without one: its password is not captured.
 */
public class VbztRoleWorkItem extends VbztGranteeWorkItem
{
  public int getVxxObjectType()
  {
    return 9;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.roleStats;
  }

  protected String getSQLText(short sqlOptions)
  {
    VboDBObjectImpl impl = getVboDBObjectImpl();
    return impl == null ? null : "CREATE ROLE " + quotedKey();
  }
}
