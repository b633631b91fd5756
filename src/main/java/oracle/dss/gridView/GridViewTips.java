/*
 * Base class for grid view tooltips. Subclasses give the cell text, and may give header item text.
 * All share the view, its controller and the part's id through protected fields.
 */
package oracle.dss.gridView;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.ControllerAdapter;

/**
 * Tooltips of one part of a grid view (databody, a header); compId is the component id of that
 * part, which picks the kind of handle the subclasses build for the rollover text manager.
 */
public abstract class GridViewTips implements GridToolTipManager
{
  /**
   * These are set once in the constructor and read by subclasses.
   */
  protected GridView gridView;
  protected ControllerAdapter gridViewController;
  protected int compId;

  public GridViewTips(GridView gridView, ControllerAdapter controller, int id)
  {
    this.gridView = gridView;
    this.gridViewController = controller;
    this.compId = id;
  }

  /**
   * Each subclass must give the tooltip text for a cell, as a column and row of the given grid.
   */
  public abstract String getCellToolTipValue(Grid grid, int column, int row);

  /** The tooltip of a header item; none by default. */
  public String getItemToolTipValue(Header header, int index)
  {
    // Returning null means no tooltip, so header items show none unless a subclass overrides this.
    return null;
  }
}
