/*
 * Loads every resource_name and limit pair for the profile named by getName, through the inherited
 * loadPairs.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * A profile: its resource limits by resource name, read from sys.dba_profiles.
 */
public class VboyProfileImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadPairs("select resource_name, limit from sys.dba_profiles where profile = ?", new String[] { getName() });
  }
}
