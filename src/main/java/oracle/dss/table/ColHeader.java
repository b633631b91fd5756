package oracle.dss.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;

import java.awt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>ColHeader is the column header. This class exists because the
 * column header contains items for each column and thus needs to
 * handle the transform and event processing differently than the
 * RowHeader.</p>
 */
public class ColHeader
  extends TableHeader
{

  /**
   * <p>Constructor for the ColHeader.</p>
   * @param hdata The one-dimensional model used by this header.
   */
  public ColHeader(ColHeaderData hdata)
  {
    // Edge 0 matches the value returned by getEdge.
    super(hdata, 0);
    // The header does not move items itself. Reordering goes through the drag and drop adapter and
    // the data director.
    setCanMoveItems(false);
  }

  /**
   * <p>Initializes the header and adds drag and drop support to it.</p>
   */
  public void init(Table table)
  {
    super.init(table);

    // The adapter registers itself as drag gesture listener and drop target in its constructor, so
    // no reference to it needs to be kept.
    new ColHeaderDragDropAdapter(table, this);
  }

  /**
   * <p>Returns the ID of this component.</p>
   */
  public int getID()
  {
    // The same ID is passed to getNameFromID in getComponentName, so the two must stay equal.
    return 6;
  }

  /**
   * <p>Returns the name of the component, including the component type
   * and edge number (if appropriate.)</p>
   * @return The name of this component.
   */
  public String getComponentName()
  {
    return super.table.getNameFromID(6);
  }

  /**
   * <p>Gets the style associated with a particular column in this header.
   * The swap item gets the swap colors of the pivot header look and
   * feel.</p>
   * @param index The index to return a style for.
   * @return A ViewStyle, appropriate for the TableHeader.
   */
  GridViewStyle getStyle(int index)
  {
    // The column header has a single row, so the position is row 0 and column index.
    super.info.setRowCol(0, index);
    GridViewStyle style = super.getStyle(index);

    // Only the current swap item gets the swap colors. All other columns use the ordinary style.
    if (_swapItem == -1)
      return style;
    else if (_swapItem != index)
      return style;
    else
    {
      // If this cell is the swap item, then return a different style
      // instead.
      GridViewStyle newstyle = (GridViewStyle)style.copy();
      // A throwaway PivotHeader is created on each call for the swap item, only to reach the pivot
      // header look and feel for its swap colors.
      PivotHeader dummy = new PivotHeader();
      EWTPivotHeaderUI plaf = dummy.getPivotHeaderUI();
      Color text = plaf.getSwapForegroundColor(dummy, style);
      // Normal and selected colors are set alike, so the swap highlight looks the same whether or
      // not the column is selected.
      newstyle.setForeground(text);
      newstyle.setSelectForeground(text);
      Color bg = plaf.getSwapBackgroundColor(dummy, style);
      newstyle.setBackground(bg);
      newstyle.setSelectBackground(bg);

      return newstyle;
    }
  }

  /**
   * <p>Returns the edge appropriate for this component.</p>
   * @return Always returns the column edge.
   */
  protected int getEdge()
  {
    return 0;
  }

  /**
   * <p>Returns the depth part of an item position. For the column
   * header this is the first value.</p>
   * @param depth The depth value.
   * @param index The index value.
   * @return The depth, taking into consideration the edge of this
   *         header component.
   */
  protected int getDepth(int depth, int index)
  {
     return depth;
  }

  /**
   * <p>Returns the index part of an item position. For the column
   * header this is the second value.</p>
   * @param depth The depth value.
   * @param index The index value.
   * @return The index for the item inside of this TableHeader.
   */
  protected int getIndex(int depth, int index)
  {
    return index;
  }

  protected boolean isSwap(Point location)
  {
    // Ignore this operation if the Spreadsheet does not permit
    // swaps.
    if (super.table.getTable() != null)
    {
      // Without a spread table, or when swaps are disallowed, every drag counts as a pivot.
      if (! super.table.getTable().isSwapAllowed())
        return false;
    }
    else
      return false;

    // Get the information for the displayed item being dragged over.
    int startposition = -1;
    // The value returned here is an item index, or -1 when no item is under the location.
    int coordinate = getItemAt(location.x, location.y);
    if (coordinate == -1)
      return false;
    int position = getItemPosition(coordinate);
    int size = getItemSize(coordinate);

    // In a swap, the mouse must be at least _PIVOT_SIZE away from
    // both edges of the item in question.
    if (location.x < position + _PIVOT_SIZE)
      return false;
    // For example, an item at 100 with width 80 counts as a swap only for x from 110 to 170.
    // Nearer either edge the drag is an insert.
    if (location.x > position + size - _PIVOT_SIZE)
      return false;

    // Return true if this is a swap.
    return true;
  }

  /**
   * <p>Paints the column header feedback, ie: the black vertical line
   * used to indicate the position where a dropped item will go. See
   * setDropLocation for more information.</p>
   * @param g The Graphics to use in this drawing operation.
   */
  protected void paintOverChildren(Graphics g)
  {
    // Safety check
    if (g == null)
    {
      super.table.getErrorHandler().
        log("invalid Graphics object",
            getClass().toString(),
            m_method_paintoverchildren);
      return;
    }
    else if (_swapping && _swapItem != -1)
    {
      // During a swap, the target is shown by the swap item's colors, so no line is drawn.
      return;
    }
    else if (_dropIndex < 0)
    {
      // No drop location, nothing to paint.
      return;
    }

    // Get the size of the interior, considering all borders and
    // margins.
    ImmInsets borders = getBorderInsets();
    Rectangle r = new Rectangle(borders.left,
                                borders.top,
                                getWidth() - (borders.left + borders.right),
                                getHeight() - (borders.top + borders.bottom));

    // Determine the size of the canvas.
    Dimension size = getCanvasSize();

    // Determine whether the layout is left-to-right or
    // right-to-left.
    boolean leftToRight = getActualReadingDirection() == 1;

    // Get the graphics object and set its color to black.
    Color color = g.getColor();
    g.setColor(Color.black);

    // Grab the number of items, and then pick the index to use to paint
    // the drop location line based on whether the item in question is
    // currently visible.
    int count = getItemCount();
    // A drop index equal to the count means after the last item. For example, a last item at 300
    // with width 60 puts the line at 360. With no items the line stays at 0.
    int index = 0;
    if (_dropIndex < count)
      index = getItemPosition(_dropIndex);
    else if ((_dropIndex == count) && (count != 0))
      index = getItemPosition(_dropIndex - 1) +
        getItemSize(_dropIndex - 1);

    // Depending on the order, get the appropriate starting x
    // position.
    if (leftToRight)
      index = index - (_PIVOT_FEEDBACK_SIZE / 2);
    else
    {
      // In right-to-left layout, the line before an item sits at its right edge (position plus
      // size). After the last item, it sits at that item's left edge. In left-to-right layout, the
      // 5-pixel line is centered on the boundary by shifting it 2 pixels, since 5 / 2 is 2 in
      // integer division.
      if (count == 0)
        index = 0;
      else if (_dropIndex == count)
        index = getItemPosition(_dropIndex - 1) -
          (_PIVOT_FEEDBACK_SIZE / 2);
      else
      {
        index = getItemSize(_dropIndex) +
          getItemPosition(_dropIndex) -
          (_PIVOT_FEEDBACK_SIZE / 2);
      }
    }

    // Now we've calculated the correct position.
    int x = index;

    // Check that we fit on the screen.
    if (x < r.x)
      x = r.x;
    // Both clamps keep the whole 5-pixel line within the interior.
    if (x + _PIVOT_FEEDBACK_SIZE > r.width)
      x = r.width - _PIVOT_FEEDBACK_SIZE;

    int y = r.y;

    // Determine the correct height. If the canvas height is less than
    // the interior height, paint only over the canvas height. If there
    // are no items, use the height of the interior.
    if (size.height < r.height && count != 0)
      r.height = size.height;

    // Paint the feedback and then restore the color.
    g.fillRect(x, y, _PIVOT_FEEDBACK_SIZE, r.height);
    // Restores the caller's color so later painting is unaffected.
    if (color != null)
      g.setColor(color);
  }

  /**
   * <p>Configures the black line drop location which indicates where
   * and item being dropped on the header will be sorted and inserted.
   * This line is not painted when the table is being swapped.</p>
   * @param index The index to check.
   * @param swapping Whether this operation is a swap or a pivot.
   */
  void setDropLocation(int index, boolean swapping)
  {
    // Do nothing if the index and swap settings are the same as
    // they already were.
    if ((_dropIndex != index) || (_swapping != swapping))
    {
      // There is no swap item when not swapping, when there is no index, or when the pointer is
      // over the dragged item itself.
      setSwapItem(!swapping?-1: (index == -1 ? -1 :
                                 (index == _dragIndex ? -1 : index)));

      _swapping = swapping;

      // In certain cases, redraw without the black dividing line
      // under the header.
      if ((index == -1) || (_dragIndex == -1))
      {
        // With no index, or no drag started from this header, the index is shown as given.
        _dropIndex = index;
        repaintFeedback();
      }
      else if (_swapping && (_dragIndex != index))
      {
        _dropIndex = index;
        repaintFeedback();
      }
      else
      {
        // Dropping right before or right after the dragged item leaves the order unchanged, so no
        // line is shown. For example, when dragging item 3, drop index 3 or 4 hides the line.
        if ((_dragIndex != -1) &&
            ((_dragIndex == index) || (_dragIndex == index - 1)))
        {
          index = -1;
        }

        _dropIndex = index;
        repaintFeedback();
      }
    }
  }

  /**
   * <p>Sets the swap item, ie: the item which will get a different
   * highlight color if it is dragged over.</p>
   * @param item The item to set as the swap item. If no such
   *        operation is desired, set this to -1.
   */
  void setSwapItem(int item)
  {
    _swapItem = item;
  }

  /**
   * <p>Configures the item being dragged as the drag index.</p>
   * @param index The index of the item being dragged, or -1 when
   *        the drag is over.
   * @param droppedsuccessfully True if the drop was successful,
   *        false if the drop was not successful or should be
   *        cancelled.
   */
  void setDragItem(int index, boolean droppedsuccessfully)
  {
    try
    {
      // Selection is cleared only when a drag from this header ends with a successful drop. If
      // deselectAll vetoes, _dragIndex keeps its old value, but the feedback is still repainted.
      if (_dragIndex != -1)
      {
        if (droppedsuccessfully)
          deselectAll();
      }
      _dragIndex = index;
    }
    catch (PropertyVetoException exception) { };
    repaintFeedback();
  }

  /**
   * <p>Returns the drag image to use when dragging the column header.</p>
   * @param index An index to return the drag image for.
   * @return An image, or null if no such image can be created.
   */
  Image getDragImage(int index)
  {
    // Create an image of the appropriate size and dimensions and
    // then translate the image into the correct location before
    // painting the items.
    Dimension size = getSize();
    // The image is one item wide and the full header height. createImage returns null while the
    // component is not displayable.
    Image result = createImage(getItemSize(index), size.height);
    if (result != null)
    {
      Graphics g = result.getGraphics();
      int p = getItemPosition(index);
      // Shifts painting so the item's left edge lands at image x 0. For example, an item at 240 is
      // painted at offset -240.
      g.translate(-p, 0);
      paint(g);
    }

    // Return the result.
    return result;
  }

  /**
   * <p>Immediately repaints the interior so that the drop location
   * feedback is updated.</p>
   */
  private void repaintFeedback()
  {
    // Painting immediately lets the feedback follow the pointer without waiting for a queued
    // repaint.
    paintImmediateInterior();
  }

  /**
   * <p>Index at which the drop location feedback is painted, or -1
   * if there is none.</p>
   * <p>This field is used by paintOverChildren to paint the black
   * rectangle which indicates where a dropped item will go.</p>
   */
  int _dropIndex = -1;

  /**
   * <p>The current drag item, or -1 if no drag operation is in
   * progress.</p>
   */
  int _dragIndex = -1;

  /**
   * True if the header is currently in swap mode.
   */
  boolean _swapping = false;

  /**
   * If we are swapping items, this indicates which item would receive the
   * swap action.
   */
  int _swapItem = -1;

  /**
   * The size of the feedback which shows the position where a dragged item
   * will be dropped.
   */
  private static final int _PIVOT_FEEDBACK_SIZE = 5;

  /**
   * <p>The distance from each edge of an item within which dragging
   * does not count as a swap.</p>
   */
  private static final int _PIVOT_SIZE = 10;

  /**
   * The name of the paintOverChildren method, used in log messages.
   */
  private final static String m_method_paintoverchildren =
    "paintOverChildren (Graphics g)";
 
  /**
   * Returns the number of columns in the column header.
   */
   public int getColumnCount()
   {
       return getItemCount();
   }

  /**
   * Returns the number of rows in the column header.
   */
   public int getRowCount()
   {
       // The column header always has exactly one row.
       return 1;
   }

  /**
   * Cancels any pending scrollings involving this header before
   * removing the header from its container.
   */
  public void removeNotify()
  {
    // Cancels first so the shared timer does not keep scrolling a header that is being removed.
    AutoScroller.getAutoScroller().cancel(this);
    super.removeNotify();
  }

  /**
   * Cancels the auto-scroller regardless of which header it has been
   * scheduled for.
   */
  protected void cancelScroller()
  {
    AutoScroller.getAutoScroller().cancel();
  }

  /**
   * Checks to see if the auto-scroller should be enabled.
   */
  protected void checkScroller(DropTargetDragEvent e)
  {
    _checkScroller(AutoScroller.getAutoScroller(), e);
  }

  /**
   * Checks the drag location and determines whether or not scrolling
   * should take place.
   */
  private void _checkScroller(AutoScroller s, DropTargetDragEvent e)
  {
    // The scroll zone is half the average item width. For example, 10 items totalling 800 pixels
    // give 40. This needs at least one item, since the count is a divisor.
    int pos = e.getLocation().x +
              getCanvasOriginX();
    int size = getInnerSize().width;

    // With no items there is nothing to scroll to.
    if (getItemCount() == 0)
    {
      s.cancel();
      return;
    }

    // The scrolling region at each end is half of the average item
    // size.
    int pivotsize = getGeometryManager().getTotalSize() /
      getItemCount() / 2;

    // Look for whether or not scrolling should occur. If so, then
    // set that up with the scroller singleton. If no scrolling
    // will occur, simply cancel any pending scrollings.
    if (pos < pivotsize)
      s.schedule(this, true);
    else if (pos > size - pivotsize)
      s.schedule(this, false);
    else
      s.cancel();
  }

  /**
   * <p>Sets the attributes for the <b>ColumnHeader</b> tag.</p>
   * @param root The root node to read the attributes from.
   * @param name The name of the property.
   * @param version The version of the XML being read.
   */
  protected void setXML(ObjectNode root, String name, int version)
  {
    // Interpret the "ViewStyle" property.
    ObjectNode viewstyle = root.getPropertyValueAsObjectNode("ViewStyle",
                                                             true);
    // Without a ViewStyle property the current style is left unchanged.
    if (viewstyle != null)
      getViewStyle().setXML(viewstyle, name, version);
  }

  /**
   * <p>Returns an object node representing the <b>ColumnHeader</b>
   * tag from the Table DTD.</p>
   * @param debugtodiff Boolean which indicates whether the debugging
   *        flag is set true or false. If true, we build the XML
   *        to run against the diff files for the debugging form,
   *        not to load into an actual design.
   * @return A node to add to the table, or null if there is nothing
   *         to save.
   */
  protected ObjectNode getXML(boolean debugtodiff)
  {
    // Create a node for this property.
    ObjectNode result = new ObjectNode("ColumnHeader");
    // Stays false unless the style produced a node, so no empty ColumnHeader node is saved.
    boolean flag = false;

    // Get the XML representing this style.
    ObjectNode viewstyle = getViewStyle().getXML(debugtodiff, 0, 0);
    if (viewstyle != null)
    {
      result.addProperty(viewstyle);
      flag = true;
    }

    // Return the result.
    return flag ? result : null;
  }

}
