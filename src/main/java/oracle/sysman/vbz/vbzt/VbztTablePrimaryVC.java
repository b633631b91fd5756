/*
 * Passes every primary key change as valid without looking at the entry or the item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A table takes any primary key; a second one is refused by the database.
 */
class VbztTablePrimaryVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
