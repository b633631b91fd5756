// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): at most one selected header item.
package oracle.ewt.header;

public class SingleItemSelection implements HeaderSelection
{
  public boolean isItemSelected(int item)
  {
    return item == _selected;
  }

  public void setItemSelected(int item, boolean selected)
  {
    if (selected)
      _selected = item;
    else if (item == _selected)
      _selected = -1;
  }

  public void deselectAll()
  {
    _selected = -1;
  }

  private int _selected = -1;
}
