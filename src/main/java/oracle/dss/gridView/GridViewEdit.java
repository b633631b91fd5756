package oracle.dss.gridView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;

/**
 * Internal GridView TableEditListener class. This class listens to the user editing the cells
 * in the GridView and responds accordingly.  <code>GridViewEdit</code> extends 
 * <code>TextFieldInputHandler</code> and adds GridView-specific checking.
 * This class is internal to the GridView and should not be used by any application code. 
 */
public class GridViewEdit extends TextFieldInputHandler implements TableEditListener, Serializable
{

  /** 
   * Instantiates a GridViewEdit class.
   * @param gridView The <code>GridView</code> whose cells this class makes available to the user for editing.
   */
  protected GridViewEdit (GridView gridView)
  {
    // Every handler below reads the error handler, model, databody or controller from this view,
    // so it must not be null.
    this.gridView = gridView;
  }


  /**
   * Overrides superclass method to start cell edits.  If the row has
   * pending wait data, its cell message is edited. Otherwise, when
   * unformatted data is supported, the unformatted value of the cell
   * is edited.
   *
   * @param grid the grid whose cells are to be edited.
   * @param column a 0-relative column number.
   * @param row a 0-relative row number.
   * @param data the data to edit.
   */
  public void startEdit (Grid grid, int column, int row, Object data)
  {
    // Negative indexes are logged and the edit is not started, so super.startEdit is never reached
    // with them.
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_startedit);
      return;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_startedit);
      return;
    }

    // Use the wait message while the row is still pending
    if (gridView.getWaitDataForRow(row) != null)
    {
      data = gridView.getWaitDataForRow(row).getCellMessage();
    }
   else if (gridView.isDataUnformattedSupported() == true)
    {
      // Get the unformatted value of this point and use its text
      // as the text to edit.
        try
        {
          // Table coordinates are mapped to data coordinates before the lookup. The
          // "dataUnformatted" layer is read only when setSupportedDataLayerFlags found it in the
          // data map. If the lookup throws, the error is reported and data keeps the value the
          // caller passed in.
          Object value = gridView.getGridViewModel().getDataAccess().getValue( gridView.getGridViewModel().getDataFromTableRow(row), gridView.getGridViewModel().getDataFromTableCol(column), "dataUnformatted");
          data = (value instanceof WaitData) ? value : value.toString();
        }
        catch (DataException e)
        {
          gridView.getErrorHandler().error(e, this.getClass().getName(), "startEdit");
        }
    
        // A WaitData is stored for its row so that later edits of that row take the wait-message
        // branch above. Its cell message is edited instead of the object itself.
        if (data instanceof WaitData)
        {
          WaitData wd = (WaitData )data;
          gridView.setWaitDataForRow(row, wd);
          data = wd.getCellMessage();
        }
    } // end if unformatted supported

    super.startEdit(grid, column, row, data);
  }

  /**
   * Cancels the current edit.
   *
   * @param grid the grid whose cells are to be edited.
   * @param column a 0-relative column number.
   * @param row a 0-relative row number.
   */
  public void cancelEdit (Grid grid, int column, int row)
  {
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_canceledit);
      return;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_canceledit);
      return;
    }

    super.cancelEdit(grid, column, row);
  }


  /**
   * The <code>mouseClicked</code> method is invoked if the user 
   * presses--and then releases--a mouse button.  <code>mouseClicked</code> starts
   * a cell edit on a double click.
   */

  public void mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row)
  {
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mouseclicked);
      return;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mouseclicked);
      return;
    }

    // A press runs with blockEdit set, so cellEditing cancels any edit started during it. A double
    // click starts the edit here, where blockEdit is false.
    if (mouseEvent.getClickCount() > 1)
    {
      grid.startCellEdit(column, row);
    }

    super.mouseClicked(mouseEvent, grid, column, row);
  }


  /**
   * Overrides superclass method to limit keyboard input in GridView to those special
   * characters needed for navigation and editing.
   *
   * @param e the triggering event
   * @param grid the grid whose cells are to be edited.
   * @param column a 0-relative column number.
   * @param row a 0-relative row number.
   */
  public void keyTyped (KeyEvent e, Grid grid, int column, int row)
  {
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_keytyped);
      return;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_keytyped);
      return;
    }

    // Only tab, escape, enter and return reach the superclass. Every other typed character is
    // dropped, so typing alone never changes cell text through this handler.
    if ((e.getKeyChar() == '\t')          // tab character
                  || (e.getKeyChar() == '\033')  // escape character
                  || (e.getKeyChar() == '\n')    // enter character
                  || (e.getKeyChar() == '\r')    // return character 
    )
    {
      super.keyTyped(e, grid, column, row);
    }
  }

  
  public void mousePressed(MouseEvent e, Grid grid, int c, int r)
  {
    // Set to 1 when the press is a drill-out gesture; the superclass press handling is then
    // skipped.
    int mappingFoundObject = 0;

    if (c < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mousepressed);
      return;
    }

    if (r < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mousepressed);
      return;
    }

    // Check for a drill out gesture in the data body.
    //
    if ((SwingUtilities.isLeftMouseButton(e))
               && (gridView.getDatabody().isDrillOut(c, r, e.getX(), e.getY())))
    {
      // The model's controller actions receive the gesture. In GridViewModelAdapter they fire a
      // DatabodyDrillOutEvent to the registered GridViewDataListener objects.
      GridViewControllerActions gvca = gridView.getGridViewModel().getGridViewControllerActions();
      gvca.databodyDrillOutGestureHappened(gridView, c, r);
      mappingFoundObject = 1;
    }

    // If you are right clicking on an item that isn't part of the selection,
    // then deselect the current selection and get this item:
    if (SwingUtilities.isRightMouseButton(e) && !grid.getSelection().containsCell(c, r))
    {
        ((JComponent )grid).requestFocus();

        // The selection is replaced by the single clicked cell, and focus moves to that cell. A
        // veto from any call skips the calls after it and is otherwise ignored.
        try
        {
          grid.deselectAll();
          grid.setSelection(new TwoDSelection(c, r));
          grid.setFocusCell(new Cell(c, r));
        }
        catch (PropertyVetoException pve)
        {
        }
    } // end if right mouse button 

    // Call super only if it is not a drillOut, blocking edits meanwhile
    if (mappingFoundObject == 0)
    {
      // blockEdit makes cellEditing cancel any edit begun while the superclass handles the press.
      // It is cleared straight after.
      blockEdit = true;
      super.mousePressed(e, grid, c, r);
      blockEdit = false;
    }
  }


  /**
   * The <code>mouseMoved</code> method is invoked each time
   * the mouse moves (but no buttons are pressed).  GridView overrides the EWT 
   * mouseMoved method in order to render an alternate cursor
   * when the user can drill out of the GridView's body.
   * @param e the triggering event
   * @param grid the grid whose cells are to be edited.
   * @param column a 0-relative column number.
   * @param row a 0-relative row number.
   */
  public void mouseMoved (MouseEvent e, Grid grid, int column, int row)
  {
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mousemoved);
      return;
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mousemoved);
      return;
    }

    // Cursors are compared by reference, so getCursorType must return the same instance on every
    // call for the swap back to happen.
    Cursor handCursor = gridView.getGridViewController().getCursorType(13);
    Cursor defaultCursor = gridView.getGridViewController().getCursorType(0);
    if (gridView.getDatabody().isDrillOut(column, row, e.getX(), e.getY()))
    {
      if (((Component )grid).getCursor() != handCursor)
      {
        // The grid's cursor is saved only on the switch to the hand cursor. Repeated moves over a
        // drill-out cell therefore do not overwrite it with the hand cursor.
        m_gridCursor = ((Component )grid).getCursor();
        ((Container )grid).setCursor(handCursor);
      }
    }
    else
    {
      // The cursor is restored only while the hand cursor is showing, so a cursor set elsewhere is
      // left alone.
      if (((Component )grid).getCursor() == handCursor)
      {
        // if have valid prior cursor, reset to it.
        // Else, the cursor should be the default cursor.
        if (m_gridCursor != null)
        {
          ((Container )grid).setCursor(m_gridCursor);
        }
        else
        {
          ((Container )grid).setCursor(defaultCursor);
        }
      }
    }

    super.mouseMoved(e, grid, column, row);
  }


  /** 
   * Implementation of the <code>TableEditListener</code> interface; does nothing.
   * @param evt This <code>TableEvent</code> that identifies the particulars of the cell edit.
   */
  public void cellEdited (TableEvent evt)
  {
  }

   
  /** 
   * Implementation of the <code>TableEditListener</code> interface. Cancels the edit
   * when edits are blocked or the selection manager does not allow editing the cell.
   * @param evt This <code>TableEvent</code> that identifies the particulars of the cell edit start gesture.
   */
  public void cellEditing (TableEvent evt)
  {
    // Edits are refused while a press is being handled, and for cells the selection manager
    // rejects after mapping to data coordinates. Cancelling requires the event to implement
    // Cancelable.
    if (blockEdit 
            || (!gridView.getGridViewController().getGridViewSelectionManager()
            .canEditCell(gridView.getGridViewModel()
            .getDataFromTableRow(evt.getCell().row), gridView.getGridViewModel()
            .getDataFromTableCol(evt.getCell().column))))
    {
      ((Cancelable )evt).cancel();
    }
  }

  /** 
   * Commits the current edit, clearing the databody cache if the cell changed.
   * @return The information committed to the cell.
   * @param grid the grid whose cells are to be edited.
   * @param column a 0-relative column number.
   * @param row a 0-relative row number.
   */
  public Object commitEdit (Grid grid, int column, int row)
  {
    // Negative indexes are logged, and null is returned without committing.
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_commitedit);
      return (null);
    }

    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_commitedit);
      return (null);
    }

    // clear the databody cache to force
    // a new re-display of all the cells:  
    if (isDirty(grid, column, row))
    {
      // Only a changed cell clears the cache, so an unchanged commit keeps the cached cells.
      gridView.getDatabody().clearCache();
    }

    return super.commitEdit(grid, column, row);
  }

  
  
  /** Flag to block edits while a mouse press is handled. */
  protected boolean blockEdit = false;
  
  /** the grid view to this class. */
  protected GridView gridView;
  
  /**
   * This is the cursor the grid showed before the hand cursor. It stays null until the first
   * drill-out hover, and while it is null the default cursor is restored instead.
   */
  private Cursor m_gridCursor;
  /**
   * These are the method keys passed to the error handler with each log entry.
   */
  private static final String m_method_startedit = "startEdit(Grid grid, int column, int row, Object data)";
  private static final String m_method_canceledit = "cancelEdit(Grid grid, int column, int row)";
  private static final String m_method_mouseclicked = "mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row) ";
  private static final String m_method_keytyped = "keyTyped(KeyEvent e, Grid grid, int column, int row)";
  private static final String m_method_mousepressed = "mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)";
  private static final String m_method_mousemoved = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";   
  private static final String m_method_commitedit = "commitEdit(Grid grid, int column, int row)";
}
