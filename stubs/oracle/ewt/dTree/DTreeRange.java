// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): consecutive children of one parent.
package oracle.ewt.dTree;

public class DTreeRange
{
  public DTreeRange(DTreeItem parent, int start, int count)
  {
    _parent = parent;
    _start = start;
    _count = count;
  }

  public DTreeItem getParent()
  {
    return _parent;
  }

  public int getStartIndex()
  {
    return _start;
  }

  public int getCount()
  {
    return _count;
  }

  public boolean contains(DTreeItem item)
  {
    int i = item.getIndex();
    return item.getParent() == _parent && i >= _start && i < _start + _count;
  }

  private DTreeItem _parent;
  private int _start, _count;
}
