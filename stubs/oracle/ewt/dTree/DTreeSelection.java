// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the selected items of a tree.
package oracle.ewt.dTree;

public interface DTreeSelection
{
  DTreeRangeSet getSelectionRanges();
  boolean isItemSelected(DTreeItem item);
  void selectItem(DTreeItem item);
  void deselectAll();
}
