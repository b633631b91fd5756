// Stand-in for oracle.bali.ewt.dTree.DTreeDecoration of the Swing toolkit: paints what surrounds
// the items of a tree (lines, expansion buttons).
package oracle.bali.ewt.dTree;

import java.awt.Graphics;

public interface DTreeDecoration
{
  /** Paints for the item at the bounds, indented to the given depth of levels of width indent. */
  public void paint(DTree tree, Graphics g, DTreeItem item, int depth, int indent, int x, int y, int height);
}
