// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints a fixed image.
package oracle.ewt.painter;

import java.awt.Image;

public class FixedImagePainter extends ImagePainter
{
  private Image _image;

  public FixedImagePainter(Image image, int alignment)
  {
    super(null, alignment);
    _image = image;
  }

  protected Image getImageData(PaintContext pc)
  {
    return _image;
  }
}
