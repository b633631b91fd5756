/*
 * Wrapping painter: it takes its size and content from the wrapped painter, and when the cell's
 * data is a disabled tree object it fills the cell with translucent grey, so the content shows
 * through dimmed.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints a cell with another painter, greyed over when the row's tree
 * object is disabled.
 */
public class OiifcCTGridDisablingPainter extends AbstractPainter
{
  private Painter m_painter;

  public OiifcCTGridDisablingPainter(Painter painter)
  {
    m_painter = painter;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    return m_painter.getPreferredSize(pc);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    m_painter.paint(pc, g, x, y, width, height);
    Object data = pc.getPaintData(PaintContext.LABEL_KEY);
    if (data instanceof OiifcCompTreeObject && !((OiifcCompTreeObject) data).isEnabled())
    {
      // An alpha of 128 out of 255 makes the overlay half transparent.
      g.setColor(new Color(192, 192, 192, 128));
      g.fillRect(x, y, width, height);
    }
  }
}
