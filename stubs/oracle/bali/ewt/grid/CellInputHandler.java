// Stand-in for oracle.bali.ewt.grid.CellInputHandler of the Swing toolkit: receives the mouse and
// key events of grid cells and edits them. By default a press selects the cell.
package oracle.bali.ewt.grid;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class CellInputHandler
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    GridSelectionManager sm = grid.getGridSelectionManager();
    if (sm != null)
      sm.selectCell(column, row, e.isShiftDown(), e.isControlDown());
    else
      grid.setFocusCell(column, row);
    grid.requestFocus();
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() == 2)
      grid.startCellEdit(column, row);
  }
  public void mouseEntered(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseExited(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseMoved(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseDragged(MouseEvent e, Grid grid, int column, int row) {}
  public void keyPressed(KeyEvent e, Grid grid, int column, int row) {}
  public void keyReleased(KeyEvent e, Grid grid, int column, int row) {}
  public void keyTyped(KeyEvent e, Grid grid, int column, int row) {}
  public void focusGained(FocusEvent e, Grid grid, int column, int row) {}
  public void focusLost(FocusEvent e, Grid grid, int column, int row) {}

  /** Editing: this handler does not edit. */
  public void startEdit(Grid grid, int column, int row, Object data) {}
  public void cancelEdit(Grid grid, int column, int row) {}
  public Object commitEdit(Grid grid, int column, int row) { return null; }
  public boolean isEditing(Grid grid, int column, int row) { return false; }
  public boolean isDirty(Grid grid, int column, int row) { return false; }
}
