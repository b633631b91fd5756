// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool bar button showing an icon (the first cell of an image strip).
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;

public class ToolBarButton extends ToolBarBaseItem
{
  public ToolBarButton(int id, Image icon)
  {
    super(id);
    setIcon(icon);
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    // a strip without cells (its image is missing) gives no icon
    _icon = !(icon instanceof ImageStrip) ? icon
            : ((ImageStrip)icon).getImageCount() > 0 ? ((ImageStrip)icon).getImage(0) : null;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    int w = (_icon == null) ? 16 : Math.max(16, _icon.getWidth(null));
    int h = (_icon == null) ? 16 : Math.max(16, _icon.getHeight(null));
    return new Dimension(w + 8, h + 8);
  }

  protected boolean isDown()
  {
    return isPressed();
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (isDown())
    {
      g.setColor(Color.gray);
      g.drawRect(x, y, w - 1, h - 1);
    }
    if (_icon != null)
      g.drawImage(_icon, x + (w - _icon.getWidth(null)) / 2, y + (h - _icon.getHeight(null)) / 2, null);
    if (!isEnabled())
    {
      g.setColor(new Color(192, 192, 192, 128));
      g.fillRect(x, y, w, h);
    }
  }

  private Image _icon;
}
