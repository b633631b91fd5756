package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.CompContainerFactory;
import oracle.bali.jle.item.DefaultLinkPort;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.CompoundTool;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The GraphicalLayout class is the main class of the hierarchical graphics package.
 * It handles creation and maintenance of the graphics canvas.
 * It provides an API to set the Color, Font and other formatting attributes for the 
 * graph as well as to manage the items and links in a graph.
 *
 @see oracle.sysman.vt.graphicalLayout.GItem
 @see oracle.sysman.vt.graphicalLayout.GLink
 */

public class GraphicalLayout
{
  // GraphicalScrollBox
  private GraphicalScrollBox  _scrollBox = null;
  // the graphics canvas
  private JLECanvas           _canvas = null;
  // content container
  private BaseContainer       _content = null;
  // BoundsTool reference
  private BoundsTool          _bounds = null;
  // Engine units per pixel.
  private double              _engineX = 0;
  /**
   * These are read from the canvas in _InitLayout and refreshed whenever a new canvas is made.
   */
  private double              _engineY = 0;
  // Link painting object
  GLinkPainter           _linkPainter = null;
  
  // Drag and drop values
  public static final int     TYPE_ALL = 1;
  public static final int     TYPE_HORIZONTAL = 2;
  public static final int     TYPE_VERTICAL = 3;
  // drag and drop type specification
  private int                 _DDType = TYPE_ALL;
  // drag and drop allowed flag
  private boolean             _allowDDFlag = false;
  // drag and drop visible cue color
  public Color                _ddColor = Color.black;
  
  // expandLevel values
  public static final int     EXPAND_ALL = -1;
  public static final int     EXPAND_NONE = 0;
  // number of layed-out node levels
  private int                 _levelsToExpand = EXPAND_ALL;
  // use expand levels flag
  private boolean             _useExpandLevels = false;
  // manual expand flag
  private boolean             _manualExpansion = false;
  // Background color
  private Color               _backgroundColor = UIManager.getColor(LookAndFeel.DIALOG);
  
  // Layout direction values
  public static final int     DIRECTION_HORIZONTAL = 1;
  public static final int     DIRECTION_VERTICAL = 2;
  // Layout justification values
  public static final int     JUSTIFY_DEFAULT = 1;
  public static final int     JUSTIFY_CENTER = 2;
  // Layout type values
  public static final int     TYPE_DEFAULT = 1;
  public static final int     TYPE_COMPRESSED = 2;
  public static final int     TYPE_JOIN_ORDER = 3;
  // Layout orientation values
  public static final int     ORIENTATION_DEFAULT = 1;
  public static final int     ORIENTATION_MIRRORED = 2;
  // Layout direction
  private int                 _layoutDirection = DIRECTION_HORIZONTAL;
  // Layout justification
  private int                 _layoutJustification = JUSTIFY_DEFAULT;
  // Layout type
  private int                 _layoutType = TYPE_DEFAULT;
  // Layout orientation
  private int                 _layoutOrientation = ORIENTATION_DEFAULT;
  
  // zoom constants
  static final float          ZOOM_FACTOR = .66F;
  /**
   * setZoom, zoomIn and zoomOut keep the zoom between ZOOM_BOTTOM and ZOOM_TOP.
   */
  static final float          ZOOM_TOP = 2.F;
  static final float          ZOOM_BOTTOM = .15F;
  static final float          ZOOM_DEFAULT = 1.F;
  // current zoom
  private float               _zoom = ZOOM_DEFAULT;
  // zoom tool enabled flag
  private boolean             _zoomToolEnabled = false;
  
  // Canvas size
  private Dimension           _layoutDim = new Dimension();
  
  // GItem store
  private Vector              _itemVector = new Vector();
  // GLink store
  private Vector              _linkVector = new Vector();
  
  // Graphical border size
  private Dimension           _borderWhiteSpace = new Dimension(5, 5);
  // item dimensions structure
  private GItemGUISize        _itemSize = new GItemGUISize();
  // global maximum label width
  private int                 _maxLabelWidth = -1;
  // label exceeded _maxLabelWidth flag
  private boolean             _labelExcMax = false;
  // link whitespace
  private Dimension           _linkWhitespace = new Dimension(8, 8);
  // re-layout flag
  private boolean             _isRelayout = false;
  
  // if true prevent highlighting of non-selected links
  private boolean             _primaryLinkActive = true;
  // create links with multiple line segments 
  private boolean             _polylineLinks = true;
  // create arrows on links
  private boolean             _doArrows = true;
  // default link color
  private Color               _primaryLinkColor = Color.black;
  // highlighted link color
  private Color               _selectedLinkColor = Color.red;
  // default link thickness value
  static final private int    DEFAULT_THICKNESS = 1;
  // link thickness
  private int                 _linkThickness = DEFAULT_THICKNESS;
  // link highlighting color
  private Color               _linkHighlightColor = Color.black;
  // link labels expand
  private boolean             _linkLabelExpansion = false;
  
  // opposite button selection flag
  private boolean             _oppositeButtonSelect = false;
  
  // default font size
  private int                 _defaultFontSize = 12;
  // graphics font
  private Font                _font = new Font("SansSerif", Font.PLAIN, _defaultFontSize);
  // unzoomed font
  private Font                _unzoomedFont = new Font(_font.getName(), _font.getStyle(),
                                                       _defaultFontSize);
  // text color
  private Color               _textColor = UIManager.getColor(LookAndFeel.TEXT_TEXT);
  // non-selected item color
  private Color               _itemColor = null;
  // selected item color
  private Color               _selectedItemColor = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT );
  // selected text color
  private Color               _selectedTextColor = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT );
  
  // ITEM LABEL JUSTIFICATION VALUES
  public static final int     ALIGNMENT_CENTER = 1;
  public static final int     ALIGNMENT_LEFT = 2;
  public static final int     ALIGNMENT_RIGHT = 3;
  public static final int     ALIGNMENT_DEFAULT = 4;
  // item label justification setting
  private int                 _textJustification = ALIGNMENT_DEFAULT;
  
  // default link label font size
  private int                 _defaultLinkFontSize = 10;
  // link label font
  private Font                _linkFont = new Font("SansSerif", Font.BOLD, _defaultLinkFontSize);
  // link label default font
  private Font                _defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(), 
                                                          _defaultLinkFontSize);
  // text color for a link label
  private Color               _linkTextColor = UIManager.getColor(LookAndFeel.TEXT_TEXT);
  
  // The most negative x and y values encountered during layout
  private int                 _negX = 0;
  /**
   * These are 0 or negative. They are reset at the start of each layout.
   */
  private int                 _negY = 0;
  
  /**
   * Shared by all instances and filled lazily by the constructor.
   */
  static Class lwComponentClass;
  static Class lwComponentContainerClass;  
  
  /**
   * Constructs an instance of the class and
   * attaches the instance to a Graphical Scroll Box 
   *
   @param sb a reference to the GraphicalScrollBox containing this layout
   @see oracle.sysman.vt.graphicalLayout.GraphicalScrollBox
   */  
  GraphicalLayout(GraphicalScrollBox sb)
  {
  
    // set local scroll-box reference
    _scrollBox = sb;

    // initialize the layout
    _InitLayout();
    
    // The scroll box is linked only after _InitLayout has set the canvas as its content.
    _scrollBox.setGLayout(this);
    
    // The Class objects are cached in static fields after the first construction, but the
    // registration itself repeats on each construction. A missing class ends in
    // NoClassDefFoundError from loadClass.
    CompContainerFactory.registerCompContainerClass(
                        (lwComponentClass != null) ?
                         lwComponentClass :
                         (lwComponentClass = 
                          loadClass("oracle.ewt.lwAWT.LWComponent")),
                        (lwComponentContainerClass != null) ?
                         lwComponentContainerClass :
                         (lwComponentContainerClass = 
                          loadClass("oracle.bali.jle.item.LWComponentContainer")));
    
  }
  
  /**
   * Constructs an instance of the class and
   * attaches the instance to a Graphical Scroll Box 
   * and sets the basic layout settings of Layout Type, 
   * Layout Direction and Layout Justification
   *
   * @param sb a reference to the GraphicalScrollBox containing this layout
   * @param dir Layout Direction
   * @param just Layout Justification
   * @param type Layout Type
   * @see #setLayoutDirection
   * @see #setLayoutType
   * @see #setLayoutJustification
   */ 
  GraphicalLayout(GraphicalScrollBox sb, int dir, int just, int type)
  {
    // call the default constructor
    this(sb);
    
    // set layout settings
    _layoutDirection = dir;
    // These values are only stored. They take effect at the next layout.
    _layoutJustification = just;
    _layoutType = type;
  }
  
  /**
   * Called by the constructor and by reset. Each call makes a new canvas and re-reads its engine
   * units. The bounds tool and link painter are created only once and reused.
   */
  private void _InitLayout()
  {
    // create the layout canvas
    _canvas = new JLECanvas();
    
    // retrieve the content item for adding GItems
    _content = _canvas.getContentItem();
    
    // engine units per pixel
    _engineX = _canvas.getEngineUnitsPerPixelX();
    _engineY = _canvas.getEngineUnitsPerPixelY();

    // set the background color for the canvas
    ((LWComponent)_canvas).setBackground( _backgroundColor );
    
    // create the bounds tool and set the bounds painter
    if (_bounds == null )
    {
      // create the bounds tool
      _bounds = new BoundsTool();
      // create a new instance of GBoundsPainter and pass reference to 'this'
      GBoundsPainter boundsPainter = new GBoundsPainter();
      boundsPainter.setGLayout(this);
      // set the new bounds painter in the bounds tool
      _bounds.setBoundsPainter(boundsPainter);
      // set multiple-select option
      ((SelectionTool) _bounds).setMultipleSelectAllowed(false);
    }
    
    // create the link painter
    if (_linkPainter == null)
    {
      _linkPainter = new GLinkPainter();
      _linkPainter.setGLayout(this);  
    }
    
    // add the graphics canvas to the scroll-box component
    ((ScrollBox) _scrollBox).setContent(_canvas);
    
    // set scroll bar policy
    ((ScrollBox) _scrollBox).setHDisplayPolicy(0);
    ((ScrollBox) _scrollBox).setVDisplayPolicy(0);
  }
  
  // layout routine
  private void _doLayout()
  {
    // adjust the whitespace parameters
    adjustWhitespace();
    
    // the initial offset for layout
    int xPos = _borderWhiteSpace.width;
    int yPos = _borderWhiteSpace.height;
    
    // Rectangle struct to store latest layout information
    Rectangle rect = null;
    
    // establish layout information to be used by GItems
    setLayoutState();
    
    // reset layout dimensions
    _layoutDim.width = 0;
    _layoutDim.height = 0;
    
    // headless GItem layout
    Enumeration enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      GItem item = (GItem)enum_.nextElement();
      // Only roots that no earlier call has placed start a layout, because children are placed by
      // their parent's doLayout. Roots are set side by side along the layout direction while the
      // other axis stays at the border. For example, horizontally, a first root at x=5 with width
      // 100 and item whitespace 20 makes the next root start at x=125, y=5.
      if (!item.getIsChild() && !item.getIsLayedOut())
      {
        // layout the selected GItem
        rect = item.doLayout(this, null, xPos, yPos, 0);
        
        // update the layout dimensions
        if (rect != null)
        {
          if (_layoutDim.width < (rect.x + rect.width))
            _layoutDim.width = (rect.x + rect.width);
          if (_layoutDim.height < (rect.y + rect.height))
            _layoutDim.height = (rect.y + rect.height);
          
          // increase the x or y offset by the item's width or height plus
          // white-space, depending on the layout direction
          if (_layoutDirection == DIRECTION_HORIZONTAL)
            xPos = rect.x + rect.width + _itemSize.whiteSpace.width;
          else
            yPos = rect.y + rect.height + _itemSize.whiteSpace.height;
        }
      }
    }
    
    // set layout dimensions to use border white-space
    _layoutDim.width += _borderWhiteSpace.width;
    // The border is added to the item extent only. A link reaching further sets the size to its
    // own edge, with no border added.
    _layoutDim.height += _borderWhiteSpace.height;

    // GLink layout
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      
      // layout the selected GLink
      rect = link.doLayout(this);
      
      // update the layout dimensions
      if (rect != null)
      {
        if (_layoutDim.width < (rect.x + rect.width))
          _layoutDim.width = (rect.x + rect.width);
        if (_layoutDim.height < (rect.y + rect.height))
          _layoutDim.height = (rect.y + rect.height);
      }
    }

    // get negative layout coordinates if any negative values encountered
    Point point = getNegativeCoordinates();
    // The negative shift runs before mirroring, because mirroring measures from _layoutDim and the
    // shift enlarges it. Link ports are set up only after both moves.
    if (point.x < 0 || point.y < 0)
      _fixNegativeLayout(point);
    
    // handle the layout orientation
    if (getLayoutOrientation() == ORIENTATION_MIRRORED)
      _doMirrorLayout();
    
    // fix link port setup after re-layout due to expand/collapse
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      // Ports are recomputed after all moves, so links follow items that were shifted or mirrored.
      if (link.getIsLayedOut())
        link.setPorts();
    }
    
    // clear layout state information
    resetLayoutState();
        
    // update the click-and-drag selection tool
    updateTool();
    
    // set re-layout flag
    _isRelayout = true;
  }
  
  // flips the layout left-to-right or top-to-bottom
  private void _doMirrorLayout()
  {
    Enumeration enum_;
    // mirror the items first
    GItem item = null;
    Rectangle rect = null;
    enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      item = (GItem)enum_.nextElement();
      if (item.getIsLayedOut())
      {
        // get the total layout rectangle
        rect = item.getRect();
        
        // flip to the left or up, regarding the layout direction
        if (getLayoutDirection() == DIRECTION_HORIZONTAL)
          item.resetLocation(this, _layoutDim.width - (rect.x+rect.width), 0);
        else
          item.resetLocation(this, 0, _layoutDim.height - (rect.y+rect.height));
      }
    }

    // then the links
    GLink link = null;
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      link = (GLink)enum_.nextElement();
      if (link.getIsLayedOut())
      {
        if (getLayoutDirection() == DIRECTION_HORIZONTAL)
          link.resetLocation(this, _layoutDim.width, 0, true);
        else
          link.resetLocation(this, 0, _layoutDim.height, true);
      }
    }
  }
  
  // adjust for any negative layout coordinates
  private void _fixNegativeLayout(Point point)
  {
    Enumeration enum_;
    
    // set border negative coordinates offset
    if (point.x < 0)
      point.x -= _borderWhiteSpace.width;
    if (point.y < 0)
      point.y -= _borderWhiteSpace.height;
    
    // need to shift the layout coordinate by the negative value
    point.x *= -1;
    // The offset is turned into a positive shift that also restores the border. For example,
    // _negX=-30 with a border of 5 gives -35, then 35, so the leftmost item lands at x=5. An axis
    // with no negatives stays 0, and 0 * -1 is still 0.
    point.y *= -1;
    
    // shift items by the x and y offset
    GItem item = null;
    Rectangle rect = null;
    enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      item = (GItem)enum_.nextElement();
      if (item.getIsLayedOut())
      {
        // get the total layout rectangle
        rect = item.getRect();
        
        // shift by x and y offset
        item.resetLocation(this, (point.x > 0) ? rect.x + point.x : 0,
                                 (point.y > 0) ? rect.y + point.y : 0 );
      }
    }
    
    // shift the link segments
    GLink link = null;
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      link = (GLink)enum_.nextElement();
      if (link.getIsLayedOut())
        link.resetLocation(this, point.x, point.y);
    }
    
    // adjust layout dimensions to match new offset
    _layoutDim.width += point.x;
    // The canvas grows by the same shift so the far edge is kept.
    _layoutDim.height += point.y;
  }
    
  // zooms all necessary layout components
  private void _zoom()
  {
    // set the font size
    setFontZoom(_zoom);
    
    // zoom GItems
    zoomItems();
    
    // zoom GLinks
    Enumeration enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      // Links receive the already zoomed _linkFont along with the factor.
      link.zoom(_zoom, _linkFont);
    }

    // zoom canvas
    _canvas.setZoom(_zoom, _zoom);
    
    // set canvas size to display more items after zoom-in 
    if (_zoom >= 1.0F && _scrollBox != null)
    {
      // The canvas is enlarged only when zooming in or at 1. For example, a 400x300 layout at zoom
      // 1.5 becomes 600x450. When zoomed out, the size is left as it is.
      _canvas.setCanvasSize((int)(_layoutDim.width * _zoom),
                            (int)(_layoutDim.height * _zoom));
      // revalidate scroll-box to absorb the new canvas dimensions
      ((EwtComponent)_scrollBox).validate();
    }
      
    // adjust the tool for overflow labels
    updateTool();
  }

  /**
   * Adds a GItem to the internal store -- should be called when you are
   * constructing the graph
   *
   @param item GItem to add
   @see #addGLink(GItem, GItem, String, int, Object)
   @see oracle.sysman.vt.graphicalLayout.GItem
   */ 
  public void addGItem(GItem item)
  {
    // add a new GItem to the store
    _itemVector.addElement(item);
    
    // add the GItem to the content item of the canvas
    _content.addItem(item);
    
    // the GItem must be selectable to involve it in the selection
    SelectionTool.setSelectable(item, true);
    
    // create a DefaultLinkPort for positioning links
    LinkPort[] linkPorts = new LinkPort[4];
    linkPorts[0] = new DefaultLinkPort(item, 1);
    linkPorts[1] = new DefaultLinkPort(item, 6);
    linkPorts[2] = new DefaultLinkPort(item, 9);
    linkPorts[3] = new DefaultLinkPort(item, 4);
    LinkTool.setLinkPorts(item, linkPorts);
  }
  
  /**
   * Adds a GLink to the graph
   *
   @param source source GItem
   @param dest destination GItem
   @return GLink the new GLink item
   @see #addGItem(GItem)
   @see oracle.sysman.vt.graphicalLayout.GLink
   */ 
  public GLink addGLink(GItem source, GItem dest)
  {
    // create the GLink 
    GLink glink = GLinkTool.attachLinkItem(source, dest);
    
    // create the associated LinkPainter for the GLink
    ((LinkItem)glink).setLinkPainter( _linkPainter );
    
    // add the relationship information to the GLink
    glink.setParent(source);
    glink.setChild(dest);
    
    // add the GLink to the list
    _linkVector.addElement(glink);
    
    // the GLink must be selectable to involve it in the selection
    SelectionTool.setSelectable(glink, true);
    
    // add the relationship information to the GItems
    source.addChild(dest);
    // The child flag keeps dest from being laid out as a root by _doLayout.
    dest.setIsChild(true);
    dest.setParentLink(glink);
    
    return glink;
  }

  /**
   * Adds a GLink to the graph.
   *
   @param source source GItem
   @param dest destination GItem
   @param label GLink label
   @param size the GLink type
   @param userData user defined object
   @return GLink the new GLink item
   @see #addGItem(GItem)
   @see oracle.sysman.vt.graphicalLayout.GLink
   */ 
  public GLink addGLink(GItem source, GItem dest, String label, int size,
                         Object userData)
  {
    // All the basic wiring comes from the two-argument form. The int passed as size goes to
    // setType.
    GLink glink = addGLink(source, dest);

    // set the label properties
    glink.setLabel(label);
    glink.setType(size);
    glink.setUserData(userData);
    
    return glink;
  }
  
  /**
   * Convenience method for adding any BaseItem to the canvas.
   @param item BaseItem to add
   @param selectable specifies if selectable
   @see oracle.bali.jle.item.BaseItem
   */ 
  public void addItem(BaseItem item, boolean selectable)
  {
    // add specified BaseItem to the canvas content
    _content.addItem(item);
    
    // set the selectable state of the item
    SelectionTool.setSelectable(item, selectable);
  }
  
  /**
   * Converts the specified point to accomodate for the current zoom factor 
   *
   @param point point to add zoom to
   @see oracle.sysman.vt.graphicalLayout.GItem
   @see oracle.sysman.vt.graphicalLayout.GLink
   */   
  public void addZoomFactor(Point point)
  {
    // Compound assignment truncates to int. For example, x=7 at zoom 0.66 gives 4.62, stored as 4.
    point.x *= _zoom;
    point.y *= _zoom;
  }

  /**
   * Converts the specified rectangle to accomodate for the current zoom factor
   *
   @param rect rectangle to add zoom to
   @see oracle.sysman.vt.graphicalLayout.GItem
   @see oracle.sysman.vt.graphicalLayout.GLink
   */  
  public void addZoomFactor(Rectangle rect)
  {
    rect.x *= _zoom;
    rect.y *= _zoom;
    rect.width *= _zoom;
    rect.height *= _zoom;
  }
  
  // calls the adjustWhitespace() method of GItemGUISize
  private void adjustWhitespace()
  {
    GItemGUISize.adjustWhitespace( this, _itemSize );
  }

  // load a class by its name
  static Class loadClass(String name)
   {
     try {
       // The checked exception becomes an Error carrying only the message, so callers need no try
       // block.
       return Class.forName(name);
     } catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
     }
   }
  
  // GItem delete -- simply remove from the _itemVector
  void delete(GItem item, GEnumeration ge)
  {
    if (item == null)
      return;
    
    // A non-null enumeration means the caller is iterating the store, so removal goes through it.
    // Only the store entry is removed. The canvas content and any links naming the item are left
    // unchanged.
    if (ge == null) // remove from _itemVector
      _itemVector.removeElement(item);
    else // called while enumerating on _itemVector
      ge.remove(item);
  }
  
  // GLink delete -- remove the connection between GItems and update parent and/or child flag
  void delete(GLink link, GEnumeration ge)
  {
    if (link == null)
      return;
      
    // get the parent GItem and the child GItem
    GItem parent = link.getParent();
    // Parent and child are dereferenced, so a link must have both set.
    GItem child = link.getChild();
    
    // notify parent of the removal of a link
    parent.removeChild(child);
    
    // set the child flag to false in the previous child item
    child.setIsChild(false);
    
    // remove the GLink from the store or through the enumeration
    if (ge == null)
      _linkVector.removeElement(link);
    else
      ge.remove(link);
  }
  
  /**
   * Returns the switched on background color used in the layout
   *
   @return background color
   @see #setBackgroundColor
   */
  public Color getBackgroundColor() { return _backgroundColor; }

  /**
   * Returns the border white space size
   *
   @return border white space Dimension
   @see #setBorderWhiteSpace
   */
  public Dimension getBorderWhiteSpace()
  { return _borderWhiteSpace; }

  /**
   * Returns a reference to the multi-select tool used in the graph 
   *
   @return reference to the graphs BoundTool
   @see oracle.bali.jle.tool.BoundsTool
   */
  protected BoundsTool getBoundsTool()
  { return _bounds; }

  /**
   * Returns a reference to the graphics canvas
   *
   @return reference to the graphics canvas
   @see oracle.bali.jle.JLECanvas
   */
  JLECanvas getCanvas()
  { return _canvas; }
  
  /**
   * Returns the current switched on drag and drop visible cue color
   *
   @return drag and drop visible cue color
   @see #setDDColor
   */
  public Color getDDColor() { return _ddColor; }

  /** 
    * Returns the default font size
    *
    @return default font size
    */
  public int getDefFontSize() { return _defaultFontSize; }
  
  /** 
    * Returns the default link label font size
    *
    @return default link label font size
    */
  public int getDefLinkFontSize() { return _defaultLinkFontSize; }
  
  /**
    * Returns the default font for the graph
    *
    @return default graph font
    @see #setFont
    */
  public Font getDefaultFont() { return _unzoomedFont; }
  
  /**
    * Returns the default link label font for the graph
    *
    @return default graph link label font
    @see #setLinkLabelExpansion
    @see #setLinkFont
    */
  public Font getDefaultLinkFont() { return _defaultLinkFont; }
  
  /**
   * Returns the layout dimensions for the graph
   *
   @return graph dimensions
   */
  protected Dimension getDimension() { return _layoutDim; }

  /**
   * Returns true if the allow arrow switch is on
   *
   @return allow arrows switch state
   @see #setDoArrows
   */
  public boolean getDoArrows() { return _doArrows; }
  
  /**
   * Returns true if the drag and drop feature switch is on
   *
   @return drag and drop feature switch state
   @see #setDragAndDrop
   */
  public boolean getDragAndDrop() { return _allowDDFlag; }

  /**
   * Returns the drag and drop scheme for the graph
   *
   @return drag and drop scheme
   @see #setDragAndDropType
   */
  public int getDragAndDropType() { return _DDType; }
  
  /**
   * Returns the engine units per pixel for the X-plane of the canvas
   *
   @return engine units per pixel in X direction
   */
  protected double getEngineX()
  { return _engineX; }
  
  /**
   * Returns the engine units per pixel for the Y-plane of the canvas
   *
   @return engine units per pixel in Y direction
   */
  protected double getEngineY()
  { return _engineY; }

  /**
   * Returns the currently switched on graph font
   *
   @return graph font
   @see #setFont
   @see java.awt.Font
   */
  public Font getFont() { return _font; }

  /**
   * Returns the currently switched on non-selected item color
   *
   @return non-selected item color
   @see #setItemColor
   */
  public Color getItemColor() { return _itemColor; }

  /**
   * Returns the item Dimension used by the layout
   *
   @return item Dimension
   @see #setItemDim
   */
  public Dimension getItemDim()
  { return _itemSize.itemDim; }
  
  /**
   * Returns the vector of nodes in the graph
   *
   @return vector of GItems
   */
  protected Vector getItemVector() { return _itemVector; }

  /**
   * Returns the item white space used by the layout
   *
   @return item white space
   @see #setItemWhiteSpace
   */
  public Dimension getItemWhiteSpace() { return _itemSize.itemWhiteSpace; }
  
  /**
   * Returns the graph's label exceed maximum label width value
   *
   @return graph's label's exceed maximum label width value
   @see #setLabelExcMax
   */
  public boolean getLabelExcMax() { return _labelExcMax; }
  
  /**
   * Returns the current layout direction
   *
   @return layout direction
   @see #setLayoutDirection
   */
  public int getLayoutDirection() { return _layoutDirection; }

  /**
   * Returns the current layout justification setting
   *
   @return layout justification
   @see #setLayoutJustification
   */
  public int getLayoutJustification() { return _layoutJustification; }

  /**
   * Returns the current layout orientation
   * (either ORIENTATION_DEFAULT or ORIENTATION_MIRRORED)
   *
   @return layout orientation
   @see #setLayoutOrientation
   */
  public int getLayoutOrientation() { return _layoutOrientation; }

  /**
   * Returns the current layout type
   *
   @return layout type
   @see #setLayoutType
   */
  public int getLayoutType() { return _layoutType; }
  
  /**
    * Returns the current nth level of nodes to expand
    *
    @return layout level to expand
    @see #setLevelsToExpand
    */
  public int getLevelsToExpand() { return _levelsToExpand; }
  
  /**
    * Returns the current link label's font
    *
    @return link label font
    @see #setLinkLabelExpansion
    @see #setLinkFont
    */
  public Font getLinkFont() { return _linkFont; }
  
  /**
   * Returns the currently switched on link highlighting color
   *
   @return link highlight color
   @see #setLinkHighlightColor
   */
  public Color getLinkHighlightColor() { return _linkHighlightColor; }
  
  /**
   * Returns the link label expansion switch state
   *
   @return link label expansion switch state
   @see #setLinkLabelExpansion
   */
  public boolean getLinkLabelExpansion() { return _linkLabelExpansion; }
  
  /**
    * Returns the current link label's text color
    *
    @return link label's text color
    @see #setLinkLabelExpansion
    @see #setLinkTextColor
    */
  public Color getLinkTextColor() { return _linkTextColor; }
  
  /**
   * Returns the current link thickness
   *
   @return link thickness
   @see #setLinkThickness
   */
  public int getLinkThickness() { return _linkThickness; }
  
  /**
   * Returns the whitespace around a link in the graph
   *
   @return link whitespace
   @see #setLinkWhitespace
   */
  public Dimension getLinkWhitespace() { return _linkWhitespace; }
  
  /**
    * Returns the manual expansion switch state
    *
    @return if manual expansion is switched on
    @see #setManualExpansion
    */
  public boolean getManualExpansion() { return _manualExpansion; }
  
  /**
   * Returns the maximum number of characters displayed on an item
   *
   @return maximum number of characters displayed on an item
   @see #setMaxLabelWidth
   */
  public int getMaxLabelWidth() { return _maxLabelWidth; }
  
  /**
   * Returns the most negative x and y values found in layout
   *
   @return most negative x and y values found in layout
   */
  public Point getNegativeCoordinates()
  { return new Point(_negX, _negY); }
  
  /**
   * Returns the next GItem
   *
   @param enum_ GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public GItem getNextItem(GEnumeration enum_)
  {
    // The enumeration is bound to the item store on its first call. Passing one already bound to
    // links would fail the GItem cast.
    if (!enum_.initialized())
      enum_.init( _itemVector );
    
    if (!enum_.hasMoreElements())
      return null;
    else
      return (GItem) enum_.nextElement();
  }
  
  /**
   * Returns the next GLink
   *
   @param enum_ GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GLink
   @see oracle.sysman.vt.graphicalLayout.GEnumeration
   */
  public GLink getNextLink(GEnumeration enum_)
  {
    // Bound to the link store on first use. An enumeration bound to items would fail the GLink
    // cast here.
    if (!enum_.initialized())
      enum_.init( _linkVector );
    
    if (!enum_.hasMoreElements())
      return null;
    else
      return (GLink) enum_.nextElement();
  }
  
  /**
   * Returns the next selected GItem
   *
   @param enum_ GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GItem
   @see oracle.sysman.vt.graphicalLayout.GEnumeration
   */
  public GItem getNextSelectedItem(GEnumeration enum_)
  {
    if (!enum_.initialized())
      enum_.init( _itemVector );
    
    while (enum_.hasMoreElements())
    {
      GItem item = (GItem)enum_.nextElement();
      // Non-selected entries are consumed, so the next call continues after the returned item. The
      // result is null once the store is exhausted.
      if (SelectionTool.isSelected(item))
        return item;
    }
    
    return null;
  }
  
  /**
   * Returns the next selected GLink
   *
   @param enum_ GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GLink
   @see oracle.sysman.vt.graphicalLayout.GEnumeration
   */
  public GLink getNextSelectedLink(GEnumeration enum_)
  {
    if (!enum_.initialized())
      enum_.init( _linkVector );
    
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      if (SelectionTool.isSelected(link))
        return link;
    }
    
    return null;
  }
  
  /**
   * Returns the opposite button selection switch
   *
   @return opposite button selection switch state
   @see #setOppositeButtonSelect
   */
  public boolean getOppositeButtonSelect()
  { return _oppositeButtonSelect; }
  
  /** 
   * Returns the polyline links property
   *
   @return switched on toggle property
   @see #setPolylineLinks
   */
  public boolean getPolylineLinks() { return _polylineLinks; }
  
  /** 
   * Returns the primary links active property
   *
   @return switched on toggle property
   @see #setPrimaryLinkActive
   */
  public boolean getPrimaryLinkActive() { return _primaryLinkActive; }
  
  /**
   * Returns the current primary link color
   *
   @return primary link color
   @see #setPrimaryLinkColor
   */
  public Color getPrimaryLinkColor() { return _primaryLinkColor; }
  
  /**
   * Returns the first selected GItem as defined by the enumeration
   *
   @return the first selected GItem or null if none selected
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public GItem getSelectedItem()
  { return getNextSelectedItem( new GEnumeration() ); }
  
  /**
   * Returns the currently switched on selected item color
   *
   @return selected item color
   @see #setSelectedItemColor
   */
  public Color getSelectedItemColor() { return _selectedItemColor; }
  
  /**
   * Returns the current selected link color
   *
   @return selected link color
   @see #setSelectedLinkColor
   */
  public Color getSelectedLinkColor() { return _selectedLinkColor; }
  
  /** 
   * Returns the graphs current selected text color
   *
   @return selected text color
   @see #setSelectedTextColor
   */
  public Color getSelectedTextColor() { return _selectedTextColor; }
  
  /**
   * Returns the current color used for text in the layout
   *
   @return text color
   @see #setTextColor
   */
  public Color getTextColor() { return _textColor; }
  
  /**
   * Returns the graphs current text justification setting
   *
   @return text justification value
   @see #setTextJustification
   */
  public int getTextJustification()
  { return _textJustification; }
  
  /**
   * Returns the use expand levels flag
   *
   @return use expand levels flag
   @see #setLevelsToExpand
   */
  protected boolean getUseExpandLevels()
  { return _useExpandLevels; }
  
  /**
   * Returns the white space used by the layout
   *
   @return white space
   @see #setWhiteSpace
   */
  public Dimension getWhiteSpace() { return _itemSize.whiteSpace; }
  
  /**
   * Returns the current zoom factor
   *
   @return current zoom factor
   @see #setZoom
   */
  float getZoom() { return _zoom; }

  /**
   * Returns the next child of the current node in the enumeration
   *
   @param item current GItem
   @param enum_ GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GEnumeration
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public GItem nextChild(GItem item, GEnumeration enum_)
  {
    return item.nextChild(enum_);
  }
  
  /**
   * Prints the graphics window to a printer
   *
   @param frame reference to a parent frame object
   @param subtitle String to set as the subtitle for the printed page
   */
  public void print(Frame frame, String subtitle)
  {
    print(frame, subtitle, null);
  }
    
  /**
   * Prints the graphics window to a printer
   *
   @param frame reference to a parent frame object
   @param subtitle String to set as the subtitle for the printed page
   @param header String to print as a page header
   */
  public void print(Frame frame, String subtitle, String header)
  {
    FixedTextPainter fp = null;
    // With no header, no page header painter is passed.
    if (header != null)
      fp = new FixedTextPainter(header);
      
    PrinterUtils.print( _canvas, null, false, frame, subtitle, fp,
                        null, null,
                        0.5, 0.5, 0.0, 0.0 );
  }
    
  /**
   * Performs a relayout of the current graph
   */
  public void relayout()
  {
    _doLayout(); // relayout the canvas
    // This sets the unscaled layout extent. _zoom is where the size is multiplied by a zoom of 1
    // or more.
    _canvas.setCanvasSize(_layoutDim.width, _layoutDim.height);
    // invalidate the canvas bounds and immediately repaint
    ((EwtComponent)_canvas).invalidateCanvas();
    ((LWComponent)_canvas).repaintInterior();     
  }
  
  /**
   * Removes the current zoom factor from the specified point
   *
   @param point point to convert
   @see oracle.sysman.vt.graphicalLayout.GItem
   @see oracle.sysman.vt.graphicalLayout.GLink
   */
  public void remZoomFactor(Point point)
  {
    // Truncates like addZoomFactor, so a round trip can lose a unit: 7 becomes 4 at 0.66, then 6.
    // setZoom, zoomIn and zoomOut keep a finite zoom within ZOOM_BOTTOM..ZOOM_TOP.
    point.x /= _zoom;
    point.y /= _zoom;
  }
  
  /**
   * Convenience method to remove any BaseItem from the canvas
   @param item BaseItem to remove
   */
  public void removeItem(BaseItem item)
  {
    // remove a BaseItem from the canvas content
    _content.removeItem(item);
  }  
    
  /**
   * Resets the graphics window / releases resources.
   */
  public void reset()
  {
    // Defaults are restored.
    reset(true);
  }
  
  /**
   * Resets the graphics window / releases resources and 
   * optionally restores values to defaults.
   @param restoreDefaults default values restore flag
   */
  public void reset(boolean restoreDefaults)
  {
    //  release all canvas components from the canvas's content view
    Enumeration enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      GItem item = (GItem)enum_.nextElement();
      if (item.getIsLayedOut())
      {
        // if any attached items were connected, disconnect them
        LayoutItem[] connBases = LinkItem.getAttachedItems(item);
        // Items attached through links are removed from their own parents before the container is
        // emptied.
        for (int i=0; i<connBases.length; ++i )
        {
          LayoutItem b = (LayoutItem)connBases[i];
          b.getItemParent().removeItem( b );
        }
        // remove all items contained in this GItem
        ((BaseContainer)item).removeAllItems();
        // remove the GItem from the canvas
        _content.removeItem(item);
      }
    }
    // remove the remaining items from the canvas's content view
    _content.removeAllItems();
    
    // delete all stored references in the internal structures
    _itemVector.removeAllElements();
    _linkVector.removeAllElements();
    // create a new canvas
    _InitLayout();
    // tell the scroll-box to update its canvas size
    ((EwtComponent)_scrollBox).validate();
    
    // default graphics settings
    if (restoreDefaults)
    {
      // Only zoom and font return to defaults. Colours and layout settings are kept. Without a
      // restore, the new canvas is given the current zoom because it starts unzoomed.
      setZoom( 1.0f );
      setFont( _unzoomedFont );
    }
    else
      _canvas.setZoom(_zoom, _zoom);
      
    // The next layout treats items as new and skips the relayout flag resets.
    _isRelayout = false;
  }
    
  // delete resources used for layout
  public void resetLayoutState()
  {
    // reset for GItems
    Enumeration enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      GItem item = (GItem)enum_.nextElement();
      if (!item.getIsLayedOut())
      {
        // Items left unplaced, for example under a collapsed parent, are taken off the canvas.
        // setLayoutState puts them back on the next relayout.
        _content.removeItem(item);
        item.resetLayoutState(this, _canvas);
      }
    }
    
    // delete resources for GLinks
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      // Every link is reset, whether laid out or not.
      link.resetLayoutState(this, _canvas);
    }
    
    // reset the secondary flag used for expanding layout
    setUseExpandLevels(false);
  }
  
  /**
   * Sets the graph background color.
   * This method updates immediately.
   *
   @param color background color
   @see #getBackgroundColor
   */
  public void setBackgroundColor(Color color)
  {
    // The canvas is updated at once. The other colour setters only store the value for later
    // painting.
    _backgroundColor = color;
    ((LWComponent)_canvas).setBackground(color);
  }
  
  /**
   * Sets the border white space size ( x offset, y offset )
   *
   @param set Dimension defined by (x,y) 
   @see #getBorderWhiteSpace
   */
  public void setBorderWhiteSpace( Dimension set )
  { _borderWhiteSpace = set; }

  /**
   * Sets the color of the visible cue (used for drag and drop).
   *
   @param color color to set
   @see #getDDColor
   */
  public void setDDColor(Color color) { _ddColor = color;}

  /**
   * Sets the allow arrow switch to on/off.
   *
   @param toggle true or false to display arrows
   @see #getDoArrows
   */
  public void setDoArrows(boolean toggle) 
    { _doArrows = toggle; }

  /**
   * Sets the drag and drop feature switch to on/off.
   *
   @param toggle drag and drop feature state
   @see #getDragAndDrop
   */
  public void setDragAndDrop(boolean toggle) 
    { _allowDDFlag = toggle; }

  /**
   * Sets the drag and drop scheme type.
   *
   @param type drag and drop scheme type
   @see #getDragAndDropType
   */
  public void setDragAndDropType(int type) 
    { _DDType = type; }

  /**
   * Sets the font for the graph.
   *
   @param font font to apply to text
   @see #getFont
   @see java.awt.Font
   */
  public void setFont(Font font)
  {
    _font = font;
    // The given size becomes the base that setFontZoom scales. This call does not apply the
    // current zoom, so the font stays at this size until the next zoom.
    _defaultFontSize = font.getSize();
    
    // _unzoomedFont is rebuilt only when name, style or size differ. reset(true) restores the font
    // from it.
    if ( !_font.getName().equals(_unzoomedFont.getName()) ||
         _font.getStyle() != _unzoomedFont.getStyle() ||
         _defaultFontSize != _unzoomedFont.getSize() )
      _unzoomedFont = new Font(_font.getName(), _font.getStyle(), 
                               _defaultFontSize);
  }

  public void setFontZoom(double zoom)
  {
    // first set the graph's font
    String  name = _font.getName();
    // Despite its name, size holds the font style.
    int     size = _font.getStyle();
    int     zoomVal = (int)(_defaultFontSize * zoom);
    // This is always scaled from the unzoomed base size, not from the current _font, so repeated
    // zooms do not compound. The cast truncates. For example, 12 * 0.66 = 7.92 gives 7, and 10 *
    // 0.15 = 1.5 gives 1. A base size below 7 gives 0 at ZOOM_BOTTOM.
    _font = new Font( name, size, zoomVal );
    
    // then set the default link label font
    name = _linkFont.getName();
    size = _linkFont.getStyle();
    zoomVal = (int)(_defaultLinkFontSize * zoom);
    _linkFont = new Font( name, size, zoomVal );
  }
  
  /**
   * Sets the color of an item when drawn on the canvas.
   *
   @param color color to apply to item
   @see #getItemColor
   */
  public void setItemColor( Color color )
  { _itemColor = color; }

  /**
   * Sets the item dimension ( width, height)
   *
   @param set item Dimension (int width, int height)
   @see #getItemDim
   @see #getItemWhiteSpace
   */
  public void setItemDim( Dimension set )
  { _itemSize.itemDim = set; }
  
  /**
   * Sets the item white space.
   *
   @param set item white space (int width, int height)
   @see #getItemWhiteSpace
   @see #getItemDim
   */
  public void setItemWhiteSpace( Dimension set )
  { _itemSize.itemWhiteSpace = set; }

  /**
   * Sets the graphs label exceed maximum label width value
   *
   @param labelExcMax label exceeds maximum label width value
   @see #getLabelExcMax
   */  
  public void setLabelExcMax(boolean labelExcMax)
  { _labelExcMax = labelExcMax; }
  
  /** 
   * Sets the layout direction.
   *
   @param direction layout direction
   @see #getLayoutDirection
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public void setLayoutDirection(int direction)
  {
    _layoutDirection = direction;
  }

  /**
   * Sets justification method for group of labels at base-level 
   *
   @param justify layout justification method
   @see #getLayoutJustification
   @see #JUSTIFY_DEFAULT
   @see #JUSTIFY_CENTER
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public void setLayoutJustification(int justify)
  { _layoutJustification = justify; }

  /**
   * Sets the layout orientation used.
   *
   @param orientation layout orientation
   @see #getLayoutOrientation
   @see #ORIENTATION_DEFAULT
   @see #ORIENTATION_MIRRORED
   @see oracle.sysman.vt.graphicalLayout.GItem
   */  
  public void setLayoutOrientation(int orientation)
  { _layoutOrientation = orientation; }
  
  /** 
   * Sets the current layout state.
   * GItem and GLink layoutState members are set by calling the setLayoutState()
   * method on the GItems and GLinks.
   */
  public void setLayoutState()
  {
    // determine if collapsing or expanding from the canvas's auxilliary condition
    boolean defaultVisFlag = true;
    // Only EXPAND_ALL makes expandable items show their children. EXPAND_NONE and any positive
    // level both start from false. The flag matters only while setLevelsToExpand has armed it.
    if (getUseExpandLevels())
    {
      if (getLevelsToExpand() == EXPAND_ALL)
        defaultVisFlag = true;
      else if (getLevelsToExpand() == EXPAND_NONE)
        defaultVisFlag = false;
      else
        defaultVisFlag = false;
    }
    
    // reset the most negative x and y coordinates
    _negX = 0;
    // Starting at 0 means only negative values are ever recorded. setNegativeCoordinates can only
    // lower these.
    _negY = 0; // signal that no negatives yet
    
    // set the layout state for the GItems
    Enumeration enum_ = _itemVector.elements();
    while (enum_.hasMoreElements())
    {
      GItem item = (GItem)enum_.nextElement();
      // resetting for a re-layout
      if (_isRelayout)
      {
        // add the GItem to the canvas
        if (!item.getIsLayedOut())
        {
          // Items not laid out last time were removed from the content by resetLayoutState and
          // must be re-added before being placed again.
          _content.addItem(item);
        }
        
        // reset the appropriate flags for the GItem
        item.setIsLayedOut(false);
        item.setIsFirstLeaf(false);
        item.setIsChild(false);
      }
      if (getUseExpandLevels() && item.getIsExpandable())
        item.setExpandChildren(defaultVisFlag);
      
      // set the initial layout state for the item
      item.setLayoutState(this, _canvas, _isRelayout);
    }
    
    // set the layout state for the GLinks
    enum_ = _linkVector.elements();
    while (enum_.hasMoreElements())
    {
      GLink link = (GLink)enum_.nextElement();
      // when re-laying out, restore the child flag of the linked item
      if (_isRelayout)
      {
        // When re-laying out, the item loop above has cleared every item's child flag. This
        // restores it for the destination of each stored link. The item loop must therefore run
        // first, or _doLayout would treat every item as a root.
        link.getChild().setIsChild(true);
        link.setIsLayedOut(false);
      }
      link.setLayoutState(this, _canvas, _isRelayout);
    }
  }
  
  /**
   * Sets the layout type used.  This option determines the relationship between children of a parent.
   *
   @param type layout type
   @see #getLayoutType
   @see #TYPE_DEFAULT
   @see #TYPE_COMPRESSED
   @see oracle.sysman.vt.graphicalLayout.GItem
   */
  public void setLayoutType(int type)
  { _layoutType = type; }
  
  /** 
    * Sets the expansion levels of the child items in the layout when items begin expanding
    *
    @param levels number of levels of children to layout
    @see #getLevelsToExpand
    @see #EXPAND_ALL
    @see #EXPAND_NONE
    */
  public void setLevelsToExpand(int levels)
  {
    _levelsToExpand = levels;
    // Manual expansion is turned off, and expand levels are armed for the next layout only.
    // resetLayoutState clears them again.
    setManualExpansion(false);
    setUseExpandLevels(true);
  }
  
  /**
    * Sets the link label's font
    *
    @param font link label's font
    @see #getLinkLabelExpansion
    @see #getLinkFont
    @see java.awt.Font
    */
  public void setLinkFont(Font font)
  {
    _linkFont = font;
    _defaultLinkFontSize = font.getSize();
    
    // Same rule as setFont. The given size becomes the base for link label zooming.
    if ( !_linkFont.getName().equals(_defaultLinkFont.getName()) ||
         _linkFont.getStyle() != _defaultLinkFont.getStyle() ||
         _defaultLinkFontSize != _defaultLinkFont.getSize() )
      _defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(), 
                               _defaultLinkFontSize);
  }
    
    /** Sets the colour of the selected link.
    * Defaults to Color.black.
    *
    * @param color colour to set.
    * @see #getLinkHighlightColor
    */
  public void setLinkHighlightColor(Color color)
    { _linkHighlightColor = color; }

  /**
    * Sets the option to expand the links label.
    *
    * @param toggle link label expansion switch state
    @see #getLinkLabelExpansion
    */
  public void setLinkLabelExpansion(boolean toggle)
    { _linkLabelExpansion = toggle; }

  /**
    * Sets the font's color for a link label
    *
    @param color link label's text color
    @see #setLinkLabelExpansion
    @see #setLinkFont
    @see java.awt.Color
    */
  public void setLinkTextColor(Color color)
    { _linkTextColor = color; }
    
  /**
   * Sets the link's thickness
   *
   @param thickness link thickness
   @see #getLinkThickness
   */
  public void setLinkThickness(int thickness)
    { _linkThickness = thickness; }

  /** Sets the whitespace area which surrounds links during layout.
   *
   * @param space amount of space. 
   * @see #getLinkWhitespace
   */
  public void setLinkWhitespace(Dimension space)
    { _linkWhitespace = space; }

  /**
   * Used in graph growth -- flags whether child nodes will display
   * after you click on an expansion button.
   *
   @param manualExpansion one shot expansion
   @see #getManualExpansion
   */
  public void setManualExpansion(boolean manualExpansion)
    { _manualExpansion = manualExpansion; }

  /**
   * Set the graphs maximum label width - default is -1
   *
   @param maxLetters maximum label text width
   @see #getMaxLabelWidth
   */  
  public void setMaxLabelWidth(int maxLetters)
    { _maxLabelWidth = maxLetters; }
  
  /**
   * Sets the most negative x and y values found during layout
   *
   @param x negative x coordinate
   @param y negative y coordinate
   */
  public void setNegativeCoordinates(int x, int y)
  {
    // Keeps the minimum seen. For example, (-10, 5) then (-4, -20) leaves (-10, -20). Positive
    // values never change the result because both start at 0.
    if (x < _negX)
      _negX = x;
    if (y < _negY)
      _negY = y;
  }
  
  /**
   * Sets the opposite button selection switch.  
   * If set to true, this option causes the graph items to be selected
   * by the secondary mouse button, if false it allows the primary
   * mouse button selection.
   *
   @param toggle opposite button selection state
   @see #getOppositeButtonSelect
   */
  public void setOppositeButtonSelect(boolean toggle)
  { _oppositeButtonSelect = toggle; }
  
  /** Sets whether links are drawn with multiple line segments.
   *
   * @param toggle switched on indicates any links will be multi-segmented. 
   * @see #getPolylineLinks
   */
  public void setPolylineLinks(boolean toggle)
    { _polylineLinks = toggle; }

  /** Sets whether links highlight colour is used when links selected.
   * Defaults to true.
   *
   * @param toggle switched on toggle selection active 
   * @see #getPrimaryLinkActive
   */
  public void setPrimaryLinkActive(boolean toggle)
    { _primaryLinkActive = toggle; }

  /** Sets the current colour used to draw a link.
   * Defaults to Color.black.
   *
   * @param color colour to set.
   * @see #getPrimaryLinkColor
   */
  public void setPrimaryLinkColor(Color color)
    { _primaryLinkColor = color; }
  
  /**
   * Sets the color to be used to signal that the node has been selected.
   * Color applies for both the item's border and box.
   *
   @param color item color to apply
   @see #getSelectedItemColor
   */
  public void setSelectedItemColor( Color color )
  { _selectedItemColor = color; }
    
  /**
   * Sets the color to be used to signal that the link is selected.
   *
   @param color link color
   @see #getSelectedLinkColor
   */
  public void setSelectedLinkColor( Color color )
  { _selectedLinkColor = color; }
  
  /**
   * Sets the text color for selected items.
   *
   @param color item text color
   @see #getSelectedTextColor
   */

  public void setSelectedTextColor( Color color )
  { _selectedTextColor = color; }
  
  /**
   * Sets the color to be used for text in the graph
   *
   @param color text color
   @see #getTextColor
   */
  public void setTextColor( Color color )
  { _textColor = color; }
  
  /**
   * Sets the item labels as right- or left-justified
   *
   @param just justification value
   @see #getTextJustification
   @see #ALIGNMENT_CENTER
   @see #ALIGNMENT_LEFT
   @see #ALIGNMENT_RIGHT
   @see #ALIGNMENT_DEFAULT
   */
  public void setTextJustification(int just)
  { _textJustification = just; }
  
  /**
   * Sets the use expand levels flag -- set by calling methods if set
   * auxiliary conditions are encountered
   *
   @param set use expand levels flag
   @see #setLevelsToExpand
   */
  protected void setUseExpandLevels(boolean set)
    { _useExpandLevels = set; }
  
  /**
   * Sets the white space used in the layout ( width, height )
   *
   @param set white space Dimension
   @see #getWhiteSpace
   */
  public void setWhiteSpace( Dimension set )
  { _itemSize.whiteSpace = set; }
  
  /**
   * Sets the zoom value.
   * Zooming only occurs to the canvas and cannot be applied to specific areas.
   *
   @param value zoom factor
   @see #getZoom
   */
  public void setZoom( float value ) 
  { 
    // set the local zoom value
    _zoom = value;
    // ensure a valid zoom
    if ( _zoom < ZOOM_BOTTOM )
      _zoom = ZOOM_BOTTOM;
    else if ( _zoom> ZOOM_TOP )
      _zoom = ZOOM_TOP;

    // zoom
    _zoom();
  }
  
  /**
    * Sets the zoom tool visibility enabled property
    *
    @param set enabled property
    */
  public void setZoomToolEnabled(boolean set)
  { _zoomToolEnabled = set; }
  
  // turns off the zoom factor
  public void unzoom()
  {
    // The value 1 is inside the clamp range, so no check is needed.
    _zoom = 1.0F;
    _zoom();
  }
  
  // updates the BoundsTool if the zoom factor has met a certain point
  // or if overflow labels exist to be shown
  protected void updateTool()
  {
    LayoutTool tool = _canvas.getTool();
    // check for any label overflows
    if ( ( _zoomToolEnabled && _zoom < 1 ) || _labelExcMax )
    {
      // check to see if already zoom-bounds tool
      if (!(tool instanceof CompoundTool))
      {
        // switch to zoom-bounds tool
        GItem item = getSelectedItem();
        // Zoomed out with the zoom tool enabled, or with labels over the maximum width, the bounds
        // tool is wrapped with the tooltip tool. The instanceof checks avoid rebuilding the tool
        // when it is already of the right kind.
        _canvas.setTool( new CompoundTool( _bounds,
                         new ItemToolTipTool( _scrollBox, this ) ) );
        // re-select the selected item if necessary
        if (item != null)
          item.setSelected(true);
      }
    }
    // then omit the zoom tool
    else
    {
      // check to see if already in bounds tool
      if (!(tool instanceof BoundsTool))
      {
        // switch to bounds tool
        GItem item = getSelectedItem();
        // The same BoundsTool instance is reused, so its painter and single-select setting carry
        // over.
        _canvas.setTool(_bounds);
        // re-select the selected item if necessary
        if (item != null)
          item.setSelected(true);
      }
    }
  }
  
  /**
   * Zooms in by given factor
   */
  public void zoomIn()
  {
    // Dividing by 0.66 zooms in. 1 becomes 1.515, then 2.295, which is clamped to ZOOM_TOP 2.
    _zoom /= ZOOM_FACTOR;
    if ( _zoom> ZOOM_TOP )
      _zoom = ZOOM_TOP;
      
    _zoom();
  }
  
  // zoom the items in the vector
  protected void zoomItems()
  {
    // set the font for the items and their components
    Enumeration enum_ = _itemVector.elements();
    GItem item;
    while (enum_.hasMoreElements())
    {
      item = (GItem)enum_.nextElement();
      // Items receive the already zoomed _font, not the zoom factor.
      item.zoom(_font);
    }
  }
  
  /**
   * Zooms out by given factor
   */
  public void zoomOut()
  {
    // Multiplying by 0.66 zooms out. 1 becomes 0.66, 0.436, 0.287, 0.190, then 0.125, which is
    // clamped to ZOOM_BOTTOM 0.15.
    _zoom *= ZOOM_FACTOR;
    if ( _zoom< ZOOM_BOTTOM )
      _zoom = ZOOM_BOTTOM;
    
    _zoom();
  }

}
