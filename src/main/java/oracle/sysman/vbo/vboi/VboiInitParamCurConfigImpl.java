/*
 * Loads every row of v$parameter as a name/value pair, with no bind values, so the object holds
 * the instance's whole current parameter set.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * The instance's current initialization parameters, by name, from v$parameter.
 */
public class VboiInitParamCurConfigImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadPairs("select name, value from v$parameter", new String[0]);
  }
}
