// Stand-in for oracle.bali.jle.item.ImageItem of the layout editor: an item showing an image,
// sized to it.
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Image;

import oracle.bali.jle.geom.AffineTransform;

public class ImageItem extends BaseItem
{
  public ImageItem()
  {
    this(null);
  }

  public ImageItem(Image image)
  {
    setImage(image);
  }

  public Image getImage() { return _image; }

  public void setImage(Image image)
  {
    _image = image;
    if (image != null)
      setItemSize(Math.max(0, image.getWidth(null)), Math.max(0, image.getHeight(null)));
  }

  public void paintItemImpl(Graphics g, AffineTransform xf)
  {
    int x = (int)xf.getTranslateX(), y = (int)xf.getTranslateY();
    int w = (int)(getItemSize().getWidth() * xf.getScaleX()), h = (int)(getItemSize().getHeight() * xf.getScaleY());
    if (_image != null) g.drawImage(_image, x, y, w, h, null);
  }

  private Image _image;
}
