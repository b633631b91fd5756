// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an item (node) of a DTree.
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public interface DTreeItem
{
  DTreeItem getParent();
  int getIndex();
  DTree getTree();
  int getItemCount();
  DTreeItem getItem(int index);
  boolean isExpandable();
  boolean isExpanded();
  void setExpanded(boolean expanded);
  String getLabel();
  Image getIcon();
  Dimension getSize();

  /** Left edge of the item in the tree's canvas. */
  int getX();
  void paint(Graphics g, boolean selected, boolean hasFocus, int width, int height);
}
