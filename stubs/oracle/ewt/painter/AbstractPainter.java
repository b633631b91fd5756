// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): base of painters, no insets, size from getPreferredSize.
package oracle.ewt.painter;

import java.awt.Dimension;

import oracle.ewt.util.ImmInsets;

public abstract class AbstractPainter implements Painter
{
  private static final ImmInsets _EMPTY = new ImmInsets(0, 0, 0, 0);

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return _EMPTY;
  }
}
