// Stand-in for oracle.bali.ewt.graphics.Appearance of the Swing toolkit: how a cell looks (colors,
// fonts, justification, insets, border).
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.util.ImmInsets;

public class Appearance implements Cloneable, java.io.Serializable
{
  /** Sides, for per-side border settings. */
  public static final int TOP = 1;
  public static final int LEFT = 2;
  public static final int BOTTOM = 4;
  public static final int RIGHT = 8;
  public static final int ALL = TOP | LEFT | BOTTOM | RIGHT;

  /** Justification: horizontal 0 left, 1 center, 2 right, 3 start of the reading direction;
      vertical 0 top, 1 center, 2 bottom. */
  public static final int JUSTIFY_LEFT = 0;
  public static final int JUSTIFY_CENTER = 1;
  public static final int JUSTIFY_RIGHT = 2;
  public static final int JUSTIFY_START = 3;
  public static final int JUSTIFY_TOP = 0;
  public static final int JUSTIFY_BOTTOM = 2;

  public Appearance()
  {
  }

  public Appearance(Color background, Color foreground, Font font)
  {
    _background = background;
    _foreground = foreground;
    _font = font;
  }

  public Appearance copy()
  {
    try
    {
      return (Appearance)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }

  public Color getBackground() { return _background; }
  public void setBackground(Color c) { _background = c; }
  public Color getForeground() { return _foreground; }
  public void setForeground(Color c) { _foreground = c; }
  public Color getSelectBackground() { return _selectBackground; }
  public void setSelectBackground(Color c) { _selectBackground = c; }
  public Color getSelectForeground() { return _selectForeground; }
  public void setSelectForeground(Color c) { _selectForeground = c; }
  public Font getFont() { return _font; }
  public void setFont(Font f) { _font = f; }
  public Font getSelectFont() { return _selectFont; }
  public void setSelectFont(Font f) { _selectFont = f; }
  public ImmInsets getInsets() { return _insets; }
  public void setInsets(ImmInsets insets) { _insets = insets; }
  public BorderPainter getBorderPainter() { return _border; }
  public void setBorderPainter(BorderPainter border) { _border = border; }
  public int getHorizontalJustify() { return _hJustify; }
  public void setHorizontalJustify(int j) { _hJustify = j; }
  public int getVerticalJustify() { return _vJustify; }
  public void setVerticalJustify(int j) { _vJustify = j; }
  public int getReadingDirection() { return _readingDirection; }
  public void setReadingDirection(int d) { _readingDirection = d; }

  /** Horizontal alignment 0..1 for painting, 3 (start) resolved by the reading direction. */
  public float getAlignmentX()
  {
    switch (_hJustify)
    {
      case JUSTIFY_CENTER: return 0.5f;
      case JUSTIFY_RIGHT: return 1f;
      case JUSTIFY_START: return (_readingDirection == 2) ? 1f : 0f;
      default: return 0f;
    }
  }

  public float getAlignmentY()
  {
    return (_vJustify == JUSTIFY_CENTER) ? 0.5f : (_vJustify == JUSTIFY_BOTTOM) ? 1f : 0f;
  }

  private Color _background;
  private Color _foreground;
  private Color _selectBackground;
  private Color _selectForeground;
  private Font _font;
  private Font _selectFont;
  private ImmInsets _insets = new ImmInsets(1, 2, 1, 2);
  private BorderPainter _border;
  private int _hJustify = JUSTIFY_START;
  private int _vJustify = JUSTIFY_CENTER;
  private int _readingDirection = 1;
}
