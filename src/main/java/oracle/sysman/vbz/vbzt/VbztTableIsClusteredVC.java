/*
 * Accepts every change of clustering as valid, checking neither the entry nor the item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A table moves into or out of a cluster only by being created again, which the alter rule
 * orders; the change itself is valid.
 */
class VbztTableIsClusteredVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
