// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a border of fixed widths per side that paints nothing (a margin)
// around its inner painter.
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter extends AbstractBorderPainter
{
  private ImmInsets _insets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    this(null, top, left, bottom, right);
  }

  public FixedBorderPainter(Painter inner, int top, int left, int bottom, int right)
  {
    super(inner);
    _insets = new ImmInsets(top, left, bottom, right);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }
}
