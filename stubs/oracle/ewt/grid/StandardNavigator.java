// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): moves the focus cell by arrow keys, by rows or by columns.
package oracle.ewt.grid;

public class StandardNavigator
{
  public StandardNavigator()
  {
    this(true);
  }

  public StandardNavigator(boolean verticalMode)
  {
    _vertical = verticalMode;
  }

  public boolean isVerticalMode()
  {
    return _vertical;
  }

  private boolean _vertical;
}
