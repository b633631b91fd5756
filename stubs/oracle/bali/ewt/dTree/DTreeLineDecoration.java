// Stand-in for oracle.bali.ewt.dTree.DTreeLineDecoration of the Swing toolkit: the lines joining
// tree items to their parents.
package oracle.bali.ewt.dTree;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.Painter;

public class DTreeLineDecoration implements DTreeDecoration
{
  public DTreeLineDecoration(Painter horizontal, Painter vertical, Color color)
  {
    _horizontal = horizontal;
    _vertical = vertical;
    _color = color;
  }

  public void paint(DTree tree, Graphics g, DTreeItem item, int depth, int indent, int x, int y, int height)
  {
    if (depth == 0) return;
    int lx = x + depth * indent - indent / 2;
    g.setColor(_color == null ? Color.gray : _color);
    _vertical.paint(tree.getPaintContext(), g, lx - 1, y, 2, height);
    _horizontal.paint(tree.getPaintContext(), g, lx, y + height / 2 - 1, indent / 2, 2);
  }

  private final Painter _horizontal;
  private final Painter _vertical;
  private final Color _color;
}
