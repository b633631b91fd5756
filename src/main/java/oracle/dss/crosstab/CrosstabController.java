/*
 * Adds a cell-selection switch, get and set access to one CrosstabSizingManager, and a copy hook
 * for a new view to grid view control.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewController;

/**
 * The controller of a crosstab: grid view selection plus the crosstab's sizing manager.
 */
public interface CrosstabController extends GridViewController
{
  public void setSelectingCells(boolean b);

  public CrosstabSizingManager getCrosstabSizingManager();

  public void setCrosstabSizingManager(CrosstabSizingManager csm);

  /** A controller like this one for the copy of a crosstab. */
  public Object cloneForNewView(Crosstab crosstab);
}
