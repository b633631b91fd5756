// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): handles the mouse and keys on a grid cell.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellInputHandler
{
  void mousePressed(MouseEvent e, Grid grid, int column, int row);
  void mouseReleased(MouseEvent e, Grid grid, int column, int row);
  void mouseClicked(MouseEvent e, Grid grid, int column, int row);
  void keyPressed(KeyEvent e, Grid grid, int column, int row);
  void keyTyped(KeyEvent e, Grid grid, int column, int row);
}
