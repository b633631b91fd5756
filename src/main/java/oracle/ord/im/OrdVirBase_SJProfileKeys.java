/*
 * Finds, once per class loader run, the key for this class's single SQLJ profile, which the
 * statement methods use to look up their stored statements.
 */
package oracle.ord.im;

import java.sql.SQLException;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;

class OrdVirBase_SJProfileKeys
{
  private static OrdVirBase_SJProfileKeys inst = null;

  public static Object getKey(int i)
    throws SQLException
  {
    // Created on first use, so the profile loads only when a statement first runs.
    if (inst == null)
      inst = new OrdVirBase_SJProfileKeys();
    return inst.keys[i];
  }

  private final Loader loader;
  private Object[] keys = new Object[1];

  private OrdVirBase_SJProfileKeys()
    throws SQLException
  {
    loader =
      RuntimeContext.getRuntime().getLoaderForClass(getClass());
    // The only key; getKey accepts index 0 only.
    keys[0] = OrdVirBase._Ctx.getProfileKey(loader, "oracle.ord.im.OrdVirBase_SJProfile0");
  }
}
