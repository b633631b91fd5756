// Stand-in for oracle.bali.ewt.graphics.SpacingIcon of the Swing toolkit: an empty icon that
// only takes space.
package oracle.bali.ewt.graphics;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class SpacingIcon implements Icon
{
  public SpacingIcon(int width, int height)
  {
    _width = width;
    _height = height;
  }

  public int getIconWidth() { return _width; }

  public int getIconHeight() { return _height; }

  public void paintIcon(Component c, Graphics g, int x, int y) {}

  private final int _width;
  private final int _height;
}
