/*
 * Accepts every enable or disable change of a constraint as an alter, with no condition checked.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A constraint is enabled or disabled by ALTER TABLE.
 */
class VbztTableEnabledCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
