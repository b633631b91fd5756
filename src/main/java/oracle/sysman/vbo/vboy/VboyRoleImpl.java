/*
 * Loads the role's password_required column into the passwordRequired attribute, looking the role
 * up by getName.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * A role, read from sys.dba_roles.
 */
public class VboyRoleImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select password_required from sys.dba_roles where role = ?", new String[] { getName() },
            new String[] { "passwordRequired" });
  }
}
