package oracle.dss.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import oracle.bali.ewt.pivot.PivotTransfer;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;

/**
 * <p>The drag and drop adapter which provides drag and drop
 * capabilities to the ColHeader.</p>
 */
class ColHeaderDragDropAdapter
  implements DropTargetListener, DragSourceListener, DragGestureListener
{

  // The constructor for this class adds the appropriate drag and
  // drop listeners to the component used in order to support drag
  // and drop operations.
  public ColHeaderDragDropAdapter(Table table, ColHeader header)
  {
    // Save various members from this instance away for future use.
    _table = table;
    // The spread table is read once here, so a later change to table.getTable() is not seen by
    // this adapter.
    _spreadTable = table.getTable();
    _header = header;

    // Add a default drag gesture recognizer (which will send events
    // to this class when appropriate).
    DragSource.getDefaultDragSource().
      createDefaultDragGestureRecognizer(_header,
        2,
        this);

    // Create a drop target.
    new DropTarget(_header, this);
  }

  /**
   * <p>Invoked when an item being dropped enters the component.</p>
   * @param e The DropTargetDragEvent.
   */
  public void dragEnter(DropTargetDragEvent e)
  {
  }

  /**
   * <p>Invoked when an item is being dragged over the component region.</p>
   * @param e The DropTargetDragEvent.
   */
  public void dragOver(DropTargetDragEvent e)
  {
    // Reject the drag if necessary. Otherwise, look for which
    // column would receive the drop at this position.
    if (!_acceptDrag(e))
    {
      // The drag is rejected when the header is disabled or no offered flavor matches the
      // PivotTransfer flavor.
      e.rejectDrag();
      return;
    }
    else
    {
      // Swap is decided first because it changes how _getIndex maps the location: a swap takes the
      // item under the pointer, while an insert takes a boundary.
      boolean swap = _header.isSwap(e.getLocation());
      _setDropLocation(_getIndex(e.getLocation(), swap), swap);
      _header.checkScroller(e);
    }
  }

  /**
   * <p>Invoked when scrolling should occur along with drag events.</p>
   * @param e The DropTargetDragEvent.
   */
  public void dragScroll(DropTargetDragEvent e)
  {
  }

  /**
   * <p>Invoked when the component itself is exited with the pointer
   * during a drag event.</p>
   * @param e The DropTargetEvent.
   */
  public void dragExit(DropTargetEvent e)
  {
    // Leaving the header clears the feedback and stops any drag scroll.
    _setDropLocation(-1, false);
    _header.cancelScroller();
  }

  /**
   * <p>Invoked when the drop action has changed.</p>
   * @param e The DropTargetDragEvent.
   */
  public void dropActionChanged(DropTargetDragEvent e)
  {
  }

  /**
   * <p>Invoked when a drop has occured.</p>
   * @param e The DropTargetDropEvent.
   */
  public void drop(DropTargetDropEvent e)
  {
    // Retrieve information about what has just been dropped and
    // reset the swap action bar.
    e.acceptDrop(1);
    // Feedback and scrolling are cleared before the drop is processed, so neither remains if
    // processing fails.
    _setDropLocation(-1, false);
    _header.cancelScroller();

    // Grab the transferable associated with this event.
    Transferable t = e.getTransferable();
    Object temp = null;

    // Query the DataFlavor from the Transferable, in other words,
    // grab the PivotTransfer object that has the important
    // drag/drop information.
    try
    {
      temp = t.getTransferData(PivotTransfer.DATA_FLAVOR);
    }
    catch (UnsupportedFlavorException f)
    {
      // An unsupported flavor or a read failure leaves temp null, which ends the drop with
      // dropComplete(false).
      temp = null;
    }
    catch (IOException iex)
    {
      // This is treated the same as an unsupported flavor.
      temp = null;
    }

    // Process the drop events as necessary.
    boolean dodrop = false;
    if (temp != null)
    {
      // The data is present and no exception has occured.
      if (temp instanceof PivotTransfer)
      {
        PivotTransfer transfer = (PivotTransfer)temp;
        Object source = transfer.getSource();
        int sourceind = transfer.getIndex();
        boolean swap = _header.isSwap(e.getLocation());
        ColHeader target = _header;
        int targetind = _getIndex(e.getLocation(), swap);

        // Compare the Transferable object to see whether this is a
        // within-component drag/drop operation or whether this is
        // from another component.
        if (source == target)
        {
          // The data drag/drop occured between two elements of
          // the same component.
          if (sourceind != targetind)
          {
            // The wait cursor is shown for the duration of the
            // reorder operation.
            DataDirector dir =
              _table.getTableModel().getDataDirector();
            // A swap uses reorder mode 1 on the two ordered positions. A move uses mode 2 with the
            // source and insertion indexes as given.
            if (swap)
            {
              int position1 = 0;
              int position2 = 0;

              // Order the two positions so that the smaller one
              // comes first.
              if (sourceind < targetind)
              {
                // For example, source 5 and target 2 give positions 2 and 5.
                position1 = sourceind;
                position2 = targetind;
              }
              else
              {
                position1 = targetind;
                position2 = sourceind;
              }

              // Set the table cursor to the wait cursor and then
              // perform this swap.
              try
              {
                // Put up a wait cursor.
                setCursor(WindowUtils.getWindow(_table),
                  _table.getTableController().getCursorType(2));

                // Skip the reorder when the two positions are
                // the same.
                if (position1 != position2)
                  dir.reorder(0, position1, position2, 1);
              }
              catch (DataException ex)
              {
                // The error is reported and the drop still completes. The finally block restores
                // the normal cursor in every case.
                _table.getErrorHandler().error(ex, getClass().getName(), "drop");
              }
              finally
              {
                // Put the cursor back to the normal cursor.
                setCursor(WindowUtils.getWindow(_table),
                  _table.getTableController().getCursorType(0));
              }
            }
            else
            {
              // This is the usual move case, which should result
              // in the drop occuring normally. This case also
              // puts up the wait cursor.
              try
              {
                // Put up a wait cursor.
                setCursor(WindowUtils.getWindow(_table),
                  _table.getTableController().getCursorType(2));

                // Perform the drop.
                dir.reorder(0, sourceind, targetind, 2);
              }
              catch (DataException ex)
              {
                _table.getErrorHandler().error(ex, getClass().getName(), "drop");
              }
              finally
              {
                // Put the cursor back to the normal cursor.
                setCursor(WindowUtils.getWindow(_table),
                  _table.getTableController().getCursorType(0));
              }
            }
          }
        }
        else
        {
          // The drop on this component came from another component.
          // Depending on whether this is a swap, a swap or a pivot
          // event is fired.
          if (!swap)
            _spreadTable.firePivotEvent(source, sourceind, target, targetind);
          else
            _spreadTable.fireSwapEvent(source, sourceind, target, targetind);
        }

        // Set the flag which indicates to the drop source that a successful
        // drop has occured.
        dodrop = true;
      }
    }

    // Indicate to the drop source how the drop has occured.
    e.dropComplete(dodrop);
  }

  /**
   * <p>Invoked when a DragGestureEvent occurs. Starts dragging the
   * column header item under the drag origin.</p>
   * @param event The DragGestureEvent.
   */
  public void dragGestureRecognized(DragGestureEvent event)
  {
    // Do nothing while a column is being resized or if there are
    // no items.
    if (_header.getGeometryManager().isResizing())
    {
      // A drag that resizes a column must not also start an item drag.
      return;
    }
    else if (_header.getItemCount() == 0)
    {
      return;
    }

    // Determine what is under the mouse, or exit this method if
    // nothing of interest is found.
    Point origin = event.getDragOrigin();
    int index = _header.getItemAt(origin.x, origin.y);
    if (index == -1)
    {
      return;
    }

    // Convert the drag origin to an offset relative to the item.
    origin.x = _header.getItemPosition(index) - origin.x;
    origin.y = -origin.y;

    // No drag image is supplied.
    Image image = null;

    // Mark the item as being dragged.
    _header.setDragItem(index, true);

    // Begin the drag action.
    event.startDrag(null,
      image,
      origin,
      PivotTransfer.createTransferable(_header, index),
      this);

    // Consume the last input event of the gesture.
    Object[] objects = event.toArray();
    // The gesture's final input event is consumed so listeners that check isConsumed skip it.
    Object o = objects[objects.length - 1];
    if (o instanceof InputEvent)
      ((InputEvent)o).consume();
  }

  /**
   * <p>Invoked when the drag pointer enters a drop target during a
   * drag operation.</p>
   * @param event The DragSourceDragEvent.
   */
  public void dragEnter(DragSourceDragEvent event)
  {
  }

  /**
   * <p>Invoked when the drag pointer is moved over the component during a
   * drag operation.</p>
   * @param event The DragSourceDragEvent.
   */
  public void dragOver(DragSourceDragEvent event)
  {
  }

  /**
   * <p>Invoked when the cursor changes drop action during a drag operation.</p>
   * @param event The DragSourceDragEvent.
   */
  public void dropActionChanged(DragSourceDragEvent event)
  {
  }

  /**
   * <p>Invoked when the pointer exits the drop component during a
   * drag.</p>
   * @param event The DragSourceEvent.
   */
  public void dragExit(DragSourceEvent event)
  {
  }

  /**
   * <p>Invoked when the drag has dropped or the drag action has been
   * cancelled.</p>
   * @param event The DragSourceDropEvent.
   */
  public void dragDropEnd(DragSourceDropEvent event)
  {
    // Always clears the drag index. Selection is cleared only when the drop succeeded.
    _header.setDragItem(-1, event.getDropSuccess());
  }

  /**
   * <p>Helper method which determines whether the drop item is OK for
   * dropping on this particular component.</p>
   * @param event The drop target drag event.
   * @return true if the drop event is OK, false otherwise.
   */
  private boolean _acceptDrag(DropTargetDragEvent event)
  {
    // A drag is accepted only for an enabled header offering at least one flavor compatible with
    // the PivotTransfer flavor. A null flavor list is rejected.
    boolean result = false;

    // Safety check.
    if (!_header.isEnabled())
    {
      result = false;
    }
    else
    {
      // First, get the list of dataflavors.
      DataFlavor[] flavors = event.getCurrentDataFlavors();
      // Iterate through the flavors looking for one we like.
      if (flavors == null)
      {
        result = false;
      }
      else
      {
        for (int i = 0; i < flavors.length; i++)
        {
          if (TransferUtils.supportsDataFlavor(flavors[i], PivotTransfer.DATA_FLAVOR))
          {
            result = true;
            break;
          }
        }
      }
    }

    // Return the result.
    return result;
  }

  /**
   * <p>Sets the drop location feedback on the header.</p>
   */
  void _setDropLocation(int index, boolean swapping)
  {
    // Pass this information to the actual component for display.
    _header.setDropLocation(index, swapping);
  }

  /**
   * <p>Helper method used to convert the drop location to a numerical
   * index.</p>
   * @param point The point being dragged over.
   * @param swap Whether or not we are currently swapping cells.
   * @return The index to query.
   */
  private int _getIndex(Point point, boolean swap)
  {
    int index = -1;

    // Determine whether this is a left-to-right or right-to-left
    // layout.
    boolean leftToRight = _spreadTable.getActualReadingDirection() == 1;

    // Convert the mouse coordinates to table coordinates and look
    // for the item under the mouse at the current time.
    point = _header.convertOuterToCanvas(point.x, point.y);
    // The lookup uses canvas coordinates, matching getItemPosition and getItemSize below.
    index = _header.getItemAt(point.x, point.y);

    // If we are not swapping, then put the displayed item at the
    // midpoint of the closest item.
    if (!swap)
    {
      if (index == -1)
      {
        // No item found right now--if we are beyond the end of the
        // canvas and there are items, use the position after the
        // last item; otherwise use the first position.
        int lastindex = _header.getItemCount();
        // Past the end of the canvas the drop appends after the last item. Otherwise, including in
        // an empty header, it goes to 0.
        if ((point.x > _header.getCanvasWidth()) && (lastindex != 0))
        {
          index = lastindex;
        }
        else
        {
          index = 0;
        }
      }
      else
      {
        // The visible item has been found.
        int position = _header.getItemPosition(index);
        int size = _header.getItemSize(index);
        // The item's midpoint decides the side. For example, an item at 100 with width 60 has its
        // midpoint at 130, so x 140 in left-to-right layout gives index + 1.
        if (leftToRight)
        {
          // In left-to-right header layout, if the mouse is on the
          // right half of the item, then add one to the index since
          // we can really drop anywhere in the header to add an
          // item after this one.
          if (point.x > position + (size / 2))
            index++;
        }
        else
        {
          // In right-to-left header layout, if the mouse is on the
          // left half of the item, then add one to the index since
          // we can really drop anywhere in the header to add an
          // item after this one.
          if (point.x < position + (size / 2))
            index++;
        }
      }
    }

    // When swapping, this is the item under the pointer unchanged, which may be -1.
    return index;
  }

  /**
   * <p>Passes a new cursor along to the specified component and recursively
   * through all child components.</p>
   * @param component The Component to set the cursor on.
   * @param cursor The cursor to use.
   */
  private void setCursor(Component component, Cursor cursor)
  {
    // Sets the cursor on every descendant too, so children with their own cursor also show the
    // wait cursor.
    component.setCursor(cursor);

    if (component instanceof Container)
    {
      Container container = (Container)component;
      int count = container.getComponentCount();
      for (int i = 0; i < count; i++)
      {
        Component child = container.getComponent(i);
        setCursor(child, cursor);
      }
    }
  }

  /**
   * Reference to the parent table, cached from the constructor.
   */
  private Table _table;

  /**
   * Reference to the spread table, cached from the constructor.
   */
  private TableSpreadTable _spreadTable;

  /**
   * Reference to the column header, cached from the constructor.
   */
  private ColHeader _header;

}
