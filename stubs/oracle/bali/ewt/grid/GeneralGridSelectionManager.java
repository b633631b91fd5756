// Stand-in for oracle.bali.ewt.grid.GeneralGridSelectionManager of the Swing toolkit. Each mode is
// 0 (none), 1 (single) or 2 (multiple), for cells, rows and columns.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.TwoDSelection;

public class GeneralGridSelectionManager implements GridSelectionManager
{
  public GeneralGridSelectionManager(int cellMode, int rowMode, int columnMode)
  {
    _cellMode = cellMode;
    _rowMode = rowMode;
    _columnMode = columnMode;
  }

  public void setGrid(Grid grid) { _grid = grid; }

  public int getCellSelectionMode() { return _cellMode; }
  public int getRowSelectionMode() { return _rowMode; }
  public int getColumnSelectionMode() { return _columnMode; }

  public void addSelection(TwoDSelection selection)
  {
    if (_grid == null) return;
    TwoDSelection old = _grid.getSelection();
    _grid.setSelection((_cellMode == 2 && old != null) ? old.add(selection) : selection);
  }

  public void selectCell(int column, int row, boolean extend, boolean toggle)
  {
    if (_grid == null || _cellMode == 0) return;
    Cell anchor = _anchor;
    if (extend && anchor != null && _cellMode == 2)
    {
      _grid.setSelection(new TwoDSelection(null, null,
        new CellRange[] { new CellRange(anchor, new Cell(column, row)) }));
    }
    else
    {
      _anchor = new Cell(column, row);
      TwoDSelection one = new TwoDSelection(column, row);
      if (toggle && _cellMode == 2 && _grid.getSelection() != null)
        one = _grid.getSelection().add(one);
      _grid.setSelection(one);
    }
    _grid.setFocusCell(column, row);
  }

  private Grid _grid;
  private Cell _anchor;
  private final int _cellMode;
  private final int _rowMode;
  private final int _columnMode;
}
