/*
 * Container that paints an image centred behind its children and raises its preferred size to at
 * least the image's size.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Panel showing one of the installer's images (by its key in the Oiir image
 * bundle), centered; children may be laid over it.
 */
public class OiifmImagePanel extends LWContainer
{
  private Image m_image;

  public OiifmImagePanel()
  {
  }

  public OiifmImagePanel(String imageKey)
  {
    m_image = new OiifmImage(this, "Oiir").getImage(imageKey);
  }

  public void setImage(Image image)
  {
    m_image = image;
    // Invalidated before repainting, so the layout picks up the new preferred size.
    invalidate();
    repaint();
  }

  public Image getImage()
  {
    return m_image;
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    if (m_image != null)
      d = new Dimension(Math.max(d.width, m_image.getWidth(null)), Math.max(d.height, m_image.getHeight(null)));
    return d;
  }

  public void paint(Graphics g)
  {
    if (m_image != null)
    {
      Dimension size = getSize();
      // An image larger than the panel gets negative offsets and is cropped evenly on both sides.
      g.drawImage(m_image, (size.width - m_image.getWidth(null)) / 2,
                  (size.height - m_image.getHeight(null)) / 2, null);
    }
    // Children are painted after the image, so they sit on top of it.
    super.paint(g);
  }
}
