/*
 * Checks columns being added against the item's diffs and logs an impact for a NOT NULL column
 * without a default; it never refuses the change.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

/**
 * A column added as NOT NULL without a default fails on a table with rows: warned about.
 */
class VbztTableExistenceVC
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    // Only column entries whose new existence is true, meaning the column is added, are checked.
    if (entry.getSubObjectType().equals(VbzuDiffSubobject.COLUMN) && entry.getNewValue() instanceof VbzuBoolDiffValue
        && ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue())
    {
      // The column's null constraint and default are looked up in the item's right diffs under the
      // same subobject id.
      VbzuDiffValue notNull = VbzuDiffCollection.getScalarSubObjectAttribute(item.getRightDiffs(),
        VbzuDiffSubobject.COLUMN, entry.getSubObjectId(), VbzuDiffAttribute.NULL_CONSTRAINT);
      VbzuDiffValue dflt = VbzuDiffCollection.getScalarSubObjectAttribute(item.getRightDiffs(),
        VbzuDiffSubobject.COLUMN, entry.getSubObjectId(), VbzuDiffAttribute.DEFAULT_VALUE);
      // Logged only when NOT NULL is true, no default diff exists and a translator is set; without
      // a translator nothing is logged.
      if (notNull instanceof VbzuBoolDiffValue && ((VbzuBoolDiffValue)notNull).booleanValue() && dflt == null
          && item.m_wist != null)
        item.m_wist.logImpact("0010", "0004", new VbztComment("2016", entry.getSubObjectIdName()),
                              new VbztComment("1004"), item.getVxxObjectType(), item.getEntryKey());
    }
    // The entry counts as valid whether or not a warning was logged.
    return true;
  }
}
