/*
 * Vetoes column default-value differences: fire returns false only when the entry's subobject is a
 * COLUMN that the table work item reports as a former cluster column, and true otherwise.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableDefaultValueCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    boolean result = true;
    VbzuComparableObject subObjectType = (VbzuComparableObject)entry.getSubObjectType();
    if (subObjectType.equals(VbzuDiffSubobject.COLUMN))
    {
      String columnName = entry.getSubObjectIdName();
      // The work item must be a VbztTableWorkItem here, or the cast throws.
      VbztTableWorkItem tableItem = (VbztTableWorkItem)item;
      // Default value differences on former cluster columns are ignored
      if (tableItem.wasClusterColumn(columnName))
      {
        result = false;
      }
    }
    return result;
  }
}
