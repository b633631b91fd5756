/*
 * Paints one fixed image in any ImagePainter mode by overriding getImageData, so the context's
 * data is never read; the data key falls back to IMAGE_KEY.
 */
package oracle.bali.ewt.painter;

import java.awt.Image;

/**
 * An ImagePainter that always paints the one image it was given.
 */
public class FixedImagePainter extends ImagePainter
{
  public FixedImagePainter(Image image)
  {
    this(image, 0);
  }

  public FixedImagePainter(Image image, int mode)
  {
    super(null, mode);
    _image = image;
  }

  protected Image getImageData(PaintContext context)
  {
    return _image;
  }

  private final Image _image;
}
