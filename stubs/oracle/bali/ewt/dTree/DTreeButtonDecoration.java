// Stand-in for oracle.bali.ewt.dTree.DTreeButtonDecoration of the Swing toolkit: the expand and
// collapse buttons of tree items that have children.
package oracle.bali.ewt.dTree;

import java.awt.Color;
import java.awt.Graphics;

public class DTreeButtonDecoration implements DTreeDecoration
{
  public DTreeButtonDecoration() {}

  public void paint(DTree tree, Graphics g, DTreeItem item, int depth, int indent, int x, int y, int height)
  {
    if (item.getChildCount() == 0 && !(item instanceof DTreeDeferringParent)) return;
    int cx = x + depth * indent - indent / 2, cy = y + height / 2;
    g.setColor(Color.white);
    g.fillRect(cx - 4, cy - 4, 8, 8);
    g.setColor(Color.gray);
    g.drawRect(cx - 4, cy - 4, 8, 8);
    g.setColor(Color.black);
    g.drawLine(cx - 2, cy, cx + 2, cy);
    if (!item.isExpanded()) g.drawLine(cx, cy - 2, cx, cy + 2);
  }
}
