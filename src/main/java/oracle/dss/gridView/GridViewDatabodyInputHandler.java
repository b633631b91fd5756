/*
 * Extends the grid's cell input handler for the databody and passes presses and moves on to the
 * base handler after its own checks. Events with a negative column or row are logged through the
 * view's error handler and dropped. A left press over a drill-out area starts a drill-out, and a
 * right press on an unselected cell moves the selection there. While the mouse is over a drill-out
 * area, the grid cursor is swapped, with gridCursor carrying the cursor to restore between move
 * events.
 */
package oracle.dss.gridView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

public class GridViewDatabodyInputHandler extends CellInputHandler
{

    public GridViewDatabodyInputHandler(GridView gv)
    {
        _gridView = gv;
    }

    public void mousePressed(MouseEvent event, Grid grid, int c, int r)
    {
        // Negative indices are logged, and the event is not passed to the base handler either.
        if(c < 0)
        {
            _gridView.getErrorHandler().log("invalid column index", getClass().getName(), "mousePressed(MouseEvent e, Grid grid, int column, int row)");
            return;
        }
        if(r < 0)
        {
            _gridView.getErrorHandler().log("invalid row index", getClass().getName(), "mousePressed(MouseEvent e, Grid grid, int column, int row)");
            return;
        }
        // The drill-out test gets the column, the row and the press coordinates; a hit notifies
        // the model's controller actions, and the press still continues below.
        if(SwingUtilities.isLeftMouseButton(event) && _gridView.getDatabody().isDrillOut(c, r, event.getX(), event.getY()))
            _gridView.getGridViewModel().getGridViewControllerActions().databodyDrillOutGestureHappened(_gridView, c, r);
        // A right press on a cell that is already selected keeps the current selection, so a
        // multi-cell selection survives. Otherwise the grid takes focus, and the selection
        // collapses to that single cell, which also becomes the focus cell.
        if(SwingUtilities.isRightMouseButton(event) && !grid.getSelection().containsCell(c, r))
            try
            {
                ((JComponent)grid).requestFocus();
                grid.deselectAll();
                grid.setSelection(new TwoDSelection(c, r));
                grid.setFocusCell(new Cell(c, r));
            }
            catch(PropertyVetoException pve)
            {
            }
        // Reached whether or not a step above was vetoed, so the base handler sees every press
        // with valid indices.
        super.mousePressed(event, grid, c, r);
    }

    public void mouseMoved(MouseEvent event, Grid grid, int c, int r)
    {
        if(c < 0)
        {
            _gridView.getErrorHandler().log("invalid column index", getClass().getName(), "mouseMoved(MouseEvent e, Grid grid, int column, int row)");
            return;
        }
        if(r < 0)
        {
            _gridView.getErrorHandler().log("invalid row index", getClass().getName(), "mouseMoved(MouseEvent e, Grid grid, int column, int row)");
            return;
        }
        // c0, cursor type 13, is shown over drill-out areas; c1, type 0, is the fallback when no
        // earlier cursor was saved.
        Cursor c0 = _gridView.getGridViewController().getCursorType(13);
        Cursor c1 = _gridView.getGridViewController().getCursorType(0);
        // Outside a drill-out area, the cursor changes only if it is still c0, restoring the saved
        // cursor or else c1. Example: entering an area with the default cursor saves it, and
        // leaving the area restores it.
        if(_gridView.getDatabody().isDrillOut(c, r, event.getX(), event.getY()))
        {
            // The cursor is saved only when switching to c0, so a second move inside the same area
            // does not overwrite the saved cursor with c0.
            if(((Component)(grid)).getCursor() != c0)
            {
                gridCursor = ((Component)(grid)).getCursor();
                ((Container)(grid)).setCursor(c0);
            }
        } else
        if(((Component)(grid)).getCursor() == c0)
            if(gridCursor != null)
                ((Container)(grid)).setCursor(gridCursor);
            else
                ((Container)(grid)).setCursor(c1);
        super.mouseMoved(event, grid, c, r);
    }

    private GridView _gridView;
    /**
     * Cursor that was in place before the last switch to c0; null until the first switch.
     */
    private Cursor gridCursor;
    private static final String m_method_mousepressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";
    private static final String m_method_mousemoved = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";
}
