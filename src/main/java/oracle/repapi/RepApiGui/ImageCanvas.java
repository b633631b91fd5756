/*
 * Canvas of a fixed size that paints one image at its top-left corner, acting as its own image
 * observer.
 */
package oracle.repapi.RepApiGui;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

class ImageCanvas extends Canvas 
{
  private Image m_image;
 
  public ImageCanvas(Image image, int width, int height) 
  {
    m_image = image;
    setSize(width, height);
  }
 
  public void paint(Graphics g) 
  {
    g.drawImage(m_image, 0, 0, this); 
  }
}
