/*
 * Keeps a list of strings in an ArrayOneDDataSource that the constructor creates empty and hands
 * to LWDataSourceList, so every add, replace and remove here edits that data source and the
 * inherited list shows it. All insertions go through addItem(String, int).
 */
package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/**
 * List of strings kept in its own ArrayOneDDataSource.
 */
public class LWList extends LWDataSourceList
{
  public LWList()
  {
    this(4, false);
  }

  public LWList(int rows)
  {
    this(rows, false);
  }

  public LWList(int rows, boolean multipleMode)
  {
    super(new ArrayOneDDataSource(0), rows, multipleMode);
  }

  private ArrayOneDDataSource _array()
  {
    return (ArrayOneDDataSource)getDataSource();
  }

  public void add(String item)
  {
    addItem(item, -1);
  }

  public void add(String item, int index)
  {
    addItem(item, index);
  }

  public void addItem(String item)
  {
    addItem(item, -1);
  }

  public void addItem(String item, int index)
  {
    int n = getItemCount();
    // Out-of-range indexes append: with 3 items, index -1 or 7 becomes 3, while index 1 inserts
    // before the current item 1.
    if (index < 0 || index > n)
      index = n;
    _array().addItems(index, 1);
    _array().setData(index, item);
  }

  public void replaceItem(String item, int index)
  {
    _array().setData(index, item);
  }

  public void remove(int index)
  {
    _array().removeItems(index, 1);
  }

  public void remove(String item)
  {
    String[] s = getItems();
    // Only the first equal string is removed; when none matches, the list is left as it was and
    // IllegalArgumentException is thrown.
    for (int i = 0; i < s.length; i++)
      if (s[i].equals(item))
      {
        remove(i);
        return;
      }
    throw new IllegalArgumentException("item " + item + " not found in list");
  }

  /** Removes all items. */
  public void removeAll()
  {
    if (getItemCount() > 0)
      _array().removeItems(0, getItemCount());
  }
}
