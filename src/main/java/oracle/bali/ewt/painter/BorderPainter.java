package oracle.bali.ewt.painter;

import oracle.bali.ewt.util.ImmInsets;

/**
 * A Painter that draws a border around an inner painter.
 */
public interface BorderPainter extends Painter
{
  /** Space the border takes on each side. */
  public ImmInsets getInsets(PaintContext context);
  /** Part of the border covered by the fill. */
  public ImmInsets getFillInsets(PaintContext context);
}
