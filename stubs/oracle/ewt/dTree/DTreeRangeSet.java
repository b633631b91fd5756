// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a set of item ranges (a selection).
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeRangeSet
{
  public DTreeRangeSet()
  {
  }

  public DTreeRangeSet(DTreeRange range)
  {
    addRange(range);
  }

  public void addRange(DTreeRange range)
  {
    _ranges.addElement(range);
  }

  public int getCount()
  {
    return _ranges.size();
  }

  public DTreeRange getRange(int index)
  {
    return (DTreeRange)_ranges.elementAt(index);
  }

  /** All items of all ranges, in order. */
  public DTreeItem[] getItems()
  {
    Vector v = new Vector();
    for (int i = 0; i < getCount(); i++)
    {
      DTreeRange r = getRange(i);
      for (int n = 0; n < r.getCount(); n++)
        v.addElement(r.getParent() == null ? null : r.getParent().getItem(r.getStartIndex() + n));
    }
    DTreeItem[] a = new DTreeItem[v.size()];
    v.copyInto(a);
    return a;
  }

  public DTreeItem getFirstItem()
  {
    DTreeItem[] a = getItems();
    return (a.length == 0) ? null : a[0];
  }

  public boolean contains(DTreeItem item)
  {
    for (int i = 0; i < getCount(); i++)
      if (getRange(i).contains(item))
        return true;
    return false;
  }

  private Vector _ranges = new Vector();
}
