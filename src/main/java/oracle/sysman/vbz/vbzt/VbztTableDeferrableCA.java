/*
 * Marks a table work item for alter-drop-create. fire looks up the EXISTENCE attribute of the
 * entry's subobject in the item's right-side diffs and calls setAlterDropCreate(true) when that
 * attribute is absent or false. The method always returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTableDeferrableCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    boolean result = true;
    VbzuDiffValue existence = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode)item).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
    if (existence != null)
    {
      // A true existence value leaves the item untouched, and the cast requires the value to be a
      // VbzuBoolDiffValue.
      if (((VbzuBoolDiffValue)existence).booleanValue() == false) {
        ((VbztTableWorkItem)item).setAlterDropCreate(result);
      }
    }
    else {
      ((VbztTableWorkItem)item).setAlterDropCreate(result);
    }
    return result;
  }
}
