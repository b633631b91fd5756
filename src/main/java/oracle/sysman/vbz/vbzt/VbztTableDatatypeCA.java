/*
 * Decides whether a column's datatype change can be made by an alter, by comparing the old and new
 * datatype values.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * ALTER TABLE MODIFY keeps the datatype and may only widen it: the same type with a length
 * and scale no smaller. A new column takes any type.
 */
class VbztTableDatatypeCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    VbzuDatatypeDiffValue oldValue = (VbzuDatatypeDiffValue)entry.getOldValue();
    VbzuDatatypeDiffValue newValue = (VbzuDatatypeDiffValue)entry.getNewValue();
    // A missing value on either side is allowed; otherwise a length of 10 going to 20 passes,
    // while 20 going to 10, a smaller scale, or another datatype fails.
    if (oldValue == null || newValue == null)
      return true;
    return oldValue.datatype() == newValue.datatype() && newValue.length() >= oldValue.length()
      && newValue.scale() >= oldValue.scale();
  }
}
