/*
 * Measures and draws the keyed data's string form on one line. Both sizing and painting pass the
 * string through StringUtils.getDisplayString with the context; paint then lets getPaintText
 * shorten it and paintText place it by the interior alignment. Subclasses can change the source
 * text, the shortening or the drawing, such as a mnemonic underline.
 */
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Paints the string the context holds under the painter's data key, on one line.
 */
public class TextPainter extends AbstractPainter
{
  public TextPainter()
  {
    this(PaintContext.LABEL_KEY);
  }

  public TextPainter(Object paintID)
  {
    this(paintID, true);
  }

  public TextPainter(Object paintID, boolean disabledable)
  {
    _key = paintID;
    _disabledable = disabledable;
  }

  public Object getDataKey()
  {
    return _key;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Font font = context.getPaintFont();
    String text = getStringData(context);
    // Without a font the size is 0 by 0 even when there is text; with no text the width is 0 but
    // the height is still the font's.
    if (font == null)
      return new Dimension(0, 0);
    FontMetrics fm = context.getFontMetrics(font);
    int width = (text == null) ? 0 : fm.stringWidth(oracle.bali.ewt.util.StringUtils.getDisplayString(text, context));
    return new Dimension(width, fm.getHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    if (text == null)
      return;
    Font font = context.getPaintFont();
    // The font is set before reading metrics from g, so the metrics match what is drawn.
    if (font != null)
      g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    text = getPaintText(context, oracle.bali.ewt.util.StringUtils.getDisplayString(text, context), fm, width);
    Color fg = context.getPaintForeground();
    // With disabledable set, a disabled state paints gray over any foreground.
    if (_disabledable && (context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
      fg = java.awt.Color.gray;
    if (fg != null)
      g.setColor(fg);
    // Baseline: height 30, font height 16, alignment 0.5 and ascent 12 give y + 7 + 12 = y + 19.
    int textY = y + (int)((height - fm.getHeight()) * context.getInteriorAlignmentY()) + fm.getAscent();
    // -1 means no mnemonic underline.
    paintText(context, g, fm, text, x, textY, width, context.getInteriorAlignmentX(), -1);
  }

  /** The text to paint; by default the string form of the keyed data. */
  protected String getStringData(PaintContext context)
  {
    Object o = context.getPaintData(_key);
    return (o == null) ? null : o.toString();
  }

  /** The text cut to fit width; this painter does not cut. */
  protected String getPaintText(PaintContext context, String text, FontMetrics fm, int width)
  {
    return text;
  }

  /**
   * Draws one line with its baseline at y, placed by the alignment within width, underlining the
   * character at mnemonicIndex (if not -1). Returns the height used.
   */
  protected int paintText(PaintContext context, Graphics g, FontMetrics fm, String text,
                          int x, int y, int width, float alignment, int mnemonicIndex)
  {
    int textWidth = fm.stringWidth(text);
    // Example: width 100, text 60 wide and alignment 1 give x + 40.
    int textX = x + (int)((width - textWidth) * alignment);
    g.drawString(text, textX, y);
    if (mnemonicIndex >= 0 && mnemonicIndex < text.length())
    {
      int ux = textX + fm.stringWidth(text.substring(0, mnemonicIndex));
      // The underline sits one pixel below the baseline and is as wide as the mnemonic character.
      g.drawLine(ux, y + 1, ux + fm.charWidth(text.charAt(mnemonicIndex)) - 1, y + 1);
    }
    return fm.getHeight();
  }

  private final Object _key;
  private final boolean _disabledable;
}
