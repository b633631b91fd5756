// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): passes input on to the handler getCellInputHandler picks per cell.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class ProxyInputHandler extends NullInputHandler
{
  public ProxyInputHandler(CellInputHandler child)
  {
    _child = (child != null) ? child : NullInputHandler.getCellInputHandler();
  }

  public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    return _child;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mousePressed(e, grid, column, row);
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseReleased(e, grid, column, row);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseClicked(e, grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).keyPressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).keyTyped(e, grid, column, row);
  }

  private CellInputHandler _child;
}
