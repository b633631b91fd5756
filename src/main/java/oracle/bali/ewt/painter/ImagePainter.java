/*
 * Sizes and paints an image fetched by getImageData, which looks the data key up in the context
 * and drops values that are not Images, giving a zero size and no painting. Subclasses may
 * override getImageData to supply the image directly.
 */
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paints the image the context holds under the data key. Mode 0 centers the image, 1 scales it
 * to fit keeping its shape, 2 stretches it over the rectangle.
 */
public class ImagePainter extends AbstractPainter
{
  public ImagePainter()
  {
    this(PaintContext.IMAGE_KEY, 0);
  }

  public ImagePainter(int mode)
  {
    this(PaintContext.IMAGE_KEY, mode);
  }

  public ImagePainter(Object paintID, int mode)
  {
    // A null key falls back to IMAGE_KEY, so getDataKey never returns null.
    _key = (paintID == null) ? PaintContext.IMAGE_KEY : paintID;
    _mode = mode;
  }

  public Object getDataKey()
  {
    return _key;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Image image = getImageData(context);
    if (image == null)
      return new Dimension(0, 0);
    // getWidth and getHeight give -1 while the size is still unknown; the clamp turns that into 0.
    return new Dimension(Math.max(0, image.getWidth(context.getImageObserver())),
                         Math.max(0, image.getHeight(context.getImageObserver())));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image image = getImageData(context);
    if (image == null)
      return;
    Dimension size = getMinimumSize(context);
    if (_mode == 2)
      g.drawImage(image, x, y, width, height, context.getImageObserver());
    else if (_mode == 1 && size.width > 0 && size.height > 0)
    {
      // Example: a 40 by 20 image in 100 by 100 scales by min(2.5, 5) = 2.5 to 100 by 50, drawn at
      // y + 25. An image of unknown size skips this and goes to the aligned branch.
      double scale = Math.min(width / (double)size.width, height / (double)size.height);
      int w = (int)(size.width * scale), h = (int)(size.height * scale);
      g.drawImage(image, x + (width - w) / 2, y + (height - h) / 2, w, h, context.getImageObserver());
    }
    else
    {
      // Other modes, and mode 1 with unknown size, draw at natural size placed by the interior
      // alignment: width 100, image 40 and alignment 0.5 give x + 30.
      int ix = x + (int)((width - size.width) * context.getInteriorAlignmentX());
      int iy = y + (int)((height - size.height) * context.getInteriorAlignmentY());
      g.drawImage(image, ix, iy, context.getImageObserver());
    }
  }

  protected Image getImageData(PaintContext context)
  {
    Object o = context.getPaintData(_key);
    return (o instanceof Image) ? (Image)o : null;
  }

  private final Object _key;
  private final int _mode;
}
