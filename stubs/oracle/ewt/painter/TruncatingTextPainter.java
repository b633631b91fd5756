// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): text painter that ends text too long for its box with "...".
package oracle.ewt.painter;

import java.awt.FontMetrics;
import java.awt.Graphics;

public class TruncatingTextPainter extends TextPainter
{
  public TruncatingTextPainter()
  {
  }

  public TruncatingTextPainter(Object key)
  {
    super(key);
  }

  public static String truncate(String s, FontMetrics fm, int width)
  {
    if (s == null || fm.stringWidth(s) <= width)
      return s;
    for (int n = s.length() - 1; n > 0; n--)
    {
      String t = s.substring(0, n) + "...";
      if (fm.stringWidth(t) <= width)
        return t;
    }
    return "...";
  }

  public void paint(final PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    final FontMetrics fm = g.getFontMetrics(pc.getPaintFont() != null ? pc.getPaintFont() : g.getFont());
    final String s = truncate(getStringData(pc), fm, w - 4);
    new TextPainter()
    {
      protected String getStringData(PaintContext c)
      {
        return s;
      }
    }.paint(pc, g, x, y, w, h);
  }
}
