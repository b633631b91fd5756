// Stand-in for oracle.bali.ewt.graphics.ImageStrip of the Swing toolkit: one image holding a row
// of equally wide images.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.image.CropImageFilter;

public class ImageStrip
{
  public ImageStrip(Image image, int count)
  {
    _image = ImageUtils.loadImage(image);
    _count = Math.max(count, 1);
  }

  public int getImageCount() { return _count; }

  public int getImageWidth()
  {
    return (_image == null) ? 0 : Math.max(_image.getWidth(null), 0) / _count;
  }

  public int getImageHeight()
  {
    return (_image == null) ? 0 : Math.max(_image.getHeight(null), 0);
  }

  public Image getImage(int index)
  {
    if (_image == null || _count == 1) return _image;
    int w = getImageWidth();
    return ImageUtils.createFilteredImage(_image, new CropImageFilter(index * w, 0, w, getImageHeight()));
  }

  private final Image _image;
  private final int _count;
}
