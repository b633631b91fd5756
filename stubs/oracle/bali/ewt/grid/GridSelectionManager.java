// Stand-in for oracle.bali.ewt.grid.GridSelectionManager of the Swing toolkit: turns clicks and
// calls into grid selections.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.selection.TwoDSelection;

public interface GridSelectionManager
{
  public void setGrid(Grid grid);
  /** Adds to the grid's selection. */
  public void addSelection(TwoDSelection selection);
  /** A click on a cell; extend = shift held, toggle = control held. */
  public void selectCell(int column, int row, boolean extend, boolean toggle);
}
