// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): inset 3D frame.
package oracle.ewt.graphics.frame;

import java.awt.Graphics;

public class InsetFramePainter extends FramePainter
{
  private static final InsetFramePainter _sPainter = new InsetFramePainter();

  public static FramePainter getFramePainter()
  {
    return _sPainter;
  }

  public void paint(Graphics g, int x, int y, int width, int height)
  {
    paint3D(g, x, y, width, height, false);
    paint3D(g, x + 1, y + 1, width - 2, height - 2, false);
  }
}
