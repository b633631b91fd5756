/*
 * Base painter that holds an image array and draws, centred in the cell, the image whose index the
 * subclass computes from the paint context. Its preferred size is the largest width and the
 * largest height over all images, so the cell keeps one size whichever image is shown.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints one of a set of images, chosen by the subclass from the painted
 * data (getImgIndex).
 */
public abstract class OiifmMultiImagePainter extends AbstractPainter
{
  private Image[] m_images = new Image[0];

  public void setImages(Image[] images)
  {
    // Null becomes an empty array, so the index check and the size loop never meet null; the given
    // array is kept as is, not copied.
    m_images = (images == null) ? new Image[0] : images;
  }

  public Image[] getImages()
  {
    return m_images;
  }

  // index of the image to paint, out of range for none
  protected abstract int getImgIndex(PaintContext pc);

  protected Object getData(PaintContext pc)
  {
    // A null context gives null data instead of throwing.
    return (pc == null) ? null : pc.getPaintData(PaintContext.LABEL_KEY);
  }

  private Image getImage(PaintContext pc)
  {
    int i = getImgIndex(pc);
    // An index out of range, or a null entry, paints nothing.
    return (i >= 0 && i < m_images.length) ? m_images[i] : null;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    int w = 0, h = 0;
    for (int i = 0; i < m_images.length; i++)
      if (m_images[i] != null)
      {
        w = Math.max(w, m_images[i].getWidth(null));
        // Width and height may come from different images: 16x32 and 24x8 give 24x32.
        h = Math.max(h, m_images[i].getHeight(null));
      }
    return new Dimension(w, h);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    Image img = getImage(pc);
    if (img != null)
      g.drawImage(img, x + (width - img.getWidth(null)) / 2, y + (height - img.getHeight(null)) / 2, null);
  }
}
