/*
 * Passes every constraint condition change as valid without looking at the entry or the item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Any constraint condition is taken; the database checks it when the script runs.
 */
class VbztTableBodyVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
