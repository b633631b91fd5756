// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): flips a Boolean cell on click or space.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler extends NullInputHandler
{
  private static final BooleanInputHandler _sHandler = new BooleanInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return _sHandler;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    grid.toggleBooleanCell(column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      grid.toggleBooleanCell(column, row);
  }
}
