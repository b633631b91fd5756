/*
 * Accepts every primary key change as an alter, with no condition checked.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A primary key is dropped and added by ALTER TABLE.
 */
class VbztTablePrimaryCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
