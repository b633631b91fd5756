// Stand-in for oracle.bali.ewt.grid.AbstractAppearanceManager of the Swing toolkit.
package oracle.bali.ewt.grid;

import oracle.bali.ewt.model.TwoDModelListener;

public abstract class AbstractAppearanceManager implements AppearanceManager
{
  public void setGrid(Grid grid) { _grid = grid; }

  public Grid getGrid() { return _grid; }

  public TwoDModelListener getTwoDModelListener() { return null; }

  public void updateUI() {}

  private Grid _grid;
}
