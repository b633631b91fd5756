// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an item expands or collapses.
package oracle.ewt.dTree;

public class DTreeItemEvent extends DTreeEvent
{
  public DTreeItemEvent(Object source, int id, DTreeItem item)
  {
    super(source, id);
    _item = item;
  }

  public DTreeItem getItem()
  {
    return _item;
  }

  private DTreeItem _item;
}
