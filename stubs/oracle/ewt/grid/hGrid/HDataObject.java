// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a cell value of a hierarchical grid: the data and whether its row is expanded.
package oracle.ewt.grid.hGrid;

public class HDataObject
{
  public HDataObject(Object data)
  {
    _data = data;
  }

  public Object getData()
  {
    return _data;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setExpanded(boolean b)
  {
    _expanded = b;
  }

  public String toString()
  {
    return String.valueOf(_data);
  }

  private Object _data;
  private boolean _expanded = true;
}
