/*
 * Wraps a VbzuBtreeEnum over tree elements and hands back the VbzuDiffEntry each element holds as
 * its value, or null once nextElement runs out.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * Walks difference entries; nextEntry gives null after the last.
 */
public class VbzuDiffEntryEnum extends VbzuBtreeEnum
{
  public VbzuDiffEntryEnum(VbzuBtree tree, Vector elements)
  {
    super(tree, elements);
  }

  public VbzuDiffEntry nextEntry()
  {
    VbzuBtreeElement e = nextElement();
    return e == null ? null : (VbzuDiffEntry)e.getValue();
  }
}
