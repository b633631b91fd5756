package oracle.sysman.vt.graphicalLayout;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.tool.ActivationEvent;
import oracle.bali.jle.tool.ActivationListener;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.BoundsToolEvent;
import oracle.bali.jle.tool.BoundsToolListener;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.event.Cancelable;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * GraphicalScrollBox is a subclass of ScrollBox. GraphicalLayout needs 
 * functionality above that of ScrollBox.  This class implements that 
 * functionality.
 */
public class GraphicalScrollBox extends ScrollBox
{
  //=========================================================================
  //                     PRIVATE MEMBERS
  //=========================================================================
  private GraphicalLayout _layout = null;
  /**
   * A single Listener receives the activation, bounds-tool and selection events from the layout's
   * bounds tool and forwards them to the hooks below. It is created in setGLayout.
   */
  private Listener        _listener = null;

  /**
   * Space left around an item when scrolling to it.
   */
  static final int        SCROLL_WHITESPACE = 5;

  /**
   * Returns the GraphicalLayout this scroll box belongs to.
   */
  public GraphicalLayout getGLayout()
  {
    // Null until setGLayout has been called. scrollTo, zoomAndScroll and zoomToFit dereference
    // _layout, so they need it set first.
    return _layout;
  }

  /**
   * Invoked when an item is single clicked or deselected
   */
  public void itemClicked(GItem item)
  {
  }

  /**
   * Invoked when an item is double clicked
   */
  public void itemDoubleClicked(GItem item)
  {
  }

  /**
   * Notification that an item has been dropped.
   * @param item the item that was dropped
   * @param loc the location where it was dropped
   */
  public void itemDropped(GItem item, Point loc) 
  {
  }

  /** Invoked when an item's opposite button is clicked */
  public void itemOppositeButtonClicked(GItem item, Point loc)
  {
  }

  /** Invoked when a mouse's secondary button is depressed. */
  public void menuPopup(Point loc)
  {
  }

  /**
   * Used to determine if the content is being crowded
   */
  protected boolean okToScroll()
  {
    // Scrolling is allowed when the content is larger than the view port in either dimension.
    // Content that fits in both returns false.
    Dimension cs = getContentSize();
    Dimension vp = getViewPortSize();

    // don't scroll if we have enough room
    if ((cs.width <= vp.width) && (cs.height <= vp.height))
      return false;

    return true;
  }
 
  /**
   * Used to scroll point
   * @param point Point that is to be scrolled
   */
  public void scroll(Point point)
  {
    // transform point to match the scroller

    Point scroll_loc = getScrollPosition();
 
    // Turns a content location into a view port location, in place. For example, (120, 80) with
    // scroll position (100, 50) becomes (20, 30).
    point.x -= scroll_loc.x;
    point.y -= scroll_loc.y;
  }

  /**
   * Used to scroll the GraphicalScrollBox to GItem
   * @param item GItem to be scrolled to
   */
  public void scrollTo(GItem item)
  {
    Dimension sb_dim   = _layout.getDimension();
    Dimension vp_dim   = getViewPortSize();
    Point     vp_loc   = getScrollPosition();
    Rectangle item_rect = item.getRect();
    int x = item_rect.x;
    int y = item_rect.y;

    // A copy, so addZoomFactor changes only the rectangle used for the containment test. item_rect
    // keeps its values for the position math below.
    Rectangle r2 = new Rectangle(item_rect);
    _layout.addZoomFactor(r2);

    // if item contained in viewPort already then just return

    if (vp_dim.width > 0 && vp_dim.height > 0){
      // The test is strict, so an item touching a view port edge counts as not contained and is
      // scrolled to.
      if ((r2.x > vp_loc.x) &&
	  (r2.x + r2.width < (vp_loc.x + vp_dim.width)) &&
	  (r2.y > vp_loc.y) &&
	  (r2.y + r2.height < vp_loc.y + vp_dim.height)){
	return;
      }

      // only scroll the viewPort if its ok to do so

      if (!okToScroll())
	return;

      // scroll the view port to make the item (including its children) in
      // the center of the screen

      if (_layout.getLayoutDirection() == 2){
	// Centres horizontally. With a view port width of 400, an item width of 100 and x = 500, x
	// becomes 500 - 150 = 350. It is then kept at or below sb_dim.width - vp_dim.width.
	x -= (vp_dim.width - item_rect.width)/2;

	// assure that x-scroll doesn't exceed available range

	if ((x + vp_dim.width) > sb_dim.width)
	  x = sb_dim.width - vp_dim.width;

	// provide space between parent and child item locations

	y -= SCROLL_WHITESPACE;
      }
      else{
	// Centres vertically, the same way as the horizontal case, and is kept at or below
	// sb_dim.height - vp_dim.height.
	y -= (vp_dim.height - item_rect.height)/2;

	// assure that y-scroll doesn't exceed available range 

	if ((y + vp_dim.height) > sb_dim.height)
	  y = sb_dim.height - vp_dim.height;

	// provide space between parent and child item locations

	x -= SCROLL_WHITESPACE;
      }
    }
    else{
      // A view port with no size yet skips the containment and okToScroll checks and only leaves
      // the whitespace margin.
      x -= SCROLL_WHITESPACE;
      y -= SCROLL_WHITESPACE;
    }
    
    // don't allow scrolling to an invalid location

    if (x < 0)
      x = 0;
    // This runs after the upper clamp. When the layout is smaller than the view port, that clamp
    // can go negative, and this brings it back to 0.
    if (y < 0)
      y = 0;

    // x and y are in the item's own coordinates. The zoom adjustment is applied only to this final
    // point before it is used.
    Point r2p = new Point(x, y);
    _layout.addZoomFactor(r2p);

    setScrollPosition(r2p.x, r2p.y);
  }


  /**
   * Used to scroll the GraphicalScrollBox to GLink
   * @param item GLink to be scrolled to
   */
  public void scrollTo(GLink item)
  {
    _layout.getDimension();
    Dimension vp_dim   = getViewPortSize();
    Point     vp_loc   = getScrollPosition();
    Rectangle item_rect = item.getRect();
    int x = item_rect.x;
    int y = item_rect.y;

    Rectangle r2 = new Rectangle(item_rect);
    _layout.addZoomFactor(r2);

    // if item contained in viewPort already then just return

    if (vp_dim.width > 0 && vp_dim.height > 0){
        if ((r2.x > vp_loc.x) &&
            (r2.x + r2.width < (vp_loc.x + vp_dim.width)) &&
            (r2.y > vp_loc.y) &&
            (r2.y + r2.height < vp_loc.y + vp_dim.height)){
            return;
        }

    	// only scroll the viewPort if its ok to do so

    	if (!okToScroll())
      	return;
    
    	// Links are not centred; only the whitespace margin is left before the link's origin.
    	x -= SCROLL_WHITESPACE;
    	y -= SCROLL_WHITESPACE;
    }else{
     x -= SCROLL_WHITESPACE;
     y -= SCROLL_WHITESPACE;
    }

    // don't allow scrolling to an invalid location

    if (x < 0)
      x = 0;
    if (y < 0)
      y = 0;

    Point r2p = new Point(x, y);
    _layout.addZoomFactor(r2p);

    setScrollPosition(r2p.x, r2p.y);
  }
  
  /**
   * For internal use only.
   */
  protected void setGLayout(GraphicalLayout l)
  {
    // Setup the activation & selection listeners

    _layout = l;
    // Each call creates and registers a new Listener on the layout's bounds tool.
    _listener = new Listener();
    BoundsTool bound_tool = _layout.getBoundsTool();
    bound_tool.addActivationListener(_listener);
    bound_tool.addBoundsToolListener(_listener);
    bound_tool.addSelectionListener(_listener);
  }
  
  /**
   * Used to unscroll a point
   * @param point The point that is to be unscrolled
   */
  public void unscroll(Point point) 
  {
    // undo the scroll transformation
    Point scroll_loc = getScrollPosition();
    // The inverse of scroll: scroll followed by unscroll returns the original point.
    point.x += scroll_loc.x;
    point.y += scroll_loc.y;
  }

  /**
   * Used to scroll and maintain the same zoom factor
   * @param point The point that is to be scrolled
   */
  public void zoomAndScroll(Point point) 
  {
    // restore and then refresh the zoom setting

    _layout.addZoomFactor(point);
    // The zoom adjustment comes first and the scroll offset second. The point is modified in
    // place.
    scroll(point);
  }

  /**
   * Sets the zoom so that the whole layout fits into the view port
   */
  public void zoomToFit()
  {
    Dimension sb_dim = _layout.getDimension();
    Dimension vp_dim = getViewPortSize();
    // With a layout of 800x1200 in a 400x300 view port, the ratios are 0.5 and 0.25 and the zoom
    // becomes 0.25. A zero layout dimension gives an infinite ratio, so the other ratio is chosen.
    float scale_x = (float)vp_dim.width/sb_dim.width; 
    float scale_y = (float)vp_dim.height/sb_dim.height;

    // right now we choose the scale factor that is less, but this could
    // be determined based on a different metric (like volume)

    _layout.setZoom((scale_x < scale_y ? scale_x : scale_y));
  }

  /**
   * Translates bounds-tool events into calls on the outer class's hooks.
   */
  class Listener
    implements ActivationListener, SelectionListener, BoundsToolListener
  {
    //=========================================================================
    //                      ActivationListener FUNCTIONS
    //=========================================================================
    /**
     * Invoked when an item's opposite button is clicked
     * @param ae The activation even
     */
    public void secondaryMouseClicked(ActivationEvent ae)
    {
      // Only activation events with id 2 are handled; all others are ignored.
      if ((ae.getId() != 2))
	return;
      
      // determine the location of the click 
      
      JLEEvent jle_event = (JLEEvent)ae.getTriggerEvent();
      // Dividing by the engine scale gives a device location. With event_x = 300 and an engine x
      // of 1.5, the x becomes 200, truncated toward zero.
      double event_x = jle_event.getX();
      double event_y = jle_event.getY();
      
      // transform to a device location
      
      double scale_x = _layout.getEngineX();
      double scale_y = _layout.getEngineY();
      Point click_location = new Point((int)(event_x / scale_x),
				       (int)(event_y / scale_y));
      
      // see if there is an item under the location

      LayoutItem item = null;

      // The hit test runs only when opposite-button selection is on. Otherwise item stays null and
      // the popup menu is always shown.
      if (_layout.getOppositeButtonSelect()){
        JLECanvas canv = (JLECanvas)getContent();
        item = canv.getHitItem(event_x, event_y);

        // Climbs the parents until a GItem is found, so a click on a child of a GItem selects that
        // GItem. A null result means no GItem is under the click.
        for (; item != null && !(item instanceof GItem);
             item = item.getItemParent());
      }
      
      // always zoom and scroll

      zoomAndScroll(click_location);

      // item may be null, handle both cases
      
      if (item != null){
      
        // allow UI to provide information on item in focus
      
        GItem gitem = (GItem)item;
        // These flags must be set before setSelected. itemSelected reads them, clears them and
        // then calls itemOppositeButtonClicked.
        gitem.setOppositeButtonSelected(true);
        gitem.setSelectPt(click_location);
        gitem.setSelected(true);
      }
      else{
      
        // no item under the click, show the popup menu
        
        menuPopup(click_location);
      }
    }
    
    /**
     * Invoked when an item is chosen/selected or the value has changed
     * @param ae The activation event
     */
    public void selectionActivated(ActivationEvent ae)
    {
      // Only id 1 is handled. The double-click hook fires only when exactly one item is selected,
      // and that item is cast to GItem.
      if (ae.getId() != 1)
	return;
 
      SelectionTool sel_tool = ae.getSelectionTool();

      if (sel_tool.getSelectedItemCount() == 1 &&
          sel_tool.getSelectedItems()[0] instanceof GItem){
	GItem item = (GItem)sel_tool.getSelectedItems()[0];
	itemDoubleClicked(item);
      }
    }

    //=========================================================================
    //                      BoundsToolListener FUNCTIONS
    //=========================================================================
    /**
     * Invoked while an item is being positioned during a move.
     */
    public void itemMovePositioning(BoundsToolEvent evt)
    {
    }

    /**
     * Invoked when a move operation has completed on an item or set of items.
     */
    public void itemMoved(BoundsToolEvent evt)
    {
      //Item to move
      GItem item = (GItem)evt.getItem();      

      // item position before move
      Rectangle item_rect = item.getRect();

      // change in item position
      double delta_x = evt.getDeltaX();
      double delta_y = evt.getDeltaY();
      // The item is put back at its recorded rectangle scaled by the engine factors. The drop is
      // reported to itemDropped rather than kept.
      double engine_x = _layout.getEngineX();
      double engine_y = _layout.getEngineY();
      item.setItemLocation(item_rect.x * engine_x, 
                           item_rect.y * engine_y);
      // Drop location in device units. With rect x = 40, a delta of 30 and an engine x of 1.5, the
      // x is 40 + 20 = 60.
      Point click_location = new Point(item_rect.x + 
                                       (int)(delta_x / engine_x),
				       item_rect.y + 
                                       (int)(delta_y / engine_y));

      // notify the client code

      itemDropped(item, click_location);
    }
    
    /**
     * Invoked before a move operation begins on an item or set of items.
     */
    public void itemMoving(BoundsToolEvent evt)
    {
      // The move is cancelled unless both the layout and the item allow drag-and-drop.
      GItem item = (GItem)evt.getItem();      

      // see if DAD mode is enabled on LE and GItem

      if (!_layout.getDragAndDrop() || !item.getDragAndDrop())
        ((Cancelable)evt).cancel();
    }

    /**
     * Invoked while an item is being positioned during a resize.
     */
    public void itemResizePositioning(BoundsToolEvent evt)
    {
    }

    /**
     * Invoked when a resize operation has completed on an item or set of items.
     */
    public void itemResized(BoundsToolEvent evt)
    {
    }
    
    /**
     * Invoked before a resize operation begins on an item or set of items.
     */
    public void itemResizing(BoundsToolEvent evt)
    {
    }
    
    //=========================================================================
    //                      SelectionListener FUNCTIONS
    //=========================================================================
    /**
     * Invoked when an item gets deleted
     */
    public void itemDeleted( SelectionEvent se )
    {
    }

    /**
     * Invoked when an item is about to get deleted
     */
    public void itemDeleting( SelectionEvent se )
    {
    }

    /**
     * Invoked when an item gets deselected
     */
    public void itemDeselected( SelectionEvent se )
    {
      // pick up item describing the event
      LayoutItem item = (LayoutItem)se.getItem();

      // if its not our item then just return

      if (!(item instanceof GItem))
        return;
      
      GItem gitem = (GItem)item;

      // Null tells itemClicked that the item was deselected.
      itemClicked(null);
    }

    /**
     * Invoked when an item is about to get deselected
     */
    public void itemDeselecting( SelectionEvent se )
    {
    }

    /**
     * Invoked when an item is selected 
     */
    public void itemSelected( SelectionEvent se )
    {
      // pick up item describing the event
      LayoutItem item = (LayoutItem)se.getItem();
      
      // if its not our item then just return
      
      if (!(item instanceof GItem))
        return;

      // if secondary button pressed then call itemOppositeButtonClicked

      GItem gitem = (GItem)item;

      // Set by secondaryMouseClicked. Clearing it here sends the next plain selection to
      // itemClicked.
      if (gitem.getOppositeButtonSelected()){
        Point click_location = gitem.getSelectPt();
        gitem.setOppositeButtonSelected(false);
        gitem.setSelectPt(null);
        itemOppositeButtonClicked(gitem, click_location);
      }
      else
        itemClicked(gitem);
    }

    /**
     * Invoked when an item is about to get selected 
     */
    public void itemSelecting( SelectionEvent se )
    {
    }
  }
}
