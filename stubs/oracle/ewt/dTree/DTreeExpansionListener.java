// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): hears items of a tree expand and collapse.
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  void dTreeItemExpanding(DTreeItemEvent e);
  void dTreeItemExpanded(DTreeItemEvent e);
  void dTreeItemCollapsing(DTreeItemEvent e);
  void dTreeItemCollapsed(DTreeItemEvent e);
}
