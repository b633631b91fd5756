// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints the context's data as one line of text.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class TextPainter extends AbstractPainter
{
  /** Alignments: 0 default and 1 start (left), 2 end (right), 3 centred. */
  public static final int ALIGN_START = 1;
  public static final int ALIGN_END = 2;
  public static final int ALIGN_CENTER = 3;

  private Object _key;

  public TextPainter()
  {
    this(null);
  }

  public TextPainter(Object key)
  {
    _key = key;
  }

  protected Object getData(PaintContext pc)
  {
    return (pc == null) ? null : pc.getPaintData(_key);
  }

  protected String getStringData(PaintContext pc)
  {
    Object o = getData(pc);
    return (o == null) ? "" : o.toString();
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    Font f = pc.getPaintFont();
    if (f == null)
      return new Dimension(0, 0);
    FontMetrics fm = pc.getFontMetrics(f);
    return new Dimension(fm.stringWidth(getStringData(pc)) + 4, fm.getHeight() + 2);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    Font f = pc.getPaintFont();
    if (f != null)
      g.setFont(f);
    Color c = pc.getPaintForeground();
    g.setColor(c != null ? c : Color.black);
    FontMetrics fm = g.getFontMetrics();
    String s = getStringData(pc);
    int sw = fm.stringWidth(s);
    int tx = x + 2;
    int a = pc.getPaintAlignment();
    if (a == ALIGN_CENTER)
      tx = x + (w - sw) / 2;
    else if (a == ALIGN_END)
      tx = x + w - sw - 2;
    g.drawString(s, tx, y + (h - fm.getHeight()) / 2 + fm.getAscent());
  }
}
