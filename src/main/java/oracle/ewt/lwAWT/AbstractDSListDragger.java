package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.bali.share.sort.Sort;
import oracle.ewt.EwtComponent;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragGestureRecognizer;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.event.ListenerManager;

/**
 * Drag and drop support for a data source list, which acts as both drag source and drop target.
 * Subclasses do the actual add, remove and reorder of items.
 */
public abstract class AbstractDSListDragger
{
  protected AbstractDSListDragger()
  {
    this(null);
  }

  protected AbstractDSListDragger(LWDataSourceList list)
  {
    _adapter = new Adapter(list);
    EwtComponent comp = (list == null) ? null : list.getContent();
    _target = new DropTarget(comp, _adapter);
    if (list == null)
      _target.setActive(true);

    // Starts with reordering off and no target actions, so the recognizer gets no source actions
    // and no drop is accepted until these are set.
    setReorderingAllowed(false);
    setTargetActions(DnDConstants.ACTION_NONE);
  }

  public LWDataSourceList getList()
  {
    return _adapter.getList();
  }

  public int getSourceActions()
  {
    return _sourceActions;
  }

  public int getTargetActions()
  {
    return _target.getDefaultActions();
  }

  public boolean isActive()
  {
    return _target.isActive();
  }

  public boolean isReorderingAllowed()
  {
    return _reordering;
  }

  public void setActive(boolean state)
  {
    _target.setActive(state);
  }

  public void setList(LWDataSourceList list)
  {
    _adapter.setList(list);
    EwtComponent comp = (list == null) ? null : list.getContent();
    _target.setComponent(comp);
  }

  public void setReorderingAllowed(boolean state)
  {
    _reordering = state;
    _updateSourceActions();
  }

  public void setSourceActions(int actions)
  {
    // Stores only the caller's actions; the recognizer also gets MOVE when reordering is allowed,
    // but getSourceActions never reports that extra MOVE.
    _sourceActions = actions;
    _updateSourceActions();
  }

  public void setTargetActions(int actions)
  {
    _target.setDefaultActions(actions);
  }

  /**
   * Adds the specified items to the canvas at the specified row.  This method
   * is invoked as a result of a drag and drop operation in which the
   * canvas acts as a drop target.
   * @param items the data to be added
   * @param row the row to add the items at
   */
  protected abstract void addItems(String[] items, int row);

  /**
   * Creates a transferable object for the current selection.
   * @param list the list
   * @return A Transferable specifies how to transfer data.
   */
  protected Transferable createTransferable(LWDataSourceList list)
  {
    // Items go into the transferable in sorted row order, not in the order they were selected.
    int[] rows = _getSortedIndexes(list);
    String[] data = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      data[i] = list.getItem(rows[i]);
    return ObjectTransferable.createTransferable(data);
  }

  /**
   * Extracts a String array from the specified transferable.  This method
   * is invoked as a result of a drag and drop operation in which the
   * canvas acts as a drop target.
   * @param dropEvent the drop event to get the data from
   * @return a String array if the data is valid, null otherwise
   */
  protected String[] getStringsFromDrop(DropTargetDropEvent dropEvent)
  {
    Transferable trans = dropEvent.getTransferable();
    String[] strings = null;
    try
    {
      // Accept either an array of strings or a single string
      if (trans.isDataFlavorSupported(_sArrayFlavor))
        strings = (String[])trans.getTransferData(_sArrayFlavor);
      else if (trans.isDataFlavorSupported(_sStringFlavor))
      {
        String string = (String)trans.getTransferData(_sStringFlavor);
        strings = new String[] { string };
      }
    }
    catch (Exception e)
    {
      // Any exceptions, just leave strings null
    }

    return strings;
  }

  /**
   * Determines whether the specified drag event can be accepted by the
   * drop target.  This method assumes that the data is acceptable if it
   * contains an array of String objects or a String object.
   * @param dragEvent the drag event to analyze
   * @return true if the drag event is acceptable, false otherwise
   */
  protected boolean isDragAcceptable(DropTargetDragEvent dragEvent)
  {
    return dragEvent.isDataFlavorSupported(_sArrayFlavor) ||
           dragEvent.isDataFlavorSupported(_sStringFlavor);
  }

  /**
   * Loads the named class.
   * @param className the fully-qualified class name
   * @return the class
   */
  static Class loadClass(String className)
  {
    try
    {
      // Turns the checked exception into an error because this runs from the static field
      // initializers.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Removes the specified rows from the canvas.  This method
   * is invoked as a result of a drag and drop operation in which the
   * canvas acts as a drag source.
   * @param rows the rows to remove
   */
  protected abstract void removeItems(int[] rows);

  /**
   * Reorders the specified items to the specified index.  This method
   * is invoked as a result of a drag and drop operation in which the
   * canvas acts as both a drag source and drop target.
   * @param rows the rows to reorder
   * @param index the new index of the rows
   */
  protected abstract void reorderItems(int[] rows, int index);

  private static int[] _getSortedIndexes(LWDataSourceList list)
  {
    // Sorts the array returned by getSelectedIndexes in place.
    int[] sorted = list.getSelectedIndexes();
    Sort.qSort(sorted, sorted.length, true);
    return sorted;
  }

  private void _updateSourceActions()
  {
    int actions = getSourceActions();
    if (isReorderingAllowed())
      actions |= DnDConstants.ACTION_MOVE;
    _adapter.setSourceActions(actions);
  }

  private class Adapter implements
    DragGestureListener, DragSourceListener, DropTargetListener
  {
    public Adapter(LWDataSourceList list)
    {
      DragSource source = DragSource.getDefaultDragSource();
      EwtComponent comp = (list == null) ? null : list.getContent();
      _recognizer = 
        source.createDefaultDragGestureRecognizer(comp, DnDConstants.ACTION_NONE, this);
      _list = list;
    }

    // Draws feedback for the current drag (insertion bar)
    private void _drawFeedback()
    {
      // Draws a 2-pixel black bar centred on the top edge of the row. Example: row height 20, row
      // 3 gives a bar at y = 59 and 60. Graphics is always disposed.
      int row = _dropIndex;
      if (row >= 0)
      {
        LWDataSourceList list = _list;
        Graphics g = list.getContent().getCanvasGraphics();
        if (g != null)
        {
          try
          {
            Rectangle area = _getFeedbackArea(row);
            g.setColor(Color.black);
            g.fillRect(area.x, area.y, area.width, area.height);
          }
          finally
          {
            g.dispose();
          }
        }
      }
    }

    private void _eraseFeedback()
    {
      // Uses the current _dropIndex, so it must run before _dropIndex is changed. The bar is
      // cleared by repainting the canvas under it.
      int row = _dropIndex;
      if (row >= 0)
      {
        Rectangle rect = _getFeedbackArea(row);
        if (rect != null)
        {
          LWDataSourceList list = _list;
          list.getContent().paintImmediateCanvas(rect.x, rect.y, rect.width, rect.height);
        }
      }
    }

    // Gets the drop action for the current drag
    private int _getDropAction(int dropAction)
    {
      // If reordering is allowed and the drag is internal, we force the
      // drop action to 'move'. Otherwise, if the drag is not internal, a
      // copy-or-move request is turned into a copy.
      int retval = DnDConstants.ACTION_NONE;
      // An internal drag with reordering off gives NONE, so a list never drops onto itself.
      if (AbstractDSListDragger.this.isReorderingAllowed() && _inDrag)
        retval = DnDConstants.ACTION_MOVE;
      else if (!_inDrag)
      {
        retval = dropAction;
        if (retval == DnDConstants.ACTION_COPY_OR_MOVE)
          retval = DnDConstants.ACTION_COPY;
      }

      return retval;
    }

    // Determines the index to drop at
    private int _getDropIndex(Point pt)
    {
      // adjust the point to the middle of the row before computing the row
      LWDataSourceList list = _list;
      int hei = list.getRowHeight();
      pt = list.getContent().convertOuterToCanvas(0, pt.y);
      // Adding half a row rounds to the nearest row boundary. Example: row height 20, y 29 gives
      // 39 / 20 = 1; y 31 gives 41 / 20 = 2. The result is clamped to 0..itemCount, where
      // itemCount means after the last item.
      pt.translate(0, hei / 2);
      int index = pt.y / hei;
      if (index < 0)
        index = 0;

      int size = list.getItemCount();
      if (index > size)
        index = size;

      return index;
    }

    // Gets the feedback area for the current drag
    private Rectangle _getFeedbackArea(int row)
    {
      LWDataSourceList list = _list;
      int hei = list.getRowHeight();
      return new Rectangle(0, row * hei - 1, list.getContent().getCanvasSize().width, 2);
    }

    /**
     * Invoked when the drag and drop operation has terminated with a drop.
     * This method is responsible for removing the drag source if its drop
     * action was to MOVE the data.
     */
    public void dragDropEnd(DragSourceDropEvent event)
    {
      // Items are removed only when MOVE was in the caller's source actions and the drop really
      // moved. An internal reorder is accepted as COPY, so it does not get here.
      if (event.getDropSuccess())
      {
        if (((AbstractDSListDragger.this.getSourceActions() & DnDConstants.ACTION_MOVE) != 0) &&
            (event.getDropAction() == DnDConstants.ACTION_MOVE))
        {
          LWDataSourceList list = _list;
          // Indexes are read before deselectAll clears the selection they come from.
          int[] indexes = _getSortedIndexes(list);
          list.freezeRepaints();
          try
          {
            list.deselectAll();
            AbstractDSListDragger.this.removeItems(indexes);
          }
          finally
          {
            list.unfreezeRepaints();
          }
        }
      }

      // Cleared after every drag, whether the drop worked or not.
      _inDrag = false;
    }

    public void dragEnter(DragSourceDragEvent dragE)
    {
    }

    public void dragEnter(DropTargetDragEvent dragE)
    {
      _inDrop = true;
      // Reset to -1 so the first dragOver sees a changed index and draws feedback.
      _dropIndex = -1;
      dragOver(dragE);
    }

    public void dragExit(DragSourceEvent dragE)
    {
    }

    public void dragExit(DropTargetEvent dropE)
    {
      _eraseFeedback();
      _inDrop = false;
    }

    /**
     * Invoked, as a result of user actions, to signal the beginning of a drag.
     *
     * invoked as a result of the Drag Gesture recognizer detecting a user
     * motion characteristic of a drag under the application defined criteria
     * of the recognizer.
     */
    public void dragGestureRecognized(DragGestureEvent dragE)
    {
      LWDataSourceList list = _list;
      // A drag starts only from a selected row, so the transferable and later removal use a
      // non-empty selection.
      if (list.isIndexSelected(list.getItemAt(dragE.getDragOrigin().y)))
      {
        if (AbstractDSListDragger.this.isActive())
        {
          // Set before startDrag so drop target events over this same list treat the drag as
          // internal.
          _inDrag = true;
          dragE.startDrag(null, AbstractDSListDragger.this.createTransferable(list), this);
        }
      }
    }

    public void dragOver(DragSourceDragEvent dragE)
    {
    }

    public void dragOver(DropTargetDragEvent dragE)
    {
      int oldIndex = _dropIndex;
      int dropAction = _getDropAction(dragE.getDropAction());
      if (dropAction != DnDConstants.ACTION_NONE)
      {
        // Be sure the drag data is acceptable
        if (!AbstractDSListDragger.this.isDragAcceptable(dragE))
        {
          dropAction = DnDConstants.ACTION_NONE;
        }
      }

      int dropIndex;
      if (dropAction == DnDConstants.ACTION_NONE)
      {
        dragE.rejectDrag();
        // A rejected drag gets index -1, which erases any bar and draws none.
        dropIndex = -1;
      }
      else
      {
        dragE.acceptDrag(dropAction);
        dropIndex = _getDropIndex(dragE.getLocation());
      }

      // Update the feedback if necessary
      if (oldIndex != dropIndex)
      {
        _eraseFeedback();
        _dropIndex = dropIndex;
        _drawFeedback();
      }
    }

    public void drop(DropTargetDropEvent dropE)
    {
      boolean done = false;
      // Erases the bar at the index from the last dragOver before the drop changes the list.
      _eraseFeedback();
      int dropAction = _getDropAction(dropE.getDropAction());
      if (dropAction != DnDConstants.ACTION_NONE)
      {
        LWDataSourceList list = _list;

        // Get the data being dropped
        String[] strings = AbstractDSListDragger.this.getStringsFromDrop(dropE);
        if ((strings != null) && (strings.length > 0))
        {
          int index = _getDropIndex(dropE.getLocation());
          int[] indexes = _getSortedIndexes(list);

          // If the drag was internal and reordering is allowed
          // update the component according to the drop
          if ((AbstractDSListDragger.this.isReorderingAllowed()) && _inDrag)
          {
            // A single row dropped at its own index or just below it would not change the order,
            // so that drop is left unhandled and rejected.
            if ((indexes.length > 1) || ((index != indexes[0]) && (index != indexes[0] + 1)))
            {
              done = true;
              // Accepted as a copy, so the drag source does not remove the items
              dropE.acceptDrop(DnDConstants.ACTION_COPY);
              list.freezeRepaints();
              try
              {
                list.deselectAll();

                // Shift the index for each moved row that lies above it
                for (int i = indexes.length - 1; i >= 0; i--)
                {
                  if (indexes[i] < index)
                    index--;
                }

                AbstractDSListDragger.this.reorderItems(indexes, index);
              }
              finally
              {
                list.unfreezeRepaints();
              }
            }
          }
          // We have an external drop, so add the data to the component
          else if (!_inDrag)
          {
            done = true;
            // COPY_OR_MOVE has already been narrowed to COPY for external drops.
            dropE.acceptDrop(dropAction);
            list.freezeRepaints();
            try
            {
              list.deselectAll();
              AbstractDSListDragger.this.addItems(strings, index);
            }
            finally
            {
              list.unfreezeRepaints();
            }
          }
        }
      }

      // Reject the drop if it was not handled
      if (!done)
        dropE.rejectDrop();
      // Called whether the drop was accepted or rejected, with done as the result.
      dropE.dropComplete(done);
      _inDrop = false;
    }

    public void dropActionChanged(DragSourceDragEvent dragE)
    {
    }

    public void dropActionChanged(DropTargetDragEvent dragE)
    {
    }

    /**
     * Gets the list associated with this adapter.
     * @return the list
     */
    public LWDataSourceList getList()
    {
      return _list;
    }

    /**
     * Sets the list associated with this drop target.
     * @param list the list to attach to
     */
    public void setList(LWDataSourceList list)
    {
      _list = list;
      EwtComponent comp = (list == null) ? null : list.getContent();
      // Only the gesture recognizer is moved here; the outer setList moves the drop target.
      _recognizer.setComponent(comp);
    }

    /**
     * Sets the source actions.
     * @param sourceActions the source actions
     */
    public void setSourceActions(int sourceActions)
    {
      _recognizer.setSourceActions(sourceActions);
    }

    // The list associated with this adapter
    private LWDataSourceList _list;
    // The drag gesture recognizer for the component
    private DragGestureRecognizer _recognizer;
    // The current drop index
    private transient int _dropIndex;
    private transient boolean _canDrag;
    // Indicates whether we are in or not a drag
    private transient boolean _inDrag;
    // Indicates whether we are in or not a drop
    private transient boolean _inDrop;
  }

  private boolean _reordering;
  private Adapter _adapter;
  private DropTarget _target;
  private int _sourceActions = DnDConstants.ACTION_NONE;
  private ListenerManager _listeners; 

  private static final int _AUTOSCROLL_REGION = 8;

  // Flavor objects
  private static final DataFlavor _sStringFlavor =
    TransferUtils.getDataFlavor(AbstractDSListDragger.stringClass != null ?
      AbstractDSListDragger.stringClass : (AbstractDSListDragger.stringClass = loadClass("java.lang.String")));
  /**
   * "[Ljava.lang.String;" is the JVM class name of String[]. Both class caches are filled the
   * first time these initializers run.
   */
  private static final DataFlavor _sArrayFlavor = 
    TransferUtils.getDataFlavor(AbstractDSListDragger.stringArrayClass != null ?
      AbstractDSListDragger.stringArrayClass : (AbstractDSListDragger.stringArrayClass = loadClass("[Ljava.lang.String;")));

  // Class caches
  static Class stringClass;
  static Class stringArrayClass;
}
