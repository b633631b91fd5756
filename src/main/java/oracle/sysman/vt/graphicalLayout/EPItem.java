/*
 * Builds one node of a graphical layout out of child items: a main image with an optional badge
 * nested inside it, a text label, up to NUM_SCRIPTS small script labels around the image, an
 * expand/collapse image and an outline background. Setters create child items on first use, add
 * them to this item and mark most of them non-selectable, so a click selects the whole node.
 * setLayoutState, given an EPLayout, measures each child in pixels, adds up the node size for the
 * layout direction, places the children, then writes sizes and positions back in engine units. The
 * layout's selection listener calls setSelectedState to recolour the image and label, and
 * EPItemBackground draws a border when outlining is on.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.graphics.ImageUtils;

/**
 * A compound layout item whose parts are child items added with addItem, so their locations are
 * relative to this item's origin.
 */
public class EPItem extends GItem
{
  /**
   * Main image child, or null when there is no image; the badge is nested inside this item rather
   * than in the EPItem.
   */
  private ImageItem _imageItem = null;
  /**
   * Created in setLayoutState the first time the node is both expandable and a parent; later
   * layouts only swap its image.
   */
  private ImageItem _expandItem = null;
  /**
   * Created on the first outlined layout; it always covers the full node bounds.
   */
  private  EPItemBackground _itemBackground = null;
  /**
   * Child of _imageItem, so its location is relative to the image's top-left corner.
   */
  private ImageItem _badgeItem = null;
  private boolean _isOutlined = false;
  private boolean _changed = false;

  /**
   * Indexed by UPPER_LEFT..LOWER_RIGHT; allocated on the first setScript call, with null entries
   * for corners that have no script.
   */
  private GLabel [] _scriptLabels = null;

  public EPItem()
  {
    super();
    // The node itself is selectable, while the children added later are made non-selectable
    // (except the expand image), so a click on them selects this node.
    SelectionTool.setSelectable(this, true);
  }

  public EPItem(String imageName, String labelText, int type, Object userData)
  {
    this();
    setImage(imageName);
    setLabel(labelText);
    setType(type);
    setUserData(userData);
  }

  public Image getBadgeImage()
  {
    if (_badgeItem == null)
      return null;
    return _badgeItem.getImage();
  }

  public Image getImage()
  {
    if (_imageItem == null)
      return null;
    return _imageItem.getImage();
  }

  /**
   * Get the "changed from prior" state.
   * @return  True if this item has changed from prior
   * @see #setIsChanged(boolean)
   *      EPItem.setIsChanged
   */
  public boolean getIsChanged()
  {
    return _changed;
  }

  /**
   * Get the "outlined" state.
   * @return  True if this item is drawn with a border
   * @see #setIsOutlined(boolean)
   *      EPItem.setIsOutlined
   */
  public boolean getIsOutlined()
  {
    return _isOutlined;
  }

  public String getLabel()
  {
    return (_label == null) ? null : _label.getLabel();
  }

  /**
   * Returns null when no scripts exist, when schemaId is NUM_SCRIPTS or above, or when that corner
   * has no script.
   */
  public String getScript(int schemaId)
  {
    if (_scriptLabels == null)
      return null;
    if (schemaId >= EPLayout. NUM_SCRIPTS)
      return null;
    if (_scriptLabels [schemaId] == null)
      return null;
    return _scriptLabels [schemaId].getLabel();
  }

  public Color getScriptForeground(int schemaId)
  {
    if (_scriptLabels == null)
      return null;
    if (schemaId >= EPLayout. NUM_SCRIPTS)
      return null;
    if (_scriptLabels [schemaId] == null)
      return null;
    // The colour comes from the label's component, not from the layout's script colour table.
    return _scriptLabels [schemaId].getComponent().getForeground();
  }

  /**
   * The expand/collapse image is used only when the node is both expandable and has children.
   */
  private boolean getUseExpandImages()
  {
    return  getIsExpandable() && getIsParent();
  }

  /**
   * Removes the old image child together with its badge before adding the new one, so the badge
   * never outlives its image; a null image just clears the reference.
   */
  public void setImage(Image image)
  {
    if (_imageItem != null)
    {
      if (_badgeItem != null)
      {
        _imageItem.removeItem(_badgeItem);
        _badgeItem = null;
      }
      removeItem(_imageItem);
    }
    if (image != null)
    {
      _imageItem = new ImageItem(image);
      addItem(_imageItem);
      SelectionTool.setSelectable(_imageItem, false);
    }
    else
      _imageItem = null;
  }

  /**
   * The badge is attached only when both images are non-null; setImage(image) has already removed
   * any previous badge.
   */
  public void setImage(Image image, Image badgeImage)
  {
    setImage(image);
    if (_imageItem != null && badgeImage != null)
    {
      _badgeItem = new ImageItem(badgeImage);

      SelectionTool. setSelectable(_badgeItem, false);
      // The badge keeps its natural size and cannot be resized with the bounds tool.
      BoundsTool.setResizable(_badgeItem, false);
      _imageItem.addItem(_badgeItem);
    }
    else
      _badgeItem = null;
  }

  /**
   * The image is looked up as a resource relative to this class; a null name clears the image.
   */
  public void setImage(String imageName)
  {
    Image image = null;

    if (imageName != null)
    {
      image = ImageUtils.getImageResource(getClass(), imageName);
      ImageUtils.loadImage(image);
    }
    setImage(image);
  }

  /**
   * Set "changed from prior" state.
   * @param   changed True if this item has changed from prior
   * @see #getIsChanged()
   *      EPItem.getIsChanged
   */
  public void setIsChanged(boolean changed)
  {
    _changed = changed;
  }

  /**
   * Set "outlined" state.
   * @param   outlined   True if the item is to be drawn with a border
   * @see #getIsOutlined()
   *      EPItem.getIsOutlined
   */
  public void setIsOutlined(boolean outlined)
  {
    _isOutlined = outlined;
  }

  /**
   * An existing label is reused and only its text changes; the first non-null text creates the
   * label child and adds it.
   */
  public void setLabel(String labelText)
  {
    if (labelText == null)
      _label = null;
    else
    {
      if (_label == null)
      {
        _label = new GLabel(labelText);
        addItem(_label);
        SelectionTool.setSelectable(_label, false);
      }
      else
        _label.setLabel(labelText);
    }
  }


  /**
   * Sizes are computed in device pixels and converted to engine units only at the end, so every
   * intermediate value below is in pixels.
   */
  public void setLayoutState(GraphicalLayout layout, JLECanvas canvas,
                             boolean isZoom)
  {
    // The cast requires the layout to be an EPLayout.
    EPLayout layout2 = ((EPLayout)layout);

    // white space around image in pixels
    Dimension whiteSpace = layout2.getItemWhiteSpace();

    layout2.getItemDim();

    //  device differential
    double engineX = layout2.getEngineX();
    double engineY = layout2.getEngineY();

    // initialize image and size
    Dimension imageDim = null;
    if (_imageItem != null)
    {
      Dimension2D size = _imageItem.getItemSize();
      double w = size.getWidth()/engineX;
      double h = size.getHeight()/engineY;
      // The cast truncates fractional pixels, for example 31.9 becomes 31.
      imageDim = new Dimension((int)w, (int)h);
    }

    // initialize badge and size
    Dimension badgeDim = null;
    if (_badgeItem != null)
    {
      Dimension2D size = _badgeItem.getItemSize();
      double w = size.getWidth()/engineX;
      double h = size.getHeight()/engineY;
      badgeDim = new Dimension((int)w, (int)h);
    }

    // initialize expand image & size
    Dimension expandDim = null;
    if (getUseExpandImages())
    {
      Image expandImage = null;
      // While the children are expanded the collapse image is shown; otherwise the expand image is
      // shown.
      if (getExpandChildren())
        expandImage = layout2.getCollapseImage();
      else
        expandImage = layout2.getExpandImage();
      if (_expandItem == null)
      {
        _expandItem = new ImageItem(expandImage);
        BoundsTool.setResizable(_expandItem, false);
        // Unlike the other children this one stays selectable, so the layout's itemSelecting
        // handler receives the click on it as an ImageItem, cancels the selection and toggles
        // expansion.
        SelectionTool.setSelectable(_expandItem, true);
        addItem(_expandItem);
      }
      else
      {
        _expandItem.setImage(expandImage);
      }
      Dimension2D size = _expandItem.getItemSize();
      double w = size.getWidth()/engineX;
      double h = size.getHeight()/engineY;
      expandDim = new Dimension((int)w, (int)h);
    }

    // background
    if (getIsOutlined())
    {
      // The background is created on the first outlined layout and kept. Turning the outline off
      // only stops it drawing the border, and turning it on again draws it again.
      if (_itemBackground == null)
      {
        _itemBackground = new EPItemBackground(this);
        addItem(_itemBackground);
        SelectionTool.setSelectable(_itemBackground, false);
      }
      _itemBackground.setLayoutState(true);
    }
    else if (_itemBackground != null)
      _itemBackground.setLayoutState(false);
    // The changed colour is used only when the layout shows changes and this node is marked
    // changed.
    if (layout2.getShowChanges() && getIsChanged())
      setBackground(layout2.getChangedItemColor());
    else
      setBackground(layout2.getItemColor());

    // initialize font and foreground color
    Font font = layout2.getFont();
    Color foreground;
    // Text colour follows the node's current selection state.
    if (getSelected())
      foreground = layout2.getSelectedTextColor();
    else
      foreground = layout2.getTextColor();

    Dimension labelDim = null;
    if (_label != null)
    {
      // The label is laid out with a width cap of getMaxLabelWidth and returns its resulting size.
      labelDim = _label.setLayoutState(layout2, canvas,
                                       font, layout2.getDefaultFont(),
                                       foreground,
                                       layout2.getMaxLabelWidth());
    }

    //  determine the widest script label
    int scriptDim = 0;
    // scriptDims is allocated only when at least one script was ever set; empty corners get a 0x0
    // size so later width checks stay valid.
    Dimension [] scriptDims = null;
    if (_scriptLabels != null)
      scriptDims = new Dimension[EPLayout. NUM_SCRIPTS];
    if (_scriptLabels != null)
    {
      // From here on the font variable holds the script font; the main font has already been
      // passed to the label.
      font = layout2.getScriptFont();
      for (int i = 0; i < EPLayout. NUM_SCRIPTS; i++)
      {
        if (_scriptLabels [i] != null)
        {
          foreground = layout2.getScriptColor(i);
          scriptDims [i] =
           _scriptLabels [i].setLayoutState(layout2, canvas,
                                            font,
                                            layout2.getDefaultScriptFont(),
                                            foreground);
          // Only the widest script counts, and it is reserved on both sides of the image so the
          // image stays centred.
          if (scriptDims [i].width > scriptDim)
            scriptDim = scriptDims [i].width;
        }
        else
          scriptDims [i] = new Dimension(0, 0);
      }
    }

    // determine dimensions based on direction of the layout.
    Dimension dimension = new Dimension(0, 0);
    int layoutDirection = layout2.getLayoutDirection();
    // Direction 1 puts the expand image in a column beside the image and label; any other value
    // stacks it vertically with them.
    if (layoutDirection == 1)
    {
      if (imageDim != null)
      {
        int w = whiteSpace.height + imageDim.height;
        dimension.height += w;
        w = whiteSpace.width + imageDim.width;
        dimension.width += w;
      }
      if (scriptDims != null)
      {
        // Room for the script columns on both sides, for example script spacing 4, widest script
        // 20 and whiteSpace.width 6 give 4*2 + 20*2 + 6 = 54 pixels.
        int w = layout2.getScriptWhiteSpace().width*2 +
                scriptDim*2 + whiteSpace.width;
        dimension.width += w;
      }
      if (labelDim != null)
      {
        dimension.height += whiteSpace.height + labelDim.height;
        // The label can only widen the node, never narrow it.
        if (dimension.width < whiteSpace.width + labelDim.width)
          dimension.width = whiteSpace.width + labelDim.width;
      }
      dimension.height += whiteSpace.height;
      if (expandDim != null)
      {
       // The node is at least tall enough to hold the expand image plus a margin above and below.
       if (dimension.height < 2*whiteSpace.width + expandDim.height)
          dimension.height = 2*whiteSpace.width + expandDim.height;
        dimension.width += expandDim.width + whiteSpace.width;
      }
      dimension.width += whiteSpace.width;
    }
    else
    {
      if (imageDim != null)
      {
        int w = whiteSpace.height + imageDim.height;
        dimension.height += w;
        w = whiteSpace.width + imageDim.width;
        dimension.width += w;
      }
      if (scriptDims != null)
      {
        int w = layout2.getScriptWhiteSpace().width*2 +
             scriptDim*2 + whiteSpace.width;
        dimension.width += w;
      }
      if (labelDim != null)
      {
        dimension.height += whiteSpace.height + labelDim.height;
        if (dimension.width < whiteSpace.width + labelDim.width)
          dimension.width = whiteSpace.width + labelDim.width;
      }
      if (expandDim != null)
      {
        dimension.height += whiteSpace.width + expandDim.height;
        if (dimension.width < expandDim.width + whiteSpace.width)
         dimension.width += expandDim.width + whiteSpace.width;
      }
      dimension.height += whiteSpace.height;
      dimension.width += whiteSpace.width;
    }
    //  Round the dimensions up to even values.
    if (dimension.width %2 != 0)
      dimension.width += 1;
    if (dimension.height %2 != 0)
      dimension.height += 1;

    Point imagePoint = (imageDim == null) ? null : new Point(0, 0);
    Point labelPoint = (labelDim == null) ? null : new Point(0, 0);
    Point expandPoint = (expandDim == null) ? null : new Point(0, 0);
    Point [] scriptPoints = null;
    if (scriptDims != null)
      scriptPoints = new Point[EPLayout. NUM_SCRIPTS];
    // The badge goes at the image's top-right corner; for example an image 32 wide with a badge 10
    // wide gives x = 22, y = 0.
    Point badgePoint = null; //always in upper right-hand corner

    // Script height comes from the unzoomed default script font and is used to align the lower
    // scripts with the image's bottom edge.
    FontMetrics fm = canvas.getFontMetrics
                     (layout2. getDefaultScriptFont());
    int scriptHeight = fm.getAscent() + fm.getDescent();
    int scriptDx = layout2.getScriptWhiteSpace().width;
    // altMaxX is the left offset of the content when the expand image sits on the left, and
    // altMaxY is the running bottom edge of elements already placed.
    int altMaxX = 0;
    int altMaxY = 0;
    // In direction 1 the expand column is later subtracted from this, so image and label centre
    // within what remains.
    int availableWidth = dimension.width;
    if (layoutDirection == 1)
    {
      if (expandPoint != null)
      {
        // Orientation 2 places the expand image at the left edge; any other orientation places it
        // at the right edge.
        if (layout2.getLayoutOrientation() == 2)
        {
          expandPoint.x = whiteSpace.width;
          altMaxX = expandPoint.x + expandDim.width;
        }
        else
        {
          expandPoint.x =
           dimension.width - expandDim.width - whiteSpace.width;
        }
        // The expand image is centred vertically in the node.
        expandPoint.y = (dimension.height - expandDim.height)/2;
        availableWidth = availableWidth - (whiteSpace.width + expandDim.width);
      }
      if (imagePoint != null)
      {
        imagePoint.y = whiteSpace.height;
        altMaxY = imagePoint.y + imageDim.height;
        // The image is centred in the remaining width, for example altMaxX 0, availableWidth 80
        // and image width 32 give x = 24.
        imagePoint.x = altMaxX + (availableWidth - imageDim.width)/2;
        if (badgeDim != null)
          badgePoint = new Point(imageDim.width - badgeDim.width, 0);
      }
      // Scripts flank the image. Left scripts end scriptDx before the image and right scripts
      // start scriptDx after it, upper scripts align with the image top, and lower scripts end at
      // the image bottom.
      if (_scriptLabels != null && scriptPoints != null)
      {
        if (_scriptLabels [EPLayout. UPPER_LEFT] != null &&
         scriptDims [EPLayout. UPPER_LEFT] != null)
        {
          // For example image x 30, scriptDx 4 and script width 20 place the upper-left script at
          // x = 6.
          scriptPoints [EPLayout. UPPER_LEFT] =
           new Point(imagePoint.x - scriptDx -
                     scriptDims[EPLayout. UPPER_LEFT].width,
                     imagePoint.y);
        }
        if (_scriptLabels [EPLayout. LOWER_LEFT] != null &&
         scriptDims [EPLayout. LOWER_LEFT] != null)
        {
          scriptPoints [EPLayout. LOWER_LEFT] =
           new Point(imagePoint.x - scriptDx -
                     scriptDims[EPLayout. LOWER_LEFT].width,
                     imagePoint.y + imageDim.height - scriptHeight);
        }
        if (_scriptLabels [EPLayout. UPPER_RIGHT] != null &&
         scriptDims [EPLayout. UPPER_RIGHT] != null)
        {
          scriptPoints [EPLayout. UPPER_RIGHT] =
           new Point(imagePoint.x + imageDim.width + scriptDx,
                     imagePoint.y);
        }
        if (_scriptLabels [EPLayout. LOWER_RIGHT] != null &&
         scriptDims [EPLayout. LOWER_RIGHT] != null)
        {
          scriptPoints [EPLayout. LOWER_RIGHT] =
           new Point(imagePoint.x + imageDim.width + scriptDx,
                     imagePoint.y + imageDim.height - scriptHeight);
        }
      }
      if (labelPoint != null)
      {
        // The label goes one margin below the image and is centred in the same width as the image.
        labelPoint.y = altMaxY + whiteSpace.height;
        labelPoint.x = altMaxX + (availableWidth-labelDim.width)/2;
      }
    }
    else
    {
      // With layout orientation 2 the expand image sits above the
      // image, so 'altMaxY' must be adjusted accordingly.
      if (layout2.getLayoutOrientation() == 2 && expandPoint != null)
        {
          // Centred horizontally; the image and label below start after altMaxY.
          expandPoint.x = (dimension.width - expandDim.width)/2;
          expandPoint.y = whiteSpace.height;
          altMaxY = expandPoint.y + expandDim.height;
        }
      if (imagePoint != null)
      {
        // The image starts one margin below whatever was placed last, or one margin from the top
        // when nothing was.
        imagePoint.y = altMaxY + whiteSpace.height;
        altMaxY = imagePoint.y + imageDim.height;
        imagePoint.x = (dimension.width - imageDim.width)/2;
        if (badgeDim != null)
          badgePoint = new Point(imageDim.width - badgeDim.width, 0);
      }
      if (_scriptLabels != null && scriptPoints != null)
      {
        if (_scriptLabels [EPLayout. UPPER_LEFT] != null &&
         scriptDims [EPLayout. UPPER_LEFT] != null)
        {
          scriptPoints [EPLayout. UPPER_LEFT] =
           new Point(imagePoint.x - scriptDx -
                     scriptDims[EPLayout. UPPER_LEFT].width,
                     imagePoint.y);
        }
        if (_scriptLabels [EPLayout. LOWER_LEFT] != null &&
         scriptDims [EPLayout. LOWER_LEFT] != null)
        {
          scriptPoints [EPLayout. LOWER_LEFT] =
           new Point(imagePoint.x - scriptDx -
                     scriptDims[EPLayout. LOWER_LEFT].width,
                     imagePoint.y + imageDim.height - scriptHeight);
        }
        if (_scriptLabels [EPLayout. UPPER_RIGHT] != null &&
         scriptDims [EPLayout. UPPER_RIGHT] != null)
        {
          scriptPoints [EPLayout. UPPER_RIGHT] =
           new Point(imagePoint.x + imageDim.width + scriptDx,
                     imagePoint.y);
        }
        if (_scriptLabels [EPLayout. LOWER_RIGHT] != null &&
         scriptDims [EPLayout. LOWER_RIGHT] != null)
        {
          scriptPoints [EPLayout. LOWER_RIGHT] =
           new Point(imagePoint.x + imageDim.width + scriptDx,
                     imagePoint.y + imageDim.height - scriptHeight);
        }
      }
      if (labelPoint != null)
      {
        labelPoint.y = altMaxY + whiteSpace.height;
        altMaxY = labelPoint.y + labelDim.height;
        labelPoint.x = (dimension.width - labelDim.width)/2;
      }
      // For any orientation other than 2 the expand image goes one margin below the label.
      if (layout2.getLayoutOrientation() != 2 && expandPoint != null)
        {
          expandPoint.x = (dimension.width - expandDim.width)/2;
          expandPoint.y = altMaxY + whiteSpace.height;
        }
    }

    // Pixel sizes and positions are multiplied back by the engine factors before being applied.
    setItemSize(dimension.width*engineX,
     dimension.height*engineY);
    if (imagePoint != null)
      _imageItem. setItemLocation(imagePoint.x*engineX,
                                    imagePoint.y*engineY);
    // The badge location is relative to the image item, since the badge is its child.
    if (badgePoint != null)
      _badgeItem.setItemLocation(badgePoint.x*engineX,
                                   badgePoint.y*engineY);
    if (scriptPoints != null)
    {
      for (int i = 0 ; i < EPLayout. NUM_SCRIPTS ; i++)
      {
        if (_scriptLabels [i] != null && scriptDims [i] != null &&
          scriptPoints [i] != null)
        {
          _scriptLabels [i].setItemBounds(scriptPoints [i].x*engineX,
                                            scriptPoints [i].y*engineY,
                                            scriptDims [i].width*engineX,
                                            scriptDims [i].height*engineY);
        }
      }
    }
    if (labelPoint != null)
      _label.setItemBounds(labelPoint.x*engineX, labelPoint.y*engineY,
                             labelDim.width*engineX, labelDim.height*engineY);
    if (expandPoint != null)
      _expandItem.setItemLocation(expandPoint.x*engineX,
                                    expandPoint.y*engineY);
    // The background's bounds are updated on every layout even when outlining is off, so turning
    // it back on needs no resize.
    if (_itemBackground != null)
      _itemBackground.setItemBounds(0, 0, dimension.width*engineX,
                                      dimension.height*engineY);
  }

  /**
   * An out-of-range id or null text is ignored, so null does not remove an existing script.
   */
  public void setScript(String labelText, int schemaId)
  {
    if (schemaId >= EPLayout. NUM_SCRIPTS || labelText == null)
      return;
    if (_scriptLabels == null)
      _scriptLabels = new GLabel[EPLayout. NUM_SCRIPTS];
    if (_scriptLabels [schemaId] == null)
    {
      _scriptLabels [schemaId] = new GLabel(labelText);
      addItem(_scriptLabels [schemaId]);
      SelectionTool.setSelectable(_scriptLabels [schemaId], false);
    }
    else
    {
      _scriptLabels [schemaId].setLabel(labelText);
    }
  }

  /**
   * Called by the layout's selection listener. Selecting applies the selected colours; deselecting
   * restores the changed or normal colour using the same rule as setLayoutState, and the
   * background goes on the image item.
   */
  public void setSelectedState(EPLayout layout, boolean state)
  {
    Color backColor, foreColor;
    if (state)
    {
      backColor = layout.getSelectedItemColor();
      _imageItem.setBackground(backColor);
      foreColor = layout.getSelectedTextColor();
      if (_label != null)
        _label.setSelectedState(backColor, foreColor);
    }
    else
    {

      if (layout.getShowChanges() && getIsChanged())
        backColor = layout.getChangedItemColor();
      else
        backColor = layout.getItemColor();
      _imageItem.setBackground(backColor);
      foreColor = layout.getTextColor();
      if (_label != null)
        _label.setSelectedState(backColor, foreColor);
    }
  }

  public String toString()
  {
    String s = new String();
    // Combines the label text with the bounds from getRect, for example "Label = db1, Rect = ...".
    s = "Label = " + getLabel() + ", Rect = " + getRect();
    return s;
  }

  /**
   * The main font zooms through the superclass; each script label present is given the separate
   * script font.
   */
  protected void zoom(Font font, Font scriptFont)
  {
    super.zoom(font);
    if (_scriptLabels != null)
    {
      for (int i = 0; i < EPLayout. NUM_SCRIPTS; i++)
      {
        if (_scriptLabels [i] != null)
          _scriptLabels [i].zoom(scriptFont);
      }
    }
  }

  /**
   * Fills the whole node and paints only a black border while its flag is set; otherwise it paints
   * nothing.
   */
  static class EPItemBackground
   extends BaseItem
  {
    final private EPItem _epItem;
    private boolean _outlineFlag;

    EPItemBackground(EPItem epItem)
    {
      super();
      _epItem = epItem;
      _outlineFlag = false;
    }

    public void paintItemImpl(Graphics g, AffineTransform at)
    {
      // Get widget bounds in device space.
      if (_outlineFlag)
      {
        // The border is drawn from the item's bounds mapped into device space by the transform.
        Rectangle dr = getDeviceRect(at);
        int x = dr.x;
        int y = dr.y;
        int width = dr.width;
        int height = dr.height;

        // Saving the colour lets the border be drawn in black without changing the colour later
        // painting uses.
        Color c = g.getColor();

        g.setColor(Color.black);
        // Inset by one pixel, so a device rect of 0,0,100,50 draws drawRect(1,1,98,48) and the
        // border stays inside the bounds.
        g.drawRect(x+1, y+1, width-2, height-2);

        // Restore the color for future drawing.
        g.setColor(c);
      }
    }

    /**
     * The scale arguments are ignored, and the zoomed paint is the same as the normal paint.
     */
    public void paintItemZoomed(Graphics g, AffineTransform at,
                                double toDevice_scale_x, double toDevice_scale_y)
    {
      paintItemImpl(g, at);
    }


    /**
     * The flag takes effect at the next repaint; the item is not repainted here.
     */
    public void setLayoutState(boolean outlineFlag)
    {
      _outlineFlag = outlineFlag;
    }
  }
}
