package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.ItemUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Canvas item wrapping a lightweight LWLabel. It is not movable, resizable or selectable, so it
 * follows its owning item.
 */
class GLabel extends ComponentItem
{
  public static final int ALIGNMENT_LEFT = 1;
  /**
   * Evaluates to 0. Any other alignment is treated as explicit.
   */
  public static final int ALIGNMENT_DEFAULT = ALIGNMENT_LEFT - 1;

  // Be able to access the data without just using the label
  private String _label = null;

  private LWLabel _mlLabel = null;

  // True if an explicit alignment was given, so the layout's
  // text justification is not applied
  private boolean _noTextJustify = false;

  GLabel(String text)
  {
    // The default alignment leaves text justification to the layout.
    this(text, ALIGNMENT_DEFAULT);
  }

  /**
   * Create a label
   *
   * @param text The string text
   * @param alignment The label alignment
   */
  GLabel(String text, int alignment)
  {
    // Create a multi-line label
    super(new LWLabel(text, alignment));

    // Save the label string
    _label = text;

    // This should be a lightweight component
    _mlLabel = (LWLabel)getComponent();

    // An explicit alignment stops setLayoutState from overriding it.
    _noTextJustify = (alignment != ALIGNMENT_DEFAULT);

    // This should not be moved or resized
    BoundsTool.setMovable(this, false);
    BoundsTool.setResizable(this, false);

    // This should not be selectable
    SelectionTool.setSelectable(this, false);
  }

  /**
   * Update the label's bounds to match item's.
   */
  private void adjustItemBounds()
  {
    // Converts the item's location and size from parent coordinates to device pixels so the AWT
    // component covers the item.
    Point point = ItemUtils.parentToDevice(this,
                         ((BaseItem)this).getItemLocation());
    Dimension dim = ItemUtils.parentToDevice(this,
                      ((BaseItem)this).getItemSize());
    // Set the bounds of the component contained within this item
    ((Component)_mlLabel).setBounds(point.x, point.y, dim.width, dim.height);
  }

  // The label text - is a protocol or just used internally ???
  String getLabel()
  {
    return _label;
  }

  /**
   * Get the label text size
   *
   * @param font The font to perfrom the sizing with
   */
  protected Dimension getTextSize(Font font)
  {
    // Supports multiple lines of text - this might be done by a
    // layout manager
    FontMetrics fm = ((ComponentItem)this).getCanvas().getFontMetrics(font);
    // Each '\n' ends a line, and text after the last newline is one more line. A trailing newline
    // adds no line, consecutive newlines count empty lines, and an empty label gives 0x0. _label
    // must be non-null.
    int lineHeight = fm.getAscent() + fm.getDescent();
    int strWidth = 0;
    int end = 0;
    int start = 0;
    int maxWidth = 0;

    int totalHeight = 0;

    while ((end = _label.indexOf('\n', start)) != -1)
    {
      strWidth = fm.stringWidth(_label.substring(start, end));
      if (maxWidth < strWidth)
        maxWidth = strWidth;
      start = end + 1;
      totalHeight += lineHeight;
    }

    if (start < _label.length())
    {
      strWidth = fm.stringWidth(_label.substring(start));
      if (maxWidth < strWidth)
        maxWidth = strWidth;
      totalHeight += lineHeight;
    }

    return new Dimension(maxWidth, totalHeight);
  }

  /**
   * Paint the item. In this method, the item's coordinate space is already
   * adjusted so that it is in the same orientation as that of its parent.
   *
   * @param graphics The graphics context in which to paint the item
   * @param xform The transform in effect for the device coordinate space
   * coming into this method. this is only two-dimensional to allow for
   * quick use by the graphics object.
   * @param engineX,engineY the scaling factors for the x,y axis
   */
  public void paintItemZoomed(Graphics graphics,
                                AffineTransform xform,
                                double engineX,
                                double engineY)
  {
    // Just use the ComponentItem protected method
    super.paintItemImpl(graphics, xform);
  }

  // Input Handling - as default in component item
  // methods are handled

  // The label text - is a protocol or just used internally ???
  void setLabel(String n)
  {
    // The stored string and the displayed text change together.
    _label = n;
    _mlLabel.setText(n);
  }

  /**
   * Set the label state
   */
  protected Dimension setLayoutState(GraphicalLayout layout,
                                     JLECanvas canvas,
                                     Font stretchedFont,
                                     Font normalFont,
                                     Color fg)
  {
    // -1 means no maximum width.
    return setLayoutState(layout, canvas, stretchedFont, normalFont, fg, -1);
  }

  protected Dimension setLayoutState(GraphicalLayout layout,
                                     JLECanvas canvas,
                                     Font stretchedFont,
                                     Font normalFont,
                                     Color fg,
                                     int maximumWidth)
  {
    // Returns null when the label text is null.
    if (_label == null)

      // The label has deleted
      return null;

    // Set the component font
    ((LWComponent)_mlLabel).setFont(stretchedFont);

    if (_noTextJustify == false)
    {
      // Map the layout's text justification to the label alignment
      int justify = layout.getTextJustification();
      // Maps layout justification 2 to 1, 3 to 2 and 1 to 3; any other value maps to 0.
      if (justify == 2)
        ((LWComponent)_mlLabel).setAlignment(1);
      else if (justify == 3)
        ((LWComponent)_mlLabel).setAlignment(2);
      else if (justify == 1)
        ((LWComponent)_mlLabel).setAlignment(3);
      else
        ((LWComponent)_mlLabel).setAlignment(0);
    }

    ((LWComponent)_mlLabel).setForeground(fg);

    // Scaled height and width
    int lineHeight;
    int strWidth = 0;
    int endIndex = 0;
    int startIndex = 0;
    int maxWidth = 0;


    int totalHeight = 0;

    // Get the label texts size for the normal size font c.f. stretched font
    FontMetrics fm = canvas.getFontMetrics(normalFont);
    lineHeight = fm.getAscent() + fm.getDescent();

    // Measure each line of the label: widest line and total height
    while ((endIndex = _label.indexOf('\n', startIndex)) != -1)
    {
      strWidth = fm.stringWidth(_label.substring(startIndex, endIndex));
      if (maxWidth < strWidth)
        maxWidth = strWidth;
      startIndex = endIndex + 1;
      totalHeight += lineHeight;
    }

    if (startIndex < _label.length())
    {
      strWidth = fm.stringWidth(_label.substring(startIndex));
      if (maxWidth < strWidth)
        maxWidth = strWidth;
      totalHeight += lineHeight;
    }

    // Allow console to expand by 7%
    Dimension newSize = new Dimension((int)(maxWidth + 
                              (0.07 * maxWidth)), totalHeight);
    
    // Only the width is clamped. The layout is told that a label exceeded the maximum.
    if (maximumWidth != -1 && newSize.width > maximumWidth)
    {
      // Keep label width under max by chopping out the length of the label
      // at the max width
      newSize.width = maximumWidth;
      
      // Set that the label width has exceeded the maximum
      layout.setLabelExcMax(true);
    }
    
    return newSize;
  }


  /**
   * Set the selected color state
   */
  public void setSelectedState(Color selectedTextBackgroundColor,
                               Color selectedTextColor)
  {
    if (_label == null)

      // The label as been deleted
      return;

    // Set the foreground
    ((LWComponent)_mlLabel).setForeground(selectedTextColor);

    // Set the background
    ((LWComponent)_mlLabel).setBackground(selectedTextBackgroundColor);
  }

  /**
   * Determine whether the text in the label
   * extends beyond the bounds of the label component.
   * Assumes the same font for both.
   */
  protected boolean textClipped()
  {
    // Get the label size
    Dimension labelRect = ((LWComponent)_mlLabel).getInnerSize();
    // Compares the text width in the component's current font with the component's inner width.
    // Height is ignored.
    Dimension nodeRect = getTextSize(((LWComponent)_mlLabel).getFont());

    if (nodeRect.width > labelRect.width)
      return true;
    else
      return false;
  }

  /**
   * Should be overridden to push any transform information into the
   * item hierarchy. ItemPane will will call this method on all
   * top-level items whenever the window or viewing tranform changes.
   * In this method, The Item object should examine its surroundings
   * and determine how the aid object should respond in the context of
   * these external events.
   *
   * @param immXform The transform that will be used for the component. The
   * transform is immutable and will not be modified once applied to the
   * os object.
   * @throws TransformException Thrown if there was a problem with the item
   * or component's transform.
   */
  public void updateDeviceTransform(ImmTransform immXform)
                              throws TransformException
  {
    // Just use the ComponentItem protected method
    super.updateDeviceTransform(immXform);

    // Adjust the location and size
    adjustItemBounds();
  }

  /**
   * Changes only the font; sizes are recomputed by the next layout.
   */
  protected void zoom(Font font)
  {
    //Set font
    if (_mlLabel != null)
      ((LWComponent)_mlLabel).setFont(font);
  }
}
