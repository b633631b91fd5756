// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a tool tip value, the area it belongs to and how it is shown.
package oracle.ewt.popup;

import java.awt.Rectangle;

public class ToolTipSite
{
  public ToolTipSite(Object value, Rectangle bounds)
  {
    this(value, bounds, null, LabelToolTip.getToolTip());
  }

  public ToolTipSite(Object value, Rectangle bounds, int[] alignments, ToolTip tip)
  {
    _value = value;
    _bounds = bounds;
    _alignments = alignments;
    _tip = (tip != null) ? tip : LabelToolTip.getToolTip();
  }

  public Object getValue()
  {
    return _value;
  }

  public Rectangle getBounds()
  {
    return _bounds;
  }

  public int[] getAlignments()
  {
    return _alignments;
  }

  public ToolTip getToolTip()
  {
    return _tip;
  }

  private Object _value;
  private Rectangle _bounds;
  private int[] _alignments;
  private ToolTip _tip;
}
