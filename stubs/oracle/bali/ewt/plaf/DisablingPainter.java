// Stand-in for oracle.bali.ewt.plaf.DisablingPainter of the Swing toolkit: paints another painter
// in gray when the context is disabled.
package oracle.bali.ewt.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PaintContextProxy;
import oracle.bali.ewt.painter.Painter;

public class DisablingPainter extends AbstractPainter
{
  public DisablingPainter(Painter painter)
  {
    _painter = painter;
  }

  public Dimension getMinimumSize(PaintContext context) { return _painter.getMinimumSize(context); }

  public Dimension getPreferredSize(PaintContext context) { return _painter.getPreferredSize(context); }

  public void paint(final PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) == 0)
    {
      _painter.paint(context, g, x, y, w, h);
      return;
    }
    _painter.paint(new PaintContextProxy()
    {
      protected PaintContext getPaintContext() { return context; }
      public Color getPaintForeground() { return Color.gray; }
    }, g, x, y, w, h);
  }

  private final Painter _painter;
}
