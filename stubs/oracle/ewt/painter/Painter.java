// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints a component part in a box.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public interface Painter
{
  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
  Dimension getPreferredSize(PaintContext context);
  Dimension getMinimumSize(PaintContext context);
  ImmInsets getInsets(PaintContext context);
}
