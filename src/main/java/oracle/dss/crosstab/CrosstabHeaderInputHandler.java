/*
 * Handles mouse presses and moves on crosstab header grids. Both handlers log and drop negative
 * indices, ignore consumed events, find the PivotHeader and the header cell under the pointer,
 * convert the event point into that cell's own coordinates, and ask the CrosstabPivotHeader
 * whether the point is on the drill-out area. A left press there goes to the model's controller
 * actions as a drill-out gesture, and a move there sets the cursor. A right press on an unselected
 * cell selects only that cell, and one on a selected cell does nothing; other events go to
 * PivotHeaderInputHandler.
 */
package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.AbstractBigCell;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderInputHandler;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * Handles mouse events for headers in the crosstab.
 * Drill-out gestures are passed on to the GridViewControllerActions
 * of the crosstab model.
 */

public class CrosstabHeaderInputHandler extends PivotHeaderInputHandler
{
  /**
   * Method signatures passed to the error handler as the method name when an index is logged as
   * invalid.
   */
  private static final String m_method_mousemoved =
    "mouseMoved(MouseEvent e, Grid grid, int column, int row)";
  private static final String m_method_mousepressed =
    "mousePressed(MouseEvent e, Grid grid, int column, int row)";

  // ----------------------------------------------------------------------
  // DATA AND FIELDS
  // ----------------------------------------------------------------------

  private CrosstabModel _crosstabmodel;
  private Crosstab crosstab;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------
  public CrosstabHeaderInputHandler(Crosstab ct)
  {
    super();
    // The crosstab supplies the error handler, the controller and the cursor; the model is read
    // once here and cached for getCrosstabModel.
    crosstab = ct;
    _crosstabmodel = ct.getCrosstabModel();
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  /**
   * Overrides #PivotHeaderInputHandler mousePressed. Provides  
   * special handling to determine if point is on drill widget.
   */
  public void mousePressed(
    MouseEvent e, Grid grid,
    int column, int row)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log(
        "invalid column index", getClass().getName(),
        m_method_mousepressed);
      return;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log(
              "invalid row index", getClass().getName(),
              m_method_mousepressed);
      return;
    }
    if (e.isConsumed())
      return;

    boolean isLeft = SwingUtilities.isLeftMouseButton(e);
    PivotHeader ph = _getHeader(grid);
    // Null when the grid model's value at this cell is not an AbstractPivotHeaderCell, which sends
    // the event to the base handler.
    AbstractPivotHeaderCell phc=getPivotHeaderCell(ph,column, row);
    if ((phc!=null) && isLeft)
    {
      Point p
        = _convertPoint(
          grid, phc, column, row, e.getX(), e.getY());
      // A header cell may span several grid cells, so its anchor column and row can differ from
      // the pressed ones.
      int thisCol=phc.getColumn();
      int thisRow=phc.getRow();
      if (((CrosstabPivotHeader)ph).isDrillOut(thisCol,thisRow, p.x, p.y))
      {
        int edge,x,y;
        // Orientation 0 maps to edge 0 with the row passed first; otherwise edge 1 with column and
        // row swapped. The pressed indices are passed, not the anchor ones.
        if (ph.getOrientation()==0)
        {
          edge=0;
          y=row;
          x=column;
        }
        else
        {
          edge=1;
          y=column;
          x=row;
        }
        getCrosstabModel().getGridViewControllerActions().
          headerDrillOutGestureHappened(crosstab,edge,y,x);
        return;
      }
      super.mousePressed(e, grid, column, row);
    }
    else if (phc!=null && !isLeft)
    {
      // A right press inside the current selection returns without changing it.
      if (!grid.getSelection().containsCell(column, row))
      {
        try
        {
          grid.deselectAll();
          grid.setSelection(
            new TwoDSelection(column, row));
        }
        catch (PropertyVetoException ex)
        {
          // A vetoed selection is ignored, which can leave the grid with nothing selected.
          ;
        }
        return;
      }
    }
    else
      super.mousePressed(e, grid, column, row);
  }
    
  /**
   * Overrides #PivotHeaderInputHandler mouseMoved.
   * Changes cursor shape to indicate drillabillity.
   */
  public void mouseMoved(
    MouseEvent e, Grid grid,
    int column, int row)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log(
        "invalid column index", getClass().getName(),
        m_method_mousemoved);
      return;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log(
        "invalid row index", getClass().getName(),
        m_method_mousemoved);
      return;
    }
    if (e.isConsumed())
      return;

    PivotHeader ph = _getHeader(grid);
    AbstractPivotHeaderCell phc=getPivotHeaderCell(ph,column, row);
    if (phc!=null)
    {
      Point p
        = _convertPoint(
          grid, phc, column, row, e.getX(), e.getY());
      int thisCol=((AbstractBigCell)phc).getColumn();
      int thisRow=((AbstractBigCell)phc).getRow();
      if (((CrosstabPivotHeader)ph).isDrillOut(thisCol,thisRow, p.x, p.y))
      {
        ((Component)grid).setCursor(
          crosstab.getGridViewController().getCursorType(13));
        return;
      }
      super.mouseMoved(e, grid, column, row);
    }
    else 
    {
      super.mouseMoved(e, grid, column, row);
    }
  }

  public CrosstabModel getCrosstabModel()
  {
    return _crosstabmodel;
  }
  /**
   * Internal method.
   */
  private PivotHeader _getHeader(Grid grid)
  {
    // The grid sits either directly in a PivotHeader or in a PivotScrollPaneView that knows its
    // table's header; any other parent gives null.
    Container parent = ((Component)grid).getParent();
    PivotHeader ph = null;
    if (parent instanceof PivotHeader)
    {
      ph = (PivotHeader)parent;
    }
    else if (parent instanceof PivotScrollPaneView)
    {
      PivotScrollPaneView view = (PivotScrollPaneView)parent;
      ph = view.getPivotTable().getPivotHeader(view.getOrientation());
    }
    return ph;
  }

  /**
   * Internal method.
   */
  private Point _convertPoint(
    Grid grid, AbstractPivotHeaderCell phc,
    int column, int row, int x, int y)
  {
    // Reading direction 1 is taken as left to right; otherwise x is mirrored within the anchor
    // column, e.g. width 80 and x 30 give 50.
    boolean isLTR
      = (((LWComponent)grid).getActualReadingDirection() == 1);

    if (!isLTR)
      x = grid.getColumnWidth(((AbstractBigCell)phc).getColumn()) - x;

    // Adds the widths of the columns between the anchor and the pressed column, e.g. anchor 2,
    // pressed 4, widths 50 and 60 add 110.
    for (int i = ((AbstractBigCell)phc).getColumn(); i < column; i++)
    {
      x += grid.getColumnWidth(i);
    }

    // Same offset for rows, using the heights of rows above the pressed row within the cell.
    for (int i = ((AbstractBigCell)phc).getRow(); i < row; i++)
    {
      y += grid.getRowHeight(i);
    }

    return new Point(x, y);
  }

  /**
   * Internal method.
   */
  private AbstractPivotHeaderCell getPivotHeaderCell(
    PivotHeader ph, int column, int row)
  {
    // Reads the header grid's own model, not the grid passed to the handler.
    Object datacell
      = ph.getGrid().getModel().getData(column, row);

    if (datacell instanceof AbstractPivotHeaderCell)
    {
      return (AbstractPivotHeaderCell)datacell;
    }

    return null;
  }
}
