/*
 * Maps a press or the space key on a grid row to the table's column for that row and flips its
 * selected state through the table.
 */
package oracle.bali.dbUI.tableComponent;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.bali.dbUI.db.Column;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * The check column of a table component: a click or the space bar toggles whether the row's
 * column is selected.
 */
class ColumnSelectInputHandler implements CellInputHandler
{
  ColumnSelectInputHandler(TableComponent table)
  {
    _table = table;
  }

  /**
   * Acting on press alone means one press toggles once; release and click are ignored.
   */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row) { _toggle(row); }
  public void mouseReleased(MouseEvent e, Grid grid, int column, int row) {}
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row) {}

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_SPACE) _toggle(row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row) {}

  private void _toggle(int row)
  {
    Column c = _table.getColumn(row);
    // A row with no column is ignored.
    if (c != null) _table.setColumnSelected(c, !_table.isColumnSelected(c));
  }

  private final TableComponent _table;
}
