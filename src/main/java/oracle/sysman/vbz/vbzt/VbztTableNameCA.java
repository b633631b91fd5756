/*
 * Accepts every column or constraint rename as an alter, with no condition checked.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Columns and constraints are renamed by ALTER TABLE RENAME.
 */
class VbztTableNameCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
