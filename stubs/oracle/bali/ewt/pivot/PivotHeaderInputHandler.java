// Stand-in for oracle.bali.ewt.pivot.PivotHeaderInputHandler of the Swing toolkit: the cell input
// handler of pivot headers; a click selects the whole big cell.
package oracle.bali.ewt.pivot;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.AbstractBigCell;

public class PivotHeaderInputHandler extends CellInputHandler
{
  public PivotHeaderInputHandler() {}

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    AbstractBigCell cell = AbstractBigCell.getBigCell(grid, column, row);
    if (cell != null)
    {
      column = cell.getColumn();
      row = cell.getRow();
    }
    super.mousePressed(e, grid, column, row);
  }
}
