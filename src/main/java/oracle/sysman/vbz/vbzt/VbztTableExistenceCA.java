/*
 * Decides which existence changes an alter can make, judging only by whether the entry names a
 * subobject.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 * Columns, constraints and partitions are added and dropped by ALTER TABLE; the table's
 * own existence is not an alter.
 */
class VbztTableExistenceCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    // An entry with no subobject is the table itself, so it is refused here.
    return !entry.getSubObjectType().equals(VbzuDiffSubobject.NONE);
  }
}
