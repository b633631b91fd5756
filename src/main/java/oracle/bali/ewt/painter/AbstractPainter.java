/*
 * Default Painter: no minimum size, a preferred size equal to the minimum, a fitted size that
 * ignores the offered space, no repaint flags, and transparent, so a subclass overriding
 * getMinimumSize changes all three sizes.
 */
package oracle.bali.ewt.painter;

import java.awt.Dimension;

/**
 * Base Painter: the preferred and fitted sizes default to the minimum size.
 */
public abstract class AbstractPainter implements Painter
{
  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    return getPreferredSize(context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }
}
