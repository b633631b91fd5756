// Stand-in for oracle.bali.ewt.grid.bigCell.AbstractBigCell of the Swing toolkit: a value that
// covers a block of grid cells; a BigCellTwoDModel stores it in every cell it covers.
package oracle.bali.ewt.grid.bigCell;

import java.awt.Rectangle;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

public abstract class AbstractBigCell implements java.io.Serializable
{
  public int getColumn() { return _column; }
  public int getRow() { return _row; }
  public int getColumnCount() { return _columnCount; }
  public int getRowCount() { return _rowCount; }

  /** The big cell covering (column, row) of the grid's model, or null. */
  public static AbstractBigCell getBigCell(Grid grid, int column, int row)
  {
    TwoDModel m = grid.getModel();
    if (m == null || column < 0 || row < 0 || column >= m.getColumnCount() || row >= m.getRowCount())
      return null;
    Object o = m.getData(column, row);
    return (o instanceof AbstractBigCell) ? (AbstractBigCell)o : null;
  }

  /** The bounds of the whole big cell covering (column, row), or of the one cell. */
  public static Rectangle getCellBounds(Grid grid, int column, int row)
  {
    AbstractBigCell cell = getBigCell(grid, column, row);
    if (cell == null)
      return grid.getCellBounds(column, row);
    Rectangle r = grid.getCellBounds(cell.getColumn(), cell.getRow());
    return r.union(grid.getCellBounds(cell.getColumn() + cell.getColumnCount() - 1,
                                      cell.getRow() + cell.getRowCount() - 1));
  }

  void setBounds(int column, int columnCount, int row, int rowCount)
  {
    _column = column;
    _columnCount = columnCount;
    _row = row;
    _rowCount = rowCount;
  }

  private int _column;
  private int _row;
  private int _columnCount = 1;
  private int _rowCount = 1;
}
