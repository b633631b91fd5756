// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an item holding child items added to it.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent()
  {
  }

  public DTreeSimpleParent(String label)
  {
    super(label);
  }

  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public DTreeItem getItem(int index)
  {
    return (DTreeItem)_items.elementAt(index);
  }

  public void addItem(DTreeItem item)
  {
    addItem(item, -1);
  }

  /** Adds item at index (-1: at the end). */
  public void addItem(DTreeItem item, int index)
  {
    if (index < 0 || index > _items.size())
      index = _items.size();
    _items.insertElementAt(item, index);
    if (item instanceof DTreeBaseItem)
      ((DTreeBaseItem)item).setParent(this, index);
    DTree t = getTree();
    if (t != null)
      t.itemsInvalidated(this, index, 1);
  }

  public void removeItems(int start, int count)
  {
    for (int i = 0; i < count; i++)
    {
      DTreeItem item = (DTreeItem)_items.elementAt(start);
      _items.removeElementAt(start);
      if (item instanceof DTreeBaseItem)
        ((DTreeBaseItem)item).setParent(null, 0);
    }
    DTree t = getTree();
    if (t != null)
      t.itemsInvalidated(this, start, count);
  }

  /** Only a parent that holds items can be opened (subclasses that load on demand override this). */
  public boolean isExpandable()
  {
    return getItemCount() > 0;
  }

  private Vector _items = new Vector();
}
