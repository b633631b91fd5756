/*
 * Draws the fixed sample "AaBbYyZz" in the font pane's current font and settings. Each setter
 * stores one value and repaints. paintInterior fills the background and optionally frames it, then
 * positions the text from the alignment and baseline settings before adding underline,
 * strikethrough and a guide line. Until a font is set, only the background and border are drawn.
 */
package oracle.ewt.font;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Sample text shown in the font pane with the chosen font, style, baseline, alignment and
 * colours.
 */
class FontPreviewArea extends LWComponent
{
  FontPreviewArea()
  {
    setPreferredSize(new Dimension(200, 60));
  }

  void setCurrentFont(Font f)
  {
    _font = f;
    repaint();
  }

  void setFontStyle(int style)
  {
    _style = style;
    repaint();
  }

  void setFontBaselineStyle(int baseline)
  {
    _baseline = baseline;
    repaint();
  }

  void setFontHorizontalAlignment(int a)
  {
    _hAlign = a;
    repaint();
  }

  void setFontVerticalAlignment(int a)
  {
    _vAlign = a;
    repaint();
  }

  Color getFontColor()
  {
    return _color;
  }

  void setFontColor(Color c)
  {
    _color = c;
    repaint();
  }

  Color getFontBackgroundColor()
  {
    return _background;
  }

  void setFontBackgroundColor(Color c)
  {
    _background = c;
    repaint();
  }

  Color getFontBorderColor()
  {
    return _borderColor;
  }

  void setFontBorderColor(Color c)
  {
    _borderColor = c;
    repaint();
  }

  /** Whether the baseline is drawn under the sample (shown with super/subscript). */
  void setBaselineVisible(boolean b)
  {
    _baselineVisible = b;
    repaint();
  }

  void setFontBorderVisible(boolean b)
  {
    _borderVisible = b;
    repaint();
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(_background);
    g.fillRect(x, y, w, h);
    if (_borderVisible)
    {
      g.setColor(_borderColor);
      g.drawRect(x, y, w - 1, h - 1);
    }
    if (_font == null)
      return;
    Font f = _font;
    if (_baseline != FontPane.BASELINE_STYLE_REGULAR)
      f = f.deriveFont(f.getSize2D() * 0.7f);
    g.setFont(f);
    // A disabled preview draws in gray, whatever colour was chosen.
    g.setColor(isEnabled() ? _color : Color.gray);
    FontMetrics fm = g.getFontMetrics();
    String s = "AaBbYyZz";
    int sw = fm.stringWidth(s);
    // Alignment 1 centres, 2 right-aligns with a 4-pixel margin, and anything else left-aligns at
    // 4 pixels. With w = 200 and sw = 80, centring starts the text at x + 60.
    int tx = (_hAlign == 1) ? x + (w - sw) / 2 : (_hAlign == 2) ? x + w - sw - 4 : x + 4;
    // Vertical 0 puts the text at the top and 2 at the bottom; anything else, including the
    // default 1, centres the line height.
    int ty = (_vAlign == 0) ? y + fm.getAscent() + 2 : (_vAlign == 2) ? y + h - fm.getDescent() - 2
             : y + (h - fm.getHeight()) / 2 + fm.getAscent();
    // Superscript raises the baseline by half the ascent and subscript lowers it by a third, both
    // measured with the reduced font.
    if (_baseline == FontPane.BASELINE_STYLE_SUPERSCRIPT)
      ty -= fm.getAscent() / 2;
    else if (_baseline == FontPane.BASELINE_STYLE_SUBSCRIPT)
      ty += fm.getAscent() / 3;
    g.drawString(s, tx, ty);
    if (_baselineVisible)
    {
      // The guide line stays at the centred regular baseline whatever the vertical alignment, so
      // the shift of superscript and subscript shows against it.
      int by = y + (h - fm.getHeight()) / 2 + fm.getAscent();
      g.setColor(Color.lightGray);
      g.drawLine(x + 2, by, x + w - 3, by);
      g.setColor(isEnabled() ? _color : Color.gray);
    }
    if ((_style & FontPane.STYLE_UNDERLINE) != 0)
      g.drawLine(tx, ty + 1, tx + sw, ty + 1);
    if ((_style & FontPane.STYLE_STRIKETHROUGH) != 0)
      g.drawLine(tx, ty - fm.getAscent() / 3, tx + sw, ty - fm.getAscent() / 3);
  }

  private Font _font;
  private int _style, _baseline = FontPane.BASELINE_STYLE_REGULAR, _hAlign, _vAlign = 1;
  private Color _color = Color.black, _background = Color.white, _borderColor = Color.black;
  private boolean _borderVisible, _baselineVisible;
}
