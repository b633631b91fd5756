/*
 * Casts the values of a VbzuBtree walk to VbzuDBObjectId; a value of any other class makes
 * nextEntry throw ClassCastException.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * Walks object ids; nextEntry gives null after the last.
 */
public class VbzuDBObjectIdEnum extends VbzuBtreeEnum
{
  public VbzuDBObjectIdEnum(VbzuBtree tree, Vector elements)
  {
    super(tree, elements);
  }

  public VbzuDBObjectId nextEntry()
  {
    VbzuBtreeElement e = nextElement();
    return e == null ? null : (VbzuDBObjectId)e.getValue();
  }
}
