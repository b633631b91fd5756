// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): header selection that never selects.
package oracle.ewt.header;

public class NullItemSelection implements HeaderSelection
{
  private static final NullItemSelection _sSelection = new NullItemSelection();

  public static HeaderSelection getHeaderSelection()
  {
    return _sSelection;
  }

  public boolean isItemSelected(int item)
  {
    return false;
  }

  public void setItemSelected(int item, boolean selected)
  {
  }

  public void deselectAll()
  {
  }
}
