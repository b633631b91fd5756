// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): input handler that ignores input (cells are read only).
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class NullInputHandler implements CellInputHandler
{
  private static final NullInputHandler _sHandler = new NullInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return _sHandler;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
  }
}
