/*
 * Wraps an optional inner painter in a border whose own insets a subclass supplies. Sizes and
 * painting use only this border's own insets, while getInsets also adds those of an inner
 * BorderPainter so nested borders report their total. paint draws the border over the whole
 * rectangle first, then hands the inner painter the rectangle shrunk by the own insets.
 */
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

/**
 * Border around an optional inner painter: subclasses give the insets and paint the border.
 */
public abstract class AbstractBorderPainter extends AbstractPainter implements BorderPainter
{
  public AbstractBorderPainter()
  {
    this(null);
  }

  public AbstractBorderPainter(Painter inside)
  {
    _inside = inside;
  }

  public Painter getPainter()
  {
    return _inside;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    ImmInsets own = getOwnInsets(context);
    if (_inside instanceof BorderPainter)
    {
      ImmInsets in = ((BorderPainter)_inside).getInsets(context);
      // Example: own (1,2,1,2) plus inner (3,0,3,0) gives (4,2,4,2).
      return new ImmInsets(own.top + in.top, own.left + in.left, own.bottom + in.bottom, own.right + in.right);
    }
    return own;
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    // Only this border's fill insets; an inner border's are not added.
    return getOwnFillInsets(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // With no inner painter the minimum is just the own insets: (2,4,2,4) gives 8 wide by 4 high.
    return _grow(context, (_inside == null) ? new Dimension() : _inside.getMinimumSize(context));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _grow(context, (_inside == null) ? new Dimension() : _inside.getPreferredSize(context));
  }

  public boolean isTransparent(PaintContext context)
  {
    // Transparent if either the border or the inner painter lets the background through.
    return isBorderTransparent(context) || (_inside != null && _inside.isTransparent(context));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    paintBorder(context, g, x, y, width, height);
    if (_inside != null)
    {
      ImmInsets i = getOwnInsets(context);
      // Example: 100 by 40 at (0,0) with own insets (2,4,2,4) paints the inner painter at (4,2),
      // 92 by 36; an inner border applies its own insets in its own paint.
      _inside.paint(context, g, x + i.left, y + i.top,
                    width - i.left - i.right, height - i.top - i.bottom);
    }
  }

  protected abstract ImmInsets getOwnInsets(PaintContext context);

  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    return getOwnInsets(context);
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  protected abstract void paintBorder(PaintContext context, Graphics g,
                                      int x, int y, int width, int height);

  private Dimension _grow(PaintContext context, Dimension d)
  {
    ImmInsets i = getOwnInsets(context);
    return new Dimension(d.width + i.left + i.right, d.height + i.top + i.bottom);
  }

  private Painter _inside;
}
