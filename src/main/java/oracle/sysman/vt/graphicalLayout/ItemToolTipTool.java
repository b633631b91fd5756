package oracle.sysman.vt.graphicalLayout;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.tool.BaseTool;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * ItemToolTipTool is a tool that provides tooltip information for GItems, 
 * GLabels, and GLinks.  If an object provides tooltip information, then its 
 * tooltip is displayed.  Otherwise, the tool looks at its parent to 
 * determine if a tooltip should be displayed.  If the search reaches the 
 * root (i.e. canvas) without finding an object with a shown tooltip then 
 * a tooltip is not displayed unless a default tooltip was specified 
 * when this class was constructed or a default tooltip was set after this 
 * class was constructed.
 */
public class ItemToolTipTool extends BaseTool 
  implements ToolTipClient
{
  //=========================================================================
  //                     PRIVATE MEMBERS
  //=========================================================================
  private static final int[]        _ALIGNMENTS = new int[]
  {
    0, 20, 15, 3, 23, 18, 13, 8, 4, 24, 19, 14, 9
  };

  private GraphicalScrollBox _scrollBox = null;
  private GraphicalLayout    _layout = null;
  /**
   * The canvas tooltip value in place at pickup, restored by drop. It may be a String or a
   * ToolTipClient.
   */
  private Object             _oldToolTip;
  private String             _defaultValue;

  //=========================================================================
  //                      CONSTRUCTOR
  //=========================================================================
  /**
   * Creates an ItemToolTipTool with no default tooltip value.
   * @param scrollBox the enclosing GraphicalScroolbox
   */
  public ItemToolTipTool(GraphicalScrollBox scrollBox, GraphicalLayout layout)
  {
    this(scrollBox, layout, null);
  }

  /**
   * Creates an ItemToolTipTool with the specified default tooltip value.
   * @param scrollBox the enclosing GraphicalScroolbox
   * @param value    the default value
   */
  public ItemToolTipTool(GraphicalScrollBox scrollBox, GraphicalLayout layout, String value) 
  {
    _scrollBox = scrollBox;
    _layout    = layout;
    _defaultValue = value;
  }

  /**
   * Drops this tool
   */
  public void drop()
  {
    // Any other saved type leaves the tooltip value unchanged.
    JLECanvas canv = getCanvas();
    
    // remove this if no old tooltip is available
  
    if (_oldToolTip == null)
      ((LWComponent)canv.getGlassComponent()).setToolTipValue((String)null);
    else if (_oldToolTip instanceof String)
      ((LWComponent)canv.getGlassComponent()).setToolTipValue((String)_oldToolTip);
    else if (_oldToolTip instanceof ToolTipClient)
      ((LWComponent)canv.getGlassComponent()).setToolTipValue((ToolTipClient)_oldToolTip);

    super.drop();
  }
  
  /**
   * Returns the default value
   */
  public String getDefaultToolTipValue() 
  {
    return _defaultValue;
  }
  
  /**
   * Returns the object that provides the tooltip information.  
   * @param source the component that needs a tooltip value.
   * @param x x coordinate over which the mouse is currently hovering.
   * @param y y coordinate over which the mouse is currently hovering.
   * @return the tooltip information or null if none exists.
   */
  public ToolTipSite getToolTipSite(Component source, int x, int y) 
  { 
    // get the zoom value to determine if we should show tooltips

    boolean show = (_layout.getZoom() < 1.0f);
    // Label tooltips do not depend on the zoom. Item and link tooltips appear only below a zoom of
    // 1.0.
    boolean show_label = _layout.getLabelExcMax();

    // return if neither item tooltips or label tooltips are to be shown

    if (!show && !show_label)
      return null;

    // get the current scroll position
      
    Point scroll_loc = ((ScrollBox)_scrollBox).getScrollPosition();
    
    // transform the point to match content coord space

    JLECanvas canv = getCanvas();
    // x and y are relative to the visible area. Adding the scroll position gives scrolled device
    // coordinates before converting to content.
    Point2D contentPt = canv.deviceToContent(x + scroll_loc.x, 
                                             y + scroll_loc.y);
    
    // use the point to perform a hit test algorithm
    
    LayoutItem item =canv.getItemAt(contentPt.getX(), contentPt.getY());

    // record up to one GLable that we may find en route to the root
 
    GLabel l = null;

    // start at given item and work to root to find first GItem

    while (item != null){
      if ((item instanceof GItem) && show){
        Rectangle node_bounds = ((GItem)item).getDeviceRect(((GItem)item).getDeviceTransform());
        // Back to visible coordinates, clamped at 0. Bounds x = 30 with a scroll x of 100 gives
        // -70, which becomes 0.
        node_bounds.x -= scroll_loc.x;
        if (node_bounds.x < 0)
          node_bounds.x = 0;
        node_bounds.y -= scroll_loc.y;
        if (node_bounds.y < 0)
          node_bounds.y = 0;
        return new ToolTipSite(item, node_bounds, _ALIGNMENTS, 
                               ItemToolTip.getToolTip());
      }
      else if ((item instanceof GLink) && show){

        // if this link does not have a label then no tooltip 
        // should be displayed

        if (((GLink)item).getLabel() == null)
          return null;

        // A link without a label returns no tooltip at all, even when a default value is set.
        Rectangle link_bounds = ((GLink)item).getDeviceRect(((GLink)item).getDeviceTransform());        
        link_bounds.x -= scroll_loc.x;
        if (link_bounds.x < 0)
          link_bounds.x = 0;
        link_bounds.y -= scroll_loc.y;
        if (link_bounds.y < 0)
          link_bounds.y = 0;
        return new ToolTipSite(((GLink)item).getLabel(), link_bounds, 
                               _ALIGNMENTS, LabelToolTip.getToolTip());
      }
      else if (item instanceof GLabel){
        // When show is true, the label is kept and the search goes on. A GItem or GLink found
        // higher up wins; otherwise the outermost label found is used.
        l = (GLabel)item;

        // only use this label if we aren't supposed to return an item

        if (!show){
          // When show is false, the search always stops at the first label. That label is kept
          // only if its text is clipped; otherwise the default is used.
          if (l.textClipped())
            break;
          else
            l = null;
            break;
        }
      }

      // continue search
      
      item = item.getItemParent();
    }

    // use label if we have one
    
    if (l != null){
      Rectangle label_bounds = l.getDeviceRect(l.getDeviceTransform());        
      label_bounds.x -= scroll_loc.x;
      if (label_bounds.x < 0)
        label_bounds.x = 0;
      label_bounds.y -= scroll_loc.y;
      if (label_bounds.y < 0)
        label_bounds.y = 0;
      return new ToolTipSite(l.getLabel(), label_bounds, 
                             _ALIGNMENTS, LabelToolTip.getToolTip());
    }

    // return null or create a default tooltip

    if (_defaultValue != null)
      return new ToolTipSite(_defaultValue, new Rectangle(x, y, 1, 1));
    else
      return null;
  }

  /**
   * Acquires the canvas and event source and installs this tool
   * as the tooltip provider of the canvas.
   */
  public void pickup(JLECanvas canvas, JLEEventSource source)
  {
    // The canvas's existing tooltip value is saved before being replaced, so drop can restore it.
    super.pickup(canvas, source);

    // see if there is already a tooltip value set for this object

    _oldToolTip =((LWComponent)canvas).getToolTipValue();

    // change the tooltip value

    ((LWComponent)canvas.getGlassComponent()).setToolTipValue((ToolTipClient) this);
  }

  /**
   * Sets the default tooltip value.
   * @param value the default value
   */
  public void setDefaultToolTipValue(String value) 
  {
    // Applies to later lookups only. Null turns the default tooltip off.
    _defaultValue = value;
  }
}
