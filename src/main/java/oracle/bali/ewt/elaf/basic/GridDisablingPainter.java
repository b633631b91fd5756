/*
 * Adds nothing to DisablingPainter beyond passing the wrapped painter up, giving grids a class of
 * their own.
 */
package oracle.bali.ewt.elaf.basic;

import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.plaf.DisablingPainter;

/**
 * The default cell painter of grids: grays the cell content of a disabled grid.
 */
public class GridDisablingPainter extends DisablingPainter
{
  public GridDisablingPainter(Painter painter)
  {
    super(painter);
  }
}
