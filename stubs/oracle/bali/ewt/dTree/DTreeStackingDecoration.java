// Stand-in for oracle.bali.ewt.dTree.DTreeStackingDecoration of the Swing toolkit: paints one
// decoration, then another over it.
package oracle.bali.ewt.dTree;

import java.awt.Graphics;

public class DTreeStackingDecoration implements DTreeDecoration
{
  public DTreeStackingDecoration(DTreeDecoration bottom, DTreeDecoration top)
  {
    _bottom = bottom;
    _top = top;
  }

  public void paint(DTree tree, Graphics g, DTreeItem item, int depth, int indent, int x, int y, int height)
  {
    _bottom.paint(tree, g, item, depth, indent, x, y, height);
    _top.paint(tree, g, item, depth, indent, x, y, height);
  }

  private final DTreeDecoration _bottom;
  private final DTreeDecoration _top;
}
