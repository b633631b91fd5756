/*
 * Marks the table item for row repair and accepts the change; the item must be a VbztTableWorkItem
 * or the cast throws.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Repairing migrated rows is an alter of the table: its rows are copied out and back.
 */
class VbztTableMigrateCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    ((VbztTableWorkItem)item).setRepairRows();
    return true;
  }
}
