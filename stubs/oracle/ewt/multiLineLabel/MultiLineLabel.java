// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): label showing text wrapped over several lines.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), "");
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = text;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    revalidate();
  }

  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = wrapper;
    revalidate();
  }

  /** Width/height ratio wished for the preferred size; 0 wraps only at line breaks. */
  public void setPreferredAspectRatio(float ratio)
  {
    _ratio = ratio;
    revalidate();
  }

  public float getPreferredAspectRatio()
  {
    return _ratio;
  }

  /** Wraps at width (pixels) instead of the aspect ratio, unless wrapping is locked. */
  public void setWrapWidth(int width)
  {
    _wrapWidth = width;
    if (!_locked)
      revalidate();
  }

  public int getWrapWidth()
  {
    return _wrapWidth;
  }

  /** While locked the text keeps its current wrapping (the preferred size stays). */
  public void setWrappingLocked(boolean locked)
  {
    if (locked == _locked)
      return;
    _locked = locked;
    if (locked)
      _lockedSize = getPreferredSize();
    else
      _lockedSize = null;
  }

  protected Object getPaintData(Object key)
  {
    return _text;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    if (_locked && _lockedSize != null)
      return new Dimension(_lockedSize);
    FontMetrics fm = getFontMetrics(getPaintContext().getPaintFont());
    int width = 0;
    if (_wrapWidth > 0)
      width = _wrapWidth;
    else if (_ratio > 0 && _text != null)
    {
      // area of the text on one line, shaped to the ratio
      double area = (double)fm.stringWidth(_text) * fm.getHeight();
      width = (int)Math.sqrt(area * _ratio);
    }
    String[] lines = _wrapper.wrapText(_text, fm, width);
    int w = 0;
    for (int i = 0; i < lines.length; i++)
      w = Math.max(w, fm.stringWidth(lines[i]));
    Insets in = getInsets();
    return new Dimension(w + 4 + in.left + in.right, lines.length * fm.getHeight() + in.top + in.bottom);
  }

  /** Not squeezed below the size of its wrapped text. */
  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    g.setFont(getPaintContext().getPaintFont());
    g.setColor(getPaintContext().getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    String[] lines = _wrapper.wrapText(_text, fm, w - 4);
    for (int i = 0; i < lines.length; i++)
    {
      int sw = fm.stringWidth(lines[i]);
      int tx = x + 2;
      if (getAlignment() == TextPainter.ALIGN_CENTER)
        tx = x + (w - sw) / 2;
      else if (getAlignment() == TextPainter.ALIGN_END)
        tx = x + w - sw - 2;
      g.drawString(lines[i], tx, y + i * fm.getHeight() + fm.getAscent());
    }
  }

  private TextWrapper _wrapper;
  private String _text;
  private float _ratio = 1.6f;
  private int _wrapWidth;
  private boolean _locked;
  private Dimension _lockedSize;
}
