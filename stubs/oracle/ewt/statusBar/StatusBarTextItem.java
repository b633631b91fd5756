// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a text field of a status bar.
package oracle.ewt.statusBar;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.SeparatorBorderPainter;

public class StatusBarTextItem extends LWLabel
{
  public StatusBarTextItem(String text)
  {
    this(text, 0, true);
  }

  /** size: width in characters (0: as the text); fill: takes the spare width. */
  public StatusBarTextItem(String text, int size, boolean fill)
  {
    super(text);
    _size = size;
    _fill = fill;
    setBorderPainter(new SeparatorBorderPainter(null, 1, false, 15));
  }

  public boolean isFill()
  {
    return _fill;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    if (_size > 0)
      d.width = _size * getFontMetrics(getPaintContext().getPaintFont()).charWidth('m');
    return d;
  }

  private int _size;
  private boolean _fill;
}
