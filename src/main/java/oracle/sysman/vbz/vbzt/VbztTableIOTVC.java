/*
 * Refuses every change it fires on, passing its message code to refuse.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Index-organized tables are not supported: the change is refused.
 */
class VbztTableIOTVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return refuse(entry, item, "2017");
  }
}
