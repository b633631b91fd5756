package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;

/**
 * @todo This class should be broken into other classes:
 *       - a class that knows how to perform layout (set bounds methods)
 *       - a class that knows how to deal with children
 *       - a class that knows how deal with links?
 * 
 *       This class isn't general enough to work with larger systems
 */
public class GItem extends BaseContainer
{
  protected final static int UPPER_CENTER = 0;  //Upper center. (Default)
  protected final static int CENTER_RIGHT = 1;  //Right center.
  protected final static int LOWER_CENTER = 2;  //Lower center.
  protected final static int CENTER_LEFT = 3;  //Left center.
  protected final static int NUM_PORTS = 4;

  // Offsets form origin
  // This is the rectangle the item occupies
  private Rectangle _rect = new Rectangle();

  // ??? does child have parent
  private boolean _isChild = false;

  // Used for doing the layout
  private boolean _isLayedOut = false;

  // This item have children?
  private boolean _isLeaf = true;

  // ??? is this the first child
  private boolean _isFirstLeaf = false;

  //
  // Allow swapping top and bottom joins
  // See swap join inputs
  //
  private boolean _swapJoinInputs = false;

  // The graph label - this is a child
  protected GLabel _label = null;

  // Clients can set this as they please and interrogate it
  private int _type = 0;

  // Clients can set this as they please and interrogate it
  private Object _userData = null;

  // A vector of Items connected from this Item to others below it. These may be thought of as
  // hanging off "branches" of this item.
  //
  private Vector _childVector = new Vector();

  //
  // TODO, remove this out of this class into a model
  // This is expandable to true or false
  //
  private boolean _isExpandable = false;

  // Is the user expandable rendering state
  private boolean _expandChildren = true;

  // This object is used to perform drag and drop on the graphical item
  private BoundsTool _bounds = null;

  // We need this one here to select buttons with opposite "enabled" values
  private boolean _oppositeButtonSelected = false;

  // Point where the right mouse button was clicked
  private Point _selectPt = null;

  // Is double click event required for this item
  private boolean _allowDCFlag = true;

  //
  // TODO, remove this out of this class into the vista model, and change
  // the graphical model to an active model use events instead of polling
  //

  // In model what this is this?
  private boolean _isInactive = false;

  // In model what this is the parent?
  private GLink _parentLink = null;

  /**
   * Constructor
   */
  public GItem()
  {
    // Create a container
    super(true);

    // This should not be moved or resized
    BoundsTool.setMovable(this, false);
    BoundsTool.setResizable(this, false);

    // This should be selectable - by default
    SelectionTool.setSelectable(this, true);
  }

  /**
   * Constructor
   * Create Item with a label
   *
   * @param label The items label
   */
  public GItem(String label)
  {
    this();
    setLabel(label);
  }

  /**
   * Constructor
   * Create Item with label, type, and user data
   *
   * @param label The items label
   * @param type The client type
   * @see #setType
   * @param data The clients data
   * @see #setUserData
   */
  public GItem(String label, int type, Object data)
  {
    this();
    setLabel(label);
    setType(type);
    setUserData(data);
  }

  /**
   * Introduces a "chunk" of white space between the main line of an item and link labels
   * that are attached to the item's child links.
   *
   * @param layout The current layout.
   * @param item The gitem whose children the white space is being determined for.
   * @param direction 1 to look for the maximum x value of the link labels,
   * otherwise the maximum y value.
   * @return int The amount of white space required between the main line of the current gitem
   * and its children
   */
  private int _maxLabelWhiteSpace(GraphicalLayout layout, GItem item, int direction)
  {
    // Link label sizes are in canvas units, so they are divided by the engine factors to get
    // layout units. For example, a label 120 wide at engineX 2.0 counts as 60.
    double engineX = layout.getEngineX();
    double engineY = layout.getEngineY();

    Dimension whiteSpace = layout.getWhiteSpace();
    Dimension itemWhiteSpace = layout.getItemWhiteSpace();

    // We need to find the child's link label with the max x (y) dimension. This will determine
    // how much white space we'll put between it and the main line.
    //
    GItem child;
    // Stays 0 when no child link has a label, so the default white space below applies.
    int maxWSpace = 0;
    int wSpace;
    Dimension2D lwSize;
    GEnumeration iter = new GEnumeration();

    while ((child = layout.nextChild(item, iter)) != null)
    {
      GLink link = child.getParentLink();

      if (link != null)
      {
        BaseItem linkLabel = link.getGLabel();
        if (linkLabel != null)
        {
          lwSize = linkLabel.getItemSize();
          if (direction == 1)
            wSpace = (int)(lwSize.getWidth() / engineX);
          else
            wSpace = (int)(lwSize.getHeight() / engineY);

          if (maxWSpace < wSpace)
            maxWSpace = wSpace;
        }
      }
    }

    // If there are no children or there are no labels on the link lines, use the default white space.
    if (direction == 1)
    {
      if (maxWSpace != 0)
      {
        // Pads the widest label on both sides. For example, a widest label of 60 with an item
        // white space width of 5 gives 70; if whiteSpace.width is 80, 80 is used instead.
        maxWSpace = maxWSpace + (2 * itemWhiteSpace.width);
      }
      // The result is never smaller than the layout's default white space.
      if (maxWSpace < whiteSpace.width)
        maxWSpace = whiteSpace.width;
    }
    else
    {
      if (maxWSpace != 0)
      {
        maxWSpace = maxWSpace + (2 * itemWhiteSpace.height);
      }
      if (maxWSpace < whiteSpace.height)
        maxWSpace = whiteSpace.height;
    }

    return (maxWSpace);
  }

  /**
   * Add a child to this gitem
   *
   * @param child The new child
   */
  protected void addChild(GItem child)
  {
    _childVector.addElement( child );
  }

  /**
   * Set the bounds of the graph item.
   * Layout the first time
   * 
   * @todo Should be moved to a strategy class, don't recurse?
   * @todo Doubts this handles the wraparound and layout limits
   * which would be useful!
   *
   * @param x, y Item origin
   * @param level ???
   */
  protected Rectangle doLayout(GraphicalLayout layout, GItem parent, int x, int y, int level)
  {
    // Lays out this item and its subtree in layout units and returns the area they cover. Returns
    // null if the item was already laid out. Callers skip a null result, so an item reached twice
    // grows its parent and moves the cursor only once.
    Rectangle childBounds = null;
    Rectangle bounds = null;
    Rectangle originalBounds = null;
    // Stays true until the first leaf child of a flowchart has been marked.
    boolean firstChildLayedOut = true;

    // Layout has already been performed
    if (getIsLayedOut())

      // TODO: Does this mean the item has already been measure?
      return bounds;

    // Layout is being performed
    setIsLayedOut(true);

    // The bounds tool is used to drag and drop the item TODO
    _bounds = layout.getBoundsTool();

    // The white space around the items
    Dimension whiteSpace = layout.getWhiteSpace();

    // The items own size
    Dimension2D itemSize = ((BaseItem)this).getItemSize();

    // The canvas engine factors
    double engineX = layout.getEngineX();
    double engineY = layout.getEngineY();

    // _rect is kept in layout units, and only setItemLocation multiplies by the engine factors.
    // For example, an item size of 200x40 at engine factors 2.0 and 1.0 gives a width of 100 and a
    // height of 40.
    _rect.x = x;
    _rect.y = y;
    _rect.width = (int) (itemSize.getWidth() / engineX);
    _rect.height = (int) (itemSize.getHeight() / engineY);

    //
    // Horizontal flowchart layout (type 3, direction 1): the first leaf
    // is centred below its parent
    //
    if (layout.getLayoutType() == 3 &&
        layout.getLayoutDirection() == 1 &&
        getIsFirstLeaf() == true)
    {
      // Needs a non-null parent. Only an item marked first leaf by its parent's loop reaches here.
      Rectangle r = parent.getRect();

      // Set the origin - not the same as parent
      x = _rect.x = r.x + (r.width - _rect.width)/2;
      if (_rect.x < 0)
        layout.setNegativeCoordinates(_rect.x, 0);
      // Placed one white space height below the parent's bottom edge.
      y = _rect.y = r.y + r.height + whiteSpace.height;
    }

    //
    // Place the item, scaled by the engine factors
    //
    ((BaseItem)this).setItemLocation((double)x * engineX, (double)y * engineY);

    //
    // Bounds of this item, grown below to enclose its children
    //
    bounds = new Rectangle(_rect);

    //
    // This is expandable views, TODO migrate to the model
    //
    if (layout.getUseExpandLevels() &&
        layout.getLevelsToExpand() != 0 &&
        layout.getLevelsToExpand() != -1 &&
        getIsExpandable())
    {
      // level counts the expandable items on the path, and children receive the incremented value.
      // With levelsToExpand 2, items at depth 1 and 2 expand and deeper ones collapse. The values
      // 0 and -1 skip this block entirely.
      boolean expand = false;

      // Increment level
      level += 1;

      // The layout can set the expand child levels
      if (layout.getLevelsToExpand() >= level)
      {
        // Re-sizes the item only when the flag actually changes.
        expand = true;
      }

      // Flip the expand children flag
      if (expand != getExpandChildren())
      {
        // Flip render state
        setExpandChildren(expand);

        // Update item
        setLayoutState(layout, layout.getCanvas(), true);
      }
    }

    //
    // No children to lay out
    //
    if (getLayoutChildren() == false)

      // Finished
      return bounds;

    // Here only if we have layout children

    // Advance the origin for the first child
    if (layout.getLayoutDirection() == 1)
    {
      // In direction 1, type 2 indents children under this item and type 3 stacks them below it.
      // Other types start them to the right of this item.
      if (layout.getLayoutType() == 2)
      {
        y = y + bounds.height + whiteSpace.height;
        x = x + whiteSpace.width;
      }
      else if (layout.getLayoutType() == 3)
      {
        // Flowcharts - same column child items
        y = y + bounds.height + whiteSpace.height;
      }
      else
      {
        // Expand link labels to their sub-branches
        if (layout.getLinkLabelExpansion())
        {
          // The gap to the children widens to fit the widest link label.
          x = x + bounds.width + _maxLabelWhiteSpace(layout, this, 1);
        }
        else
        {
          x = x + bounds.width + whiteSpace.width;
        }
      }
    }
    else
    {
      // In other directions, type 2 offsets children to the right and slightly down. Other types
      // start them below this item.
      if (layout.getLayoutType() == 2)
      {
        x = x + bounds.width + whiteSpace.width;
        y = y + whiteSpace.height;
      }
      else
      {
        // Expand link labels to their sub-branches
        if (layout.getLinkLabelExpansion())
        {
          y = y + bounds.height + _maxLabelWhiteSpace(layout, this, 2);
        }
        else
        {
          y = y + bounds.height + whiteSpace.height;
        }
      }
    }

    // Enumerate the items sub items
    GItem child;
    // A fresh enumeration binds to this item's children on first use.
    GEnumeration iter = new GEnumeration();

    // Reverse the child order if the join inputs are swapped
    // or the layout is a flowchart
    if (getSwapJoinInputs() ||
        layout.getLayoutType() == 3)
      iter.setReverse(true);

    //
    // For each child
    //
    while ((child = layout.nextChild(this, iter)) != null)
    {
      // This is the flowchart layout implemenation
      if (layout.getLayoutType() == 3)
      {
        //
        // So its not a leaf
        //
        if (child.getIsLeaf() == false)
        {
          // Make the doLayout call extend straight down
          Rectangle r = getRect();

          // A non-leaf flowchart child starts a new column level with this item's top, right of
          // everything laid out so far. In other directions x and y are left as they are.
          if (layout.getLayoutDirection() == 1)
          {
            y = r.y;
            x = bounds.x + bounds.width + whiteSpace.width;
          }

        }
        // Item is a leaf
        else if (firstChildLayedOut == true)
        {
          //
          // Is this the first child
          //
          child.setIsFirstLeaf(true);
          // Only the first leaf in the enumerated order is marked. The flag must be set before the
          // child's doLayout, which reads it.
          firstChildLayedOut = false;
        }
      }

      // Perform this layout recursively
      childBounds = child.doLayout(layout, this, x, y, level);

      // A null result means the child was already laid out elsewhere, so bounds and cursor are
      // left unchanged.
      if (childBounds != null)
      {
        // Resize the width of the parent to encompass the children
        if (bounds.x + bounds.width < childBounds.x + childBounds.width)
        {
          // Bounds only grow right and down; bounds.x and bounds.y keep this item's origin. For
          // example, bounds 10..50 and a child ending at 90 give a width of 80.
          bounds.width = childBounds.x + childBounds.width - bounds.x;
        }

        // Resize the height of the parent to encompass the children
        if (bounds.y + bounds.height < childBounds.y + childBounds.height)
        {
          bounds.height = childBounds.y + childBounds.height - bounds.y;
        }

        // For justification 2, originalBounds collects the extent of the children only, starting
        // from the first child's rectangle.
        if (layout.getLayoutJustification() == 2)
        {
          if (originalBounds == null)
          {
            originalBounds = new Rectangle(childBounds);
          }
          else
          {
            if (originalBounds.x + originalBounds.width < childBounds.x + childBounds.width)
            {
              originalBounds.width = childBounds.x + childBounds.width - originalBounds.x;
            }

            if (originalBounds.y + originalBounds.height < childBounds.y + childBounds.height)
            {
              originalBounds.height = childBounds.y + childBounds.height - originalBounds.y;
            }
          }
        }

        // Further nodes on x-axis sub branches
        if (layout.getLayoutDirection() == 1)
        {
          // Stacked nodes on the same y-axis node branches
          if (layout.getLayoutType() == 3)
          {
            // Increment x position
            x = bounds.x + bounds.width + whiteSpace.width;
          }
          else
          {
            // Increment y position
            y = childBounds.y + childBounds.height + whiteSpace.height;
          }
        }
        else // Further nodes on y-axis sub branches
        {
          // Outside flowcharts, the next sibling starts one white space width right of the
          // previous child.
          if (layout.getLayoutType() != 3)
          {
            // Stacked nodes on the same x-axis node branches
            x = childBounds.x + childBounds.width + whiteSpace.width;
          }
        }
      }
    }

    // Justify layout
    //
    // This seems as easy as place the parent in the middle of its
    // child items (to start with)
    //
    if (layout.getLayoutJustification() == 2 && originalBounds != null)
    {
      // Centres this item on its children. For example, children spanning y 100..300 (height 200)
      // and an item 40 high give y = 100 + (200 - 40) / 2 = 180. A 0 argument leaves that axis as
      // it is.
      Rectangle cnodeBounds = getRect();

      // Is the layout horizonal
      if (layout.getLayoutDirection() == 1)

        // Then scan y to VCentre
        resetLocation(layout, 0, originalBounds.y + (int)((double)originalBounds.height - cnodeBounds.height) / 2);
      else

        // Otherwise scan x to HCentre
        resetLocation(layout, originalBounds.x + (int)((double)originalBounds.width - cnodeBounds.width) / 2, 0);

      // The item may now sit above or left of the earlier bounds, so the bounds are rebuilt below
      // as the union of the moved item and its children on each axis.
      cnodeBounds = getRect();

      int xtent = cnodeBounds.x + cnodeBounds.width;
      int orgn = cnodeBounds.x;

      if (xtent < originalBounds.x + originalBounds.width)
        xtent = originalBounds.x + originalBounds.width;

      if (orgn > originalBounds.x)
        orgn = originalBounds.x;

      bounds.x = orgn;
      bounds.width = xtent - orgn;

      xtent = cnodeBounds.y + cnodeBounds.height;
      orgn = cnodeBounds.y;

      if (xtent < originalBounds.y + originalBounds.height)
        xtent = originalBounds.y + originalBounds.height;

      if (orgn > originalBounds.y)
        orgn = originalBounds.y;

      bounds.y = orgn;
      bounds.height = xtent - orgn;
    }

    // Return the layout bounds
    return bounds;
  }

  /**
   * Get the double click flag associated with this gitem
   *
   * @return boolean True if a double click gitem is associated with this gitem
   */
  public boolean getDoubleClick()
  {
    return _allowDCFlag;
  }

  /**
   * Return the drag and drop enabled
   *
   * @return boolean True if you can drag and drop this item
   */
  public boolean getDragAndDrop()
  {
    return BoundsTool.isMovable(this);
  }

  /**
   * Is the user expandable rendering state
   *
   * @return boolean The expand childers state
   */
  public boolean getExpandChildren()
  {
    // Is the user expandable rendering state
    return _expandChildren;
  }

  /**
   * Returns true if this item has a parent
   *
   * @return boolean True if this item has a parent
   */
  public boolean getIsChild()
  {
    return _isChild;
  }

  /**
   * Return the expandable flag
   *
   * @return boolean True if the item can be expanded
   */
  public boolean getIsExpandable()
  {
    return _isExpandable;
  }

  /**
   * Is this item the first leaf item
   *
   * @return boolean True if this is the first
   *  leaf item
   */
  public boolean getIsFirstLeaf()
  {
    return _isFirstLeaf;
  }

  /**
   * Get inactive state
   *
   * @return boolean The inavtive state
   */
  public boolean getIsInactive()
  {
    return _isInactive;
  }

  /**
   * Has the item been layed out
   *
   * @return boolean True if the item and children
   *  have been layed out
   */
  public boolean getIsLayedOut()
  {
    return _isLayedOut;
  }

  /**
   * Returns true if this item has no child items
   *
   * @return boolean True if this item is a leaf item
   */
  public boolean getIsLeaf()
  {
    return _isLeaf;
  }

  /**
   * Returns true if this item has any child items
   *
   * @return boolean True if this item is a parent item
   */
  public boolean getIsParent()
  {
    // Depends only on the child list, not on the client-set leaf flag.
    return _childVector.size() != 0;
  }

  /**
   * Get the label string from the graph item
   *
   * @return The items text label
   */
  String getLabel()
  {
    // Null when the item has no label.
    return _label == null ? null : _label.getLabel();
  }

  /**
   * Return effectively look at the expansion state
   *
   * @return True if the item has children and they are expanded
   */
  protected boolean getLayoutChildren()
  {
    // Children are laid out only if there are some and they are expanded.
    if (!getIsParent())
      return false;

    return getExpandChildren();
  }

  /**
   * Return the button selection state of buttons with opposite states
   *
   * @return boolean The state of the opposite
   *  button
   */
  public boolean getOppositeButtonSelected()
  {
    // We need this one here to select buttons with opposite "enabled" values
    return _oppositeButtonSelected;
  }

  /**
   * Return the parent item link
   *
   * @return GLink Returns the parent item
   *  link if it exists
   */
  protected GLink getParentLink()
  {
    return _parentLink;
  }

  /**
   * Return the maximum bounds of the item
   * Size and location
   *
   * @return The maximum bounds of the item
   */
  public Rectangle getRect()
  {
    // Returns a copy, so callers cannot change the stored rectangle.
    return new Rectangle(_rect);
  }

  /**
   * Return the value set for the select mouse location
   *
   * @return Point The point where the right mouse button has been pressed
   */
  public Point getSelectPt()
  {
    return _selectPt;
  }

  /**
   * Return the selected state of the item
   *
   * @return boolean True if the item is selected
   */
  public boolean getSelected()
  {
    return SelectionTool.isSelected(this);
  }

  /**
   * Get the swap join inputs flag
   *
   * @return boolean The swap join inputs flag
   */
  public boolean getSwapJoinInputs()
  {
    // Allow swapping top and bottom joins
    // See swap join inputs
    return _swapJoinInputs;
  }

  /**
   * Returns client type information
   *
   * @return int The client type information
   */
  public int getType()
  {
    return _type;
  }

  /**
   * Returns client data associated with this gitem
   *
   * @return Object The user data object
   */
  public Object getUserData()
  {
    return _userData;
  }

  /**
   * Returns the next child item in the list.
   *
   * @return GItem The next child item
   */
  protected GItem nextChild(GEnumeration iter)
  {
    GItem child = null;
    // Binds the enumeration to this item's children on first use. Reusing the same enumeration
    // continues where it stopped.
    if (!iter.initialized())
      iter.init(_childVector);

    if (iter.hasMoreElements())
    {
      child = (GItem) iter.nextElement();
    }

    return child;
  }

  /**
   * Remove a child item from the list.
   *
   * @param child The child to remove
   */
  protected void removeChild(GItem child)
  {
    // Vector.removeElement removes only the first occurrence.
    _childVector.removeElement( child );
  }

  /**
   * Reset layout state
   *
   * @param layout The curent layout object reference
   * @param canvas The current drawing canvas
   */
  public void resetLayoutState(GraphicalLayout layout, JLECanvas canvas)
  {
  }

  /**
   * Adjust item location
   *
   * @todo Look more into this with respect to white space
   * and the BaseItem object
   *
   * @param layout The current layout object
   * @param x The x location to reset to
   * @param y The y location to reset to
   */
  protected void resetLocation(GraphicalLayout layout, int x, int y)
  {
    double engineX = layout.getEngineX();
    double engineY = layout.getEngineY();

    // A value of exactly 0 means "leave this axis unchanged", so this method cannot move an item
    // to 0. Negative positions are reported to the layout.
    if (x != 0)
    {
      _rect.x = x;
      if (_rect.x < 0)
        layout.setNegativeCoordinates(_rect.x, 0);
    }

    if (y != 0)
    {
      _rect.y = y;
      if (_rect.y < 0)
        layout.setNegativeCoordinates(0, _rect.y);
    }

    ((BaseItem)this).setItemLocation((double)_rect.x * engineX, (double)_rect.y * engineY);
  }

  /**
   * Set the double click flag associated with this gitem
   *
   * @param val True if a double click gitem is associated with this gitem
   */
  public void setDoubleClick(boolean val)
  {
    _allowDCFlag = val;
  }

  /**
   * Set the drag and drop enabled
   *
   * @param val True if this item can be drag and dropped
   */
  public void setDragAndDrop(boolean val)
  {
    // Use the bounds tools to set the movable flag
    BoundsTool.setMovable(this, val);
  }

  /**
   * Set this items expand flag
   * Plus associated children
   * Toggle
   * 
   * @param val Indicate children should be expanded
   */
  public void setExpandChildren(boolean val)
  {
    // Is the user expandable rendering state
    _expandChildren = val;
  }

  /**
   * Set the child indicator of the item
   *
   * @param val True if this is a child of a parent
   */
  public void setIsChild(boolean val)
  {
    _isChild = val;
  }

  /**
   * Set the expandable flag
   *
   * @param val True if the item can be expanded
   */
  public void setIsExpandable(boolean val)
  {
    _isExpandable = val;
  }

  public void setIsFirstLeaf(boolean val)
  {
    _isFirstLeaf = val;
  }

  /**
   * Set inactive state
   * 
   * @todo Migrate this out of here
   *
   * @param val True to set inactive
   */
  public void setIsInactive(boolean val)
  {
    _isInactive = val;
  }

  /**
   * Set the item layout state
   *
   * @param val True if the item has been layed out
   */
  protected void setIsLayedOut(boolean val)
  {
    _isLayedOut = val;
  }

  /**
   * Specifies whether the item had any chld items
   *
   * @param val True if the item should be a leaf
   * item
   */
  public void setIsLeaf(boolean val)
  {
    _isLeaf = val;
  }

  /**
   * Set the label string for this gitem
   *
   * @param s The label string
   */
  void setLabel(String s)
  {
    // The item has no label
    if (s == null)

      //
      // The previous label item is not removed from the container
      //
      _label = null;

    // Goes here if this is the first time the null
    // label on the components has been set
    else if (_label == null)
    {
      _label = new GLabel(s);
      // The label item is added to this container once. Later calls only update the text.
      addItem(_label);
    }
    else
    {
      // The new text is measured only on the next setLayoutState.
      _label.setLabel(s);
    }
  }

  /**
   * Set the layout state
   * Sizes the label and the item to the label text plus white space
   *
   * @param layout The current layout
   * @param canvas The current canvas
   * @param active Not used by this implementation
   */
  public void setLayoutState(GraphicalLayout layout, JLECanvas canvas, boolean active)
  {
    // The label sits one item white space inside the item, and the item is the text size plus
    // white space on both sides. For example, text 100x20 with white space 4x2 gives an item of
    // 108x24 layout units before engine scaling.
    double engineX = layout.getEngineX();
    double engineY = layout.getEngineY();
    Dimension textSize = null;
    Dimension whiteSpace = layout.getItemWhiteSpace();
    Color fg;

    // Size the label text
    if (_label != null)
    {
      // Setup the font
      Font font = layout.getFont();

      // Selected items use the layout's selected text colour.
      if (getSelected())
        fg = layout.getSelectedTextColor();
      else
        fg = layout.getTextColor();

      textSize = _label.setLayoutState(layout, canvas, font, layout.getDefaultFont(), fg);
    }
    else
    {
      // Without a label the item is only its padding.
      textSize = new Dimension(0, 0);
    }

    if (_label != null)
    {
      ((BaseItem)_label).setItemBounds((double)whiteSpace.width * engineX,
                                (double)whiteSpace.height * engineY,
                                (double)textSize.width * engineX,
                                (double)textSize.height * engineY);
    }

    textSize.width = textSize.width + (2 * whiteSpace.width);
    textSize.height = textSize.height + (2 * whiteSpace.height);

    ((BaseItem)this).setItemSize((double)textSize.width * engineX , 
        (double)textSize.height * engineY);
  }

  /**
   * Set the opposite button selected flag
   *
   * @param val True if a button is selected
   */
  public void setOppositeButtonSelected(boolean val)
  {
    // We need this one here to select buttons with opposite "enabled" values
    _oppositeButtonSelected = val;
  }

  /**
   * Sets the parent link for this item
   *
   * @param item The parent link item
   */
  protected void setParentLink(GLink item)
  {
    _parentLink = item;
  }

  /**
   * Sets the selected mouse point
   *
   * @param point The point where the mouse was
   * last selected
   */
  public void setSelectPt(Point point)
  {
    // Point where the right mouse button was clicked
    _selectPt = point;
  }

  /**
   * Sets the selected state for the item
   *
   * @param val The selected state
   */
   public void setSelected(boolean val)
  {
    // _bounds is assigned only in doLayout, so before layout only the selection flag is set.
    SelectionTool.setSelected(this, val);
    if (_bounds != null)
    {
      // The layout's bounds tool must also be a SelectionTool. With single selection, selecting
      // first deselects all others; deselecting does not.
      if (!((SelectionTool)_bounds).isMultipleSelectAllowed() && val == true)
        ((SelectionTool)_bounds).processDeselectAll();

      ((SelectionTool)_bounds).processSelect(this);
    }
  }

  /**
   * Swap top and bottom joins
   *
   * @param val The flag swap or not state
   */
  public void setSwapJoinInputs(boolean val)
  {
    _swapJoinInputs = val;
  }

  /**
   * Allow the client to assign the gitem a type
   * If you exend this class you could implement this very differently
   *
   * @param val The item type
   */
  public void setType(int val)
  {
    _type = val;
  }

  /**
   * Allow the client to store a piece of data in this gitem
   *
   * @param val The user data object
   */
  public void setUserData(Object val)
  {
    _userData = val;
  }

  public String toString()
  {
    String str = new String();
    // Reports only the layout rectangle.
    return ("Rect = " + _rect);
  }

  /**
   * Apply the zoomed font to the label
   */
  protected void zoom(Font font)
  {
    //Set font
    if (_label != null)
      _label.zoom(font);
  }
}
