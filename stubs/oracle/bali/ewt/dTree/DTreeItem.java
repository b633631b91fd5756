// Stand-in for oracle.bali.ewt.dTree.DTreeItem of the Swing toolkit: one item of a DTree.
package oracle.bali.ewt.dTree;

import java.awt.Dimension;

public interface DTreeItem
{
  public Dimension getSize();
  public boolean isExpanded();
  public void setExpanded(boolean expanded);
  public int getChildCount();
  public DTreeItem getChild(int index);
  public Object getData();
}
