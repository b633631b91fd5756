/*
 * Painting and insets both go through a PaintContext looked up for the bordered component, and
 * each insets request copies the painter's ImmInsets into a new Insets.
 */
package oracle.bali.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.border.Border;

import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.JPaintContext;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.util.ImmInsets;

/**
 * A Swing Border painted by a BorderPainter.
 */
public class BorderAdapter implements Border
{
  public BorderAdapter(BorderPainter painter)
  {
    _painter = painter;
  }

  public BorderPainter getBorderPainter() { return _painter; }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    _painter.paint(_context(c), g, x, y, width, height);
  }

  public Insets getBorderInsets(Component c)
  {
    ImmInsets in = _painter.getInsets(_context(c));
    return new Insets(in.top, in.left, in.bottom, in.right);
  }

  /**
   * Never opaque, so Swing does not count on the border to fill its whole area.
   */
  public boolean isBorderOpaque() { return false; }

  private static PaintContext _context(Component c)
  {
    // A non-Swing component gets a throwaway JComponent, so its context holds none of that
    // component's state.
    JComponent jc = (c instanceof JComponent) ? (JComponent)c : new JComponent() {};
    PaintContext pc = JPaintContext.getPaintContext(jc);
    return (pc == null) ? new JPaintContext(jc) : pc;
  }

  private final BorderPainter _painter;
}
