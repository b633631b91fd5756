/*
 * Accepts every constraint condition change as doable by an alter, whatever the entry or item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A constraint's new condition: the constraint is dropped and added by ALTER TABLE.
 */
class VbztTableBodyCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
