// Stand-in for oracle.bali.ewt.pivot.PivotHeaderInputHandler of the Swing toolkit: the cell input
// handler of pivot headers; a click selects the whole big cell, a click on its drill image drills it.
package oracle.bali.ewt.pivot;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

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
    // A left press on the cell's drill image asks the pivot table's drill listeners to drill it.
    PivotHeader header = ((PivotHeader.PivotHeaderGrid)grid).getPivotHeader();
    Rectangle b = AbstractBigCell.getCellBounds(grid, column, row);
    if (SwingUtilities.isLeftMouseButton(e) && header.isDrill(column, row, e.getX() - b.x, e.getY() - b.y))
    {
      header.getPivotTable().fireDrill(new DrillEvent(header.getPivotTable(), 2001, header.getOrientation(), column, row));
      e.consume();
      return;
    }
    super.mousePressed(e, grid, column, row);
  }
}
