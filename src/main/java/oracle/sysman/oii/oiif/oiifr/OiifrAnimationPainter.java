/*
 * Painter around a replaceable image: setImageData swaps the frame, the preferred size is the
 * image's own size, and paint scales the image to the area it is given.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the progress bar's off-screen image (the current animation frame).
 */
public class OiifrAnimationPainter extends AbstractPainter
{
  private Image m_image;

  public OiifrAnimationPainter(Image image)
  {
    m_image = image;
  }

  public void setImageData(Image image)
  {
    m_image = image;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return (m_image == null) ? new Dimension(0, 0)
                             : new Dimension(m_image.getWidth(null), m_image.getHeight(null));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (m_image != null)
      g.drawImage(m_image, x, y, width, height, null);
  }
}
