/*
 * Paints the main frame's background: it fills the area with the component's current background
 * colour, then tiles the image from the area's top-left corner. Its preferred size is zero, so it
 * never affects layout.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Background of the main frame: the wash image tiled over the whole
 * component, on its background colour.
 */
public class OiifmBGImagePainter extends FixedImagePainter
{
  private Image m_image;
  private Component m_comp;

  public OiifmBGImagePainter(Image image, Component comp)
  {
    super(image, 0);
    m_image = image;
    m_comp = comp;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    return new Dimension(0, 0);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    Color bg = m_comp.getBackground();
    if (bg != null)
    {
      g.setColor(bg);
      g.fillRect(x, y, width, height);
    }
    if (m_image == null)
      return;
    // AWT returns -1 for a size it doesn't know yet, and tiling is skipped until both sizes are
    // known.
    int iw = m_image.getWidth(null), ih = m_image.getHeight(null);
    if (iw <= 0 || ih <= 0)
      return;
    // Tiles cover the whole area and the last row and column may overrun it: a 100x50 area with a
    // 40x40 image draws 3 by 2 tiles.
    for (int ty = y; ty < y + height; ty += ih)
      for (int tx = x; tx < x + width; tx += iw)
        g.drawImage(m_image, tx, ty, null);
  }
}
