// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): titled frame around a group of components.
package oracle.ewt.border;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.graphics.frame.FramePainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;

public class GroupBoxBorder extends FixedBorderPainter implements Border
{
  public GroupBoxBorder(String title, FramePainter frame)
  {
    this(title, frame, javax.swing.SwingConstants.LEFT, null);
  }

  /** The title placed by alignment (SwingConstants LEFT, CENTER, RIGHT) around an inner border. */
  public GroupBoxBorder(String title, FramePainter frame, int alignment, Border inner)
  {
    super(inner, 18, 8, 8, 8);
    _title = title;
    _frame = frame;
    _alignment = alignment;
  }

  protected void paintBorder(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    _frame.paint(g, x + 2, y + 8, w - 4, h - 10);
    if (_title != null && _title.length() > 0)
    {
      g.setFont(pc.getPaintFont());
      FontMetrics fm = g.getFontMetrics();
      int tw = fm.stringWidth(_title) + 4;
      int tx = (_alignment == javax.swing.SwingConstants.CENTER) ? x + (w - tw) / 2
        : (_alignment == javax.swing.SwingConstants.RIGHT) ? x + w - 8 - tw : x + 8;
      g.setColor(pc.getPaintBackground() != null ? pc.getPaintBackground() : Color.lightGray);
      g.fillRect(tx, y, tw, fm.getHeight());
      g.setColor(pc.getPaintForeground());
      g.drawString(_title, tx + 2, y + fm.getAscent());
    }
  }

  private String _title;
  private FramePainter _frame;
  private int _alignment;
}
