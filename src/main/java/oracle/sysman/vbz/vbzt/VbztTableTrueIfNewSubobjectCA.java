/*
 * Accepts a creation-time attribute change as an alter only when the item's diffs show its
 * subobject being added.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

/**
 * A creation-time attribute (tablespace, extents, ...) can be given by ALTER only to a
 * subobject that is being added; on an existing one it needs a rebuild.
 */
class VbztTableTrueIfNewSubobjectCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    // Attributes of the table itself are never altered this way.
    if (entry.getSubObjectType().equals(VbzuDiffSubobject.NONE))
      return false;
    VbzuDiffValue existence = VbzuDiffCollection.getScalarSubObjectAttribute(item.getRightDiffs(),
      entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
    // True only when the EXISTENCE diff is a true boolean; a missing diff or a false value gives
    // false.
    return existence instanceof VbzuBoolDiffValue && ((VbzuBoolDiffValue)existence).booleanValue();
  }
}
