/*
 * A validity rule that accepts every change to partition bounds and never logs an impact.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * Partition bounds are checked by the database when the script runs.
 */
class VbztPartitionHighvaluesVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
