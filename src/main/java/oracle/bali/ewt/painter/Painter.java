/*
 * Sizing and drawing contract shared by every painter; AbstractPainter supplies its defaults.
 */
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints one piece of a component into a rectangle, reading its data from a PaintContext.
 */
public interface Painter
{
  public Dimension getPreferredSize(PaintContext context);
  public Dimension getMinimumSize(PaintContext context);
  /**
   * The size to use when offered width by height; AbstractPainter ignores the offer and returns
   * the preferred size.
   */
  public Dimension getSize(PaintContext context, int width, int height);
  /** Which context changes need a repaint (bit flags). */
  public int getRepaintFlags(PaintContext context);
  public boolean isTransparent(PaintContext context);
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
