// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): shows an image.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.EwtComponent;

public class ImageCanvas extends EwtComponent
{
  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet() || _image == null)
      return super.getPreferredSize();
    return new Dimension(Math.max(0, _image.getWidth(this)), Math.max(0, _image.getHeight(this)));
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (_image != null)
      g.drawImage(_image, x + (w - _image.getWidth(this)) / 2, y + (h - _image.getHeight(this)) / 2, this);
  }

  private Image _image;
}
