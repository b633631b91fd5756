/*
 * Base for components drawn entirely by a painter: subclasses override getPainter, and both
 * painting and preferred size follow from it.
 */
package oracle.ewt.lwAWT;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

/**
 * Component whose interior is drawn wholly by the painter of getPainter().
 */
public class AbstractPainterComponent extends LWComponent
{
  protected Painter getPainter()
  {
    // With no painter, nothing is drawn and the inherited preferred size applies.
    return null;
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    Painter p = getPainter();
    if (p != null)
      p.paint(getPaintContext(), g, x, y, w, h);
  }

  public Dimension getPreferredSize()
  {
    Painter p = getPainter();
    if (isPreferredSizeSet() || p == null)
      return super.getPreferredSize();
    Dimension d = p.getPreferredSize(getPaintContext());
    java.awt.Insets i = getInsets();
    // The size is the painter's size plus insets: 40x20 with insets of 2 gives 44x24. An
    // explicitly set preferred size takes precedence.
    return new Dimension(d.width + i.left + i.right, d.height + i.top + i.bottom);
  }
}
