// Stand-in for oracle.bali.ewt.grid.AppearanceManager of the Swing toolkit: chooses the Appearance
// each cell of a grid is painted with.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModelListener;

public interface AppearanceManager
{
  public Appearance getCellPaintingAppearance(int column, int row);
  public void setGrid(Grid grid);
  /** A listener to attach to the grid's model, or null. */
  public TwoDModelListener getTwoDModelListener();
  public void updateUI();
}
