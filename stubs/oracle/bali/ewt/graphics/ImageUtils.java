// Stand-in for oracle.bali.ewt.graphics.ImageUtils of the Swing toolkit: image loading and
// filtering. A missing image resource gives a blank 16x16 placeholder.
package oracle.bali.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.net.URL;

import javax.swing.GrayFilter;

public final class ImageUtils
{
  public static Image getImageResource(Class c, String name)
  {
    URL url = (c == null) ? null : c.getResource(name);
    if (url == null)
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    return loadImage(Toolkit.getDefaultToolkit().getImage(url));
  }

  /** Waits until the image is loaded. */
  public static Image loadImage(Image image)
  {
    if (image == null || image instanceof BufferedImage)
      return image;
    MediaTracker t = new MediaTracker(_sComponent);
    t.addImage(image, 0);
    try { t.waitForID(0); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    return image;
  }

  public static Image createDisabledImage(Image image)
  {
    return (image == null) ? null : GrayFilter.createDisabledImage(image);
  }

  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    if (image == null) return null;
    return loadImage(Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), filter)));
  }

  private static final Component _sComponent = new Component() {};

  private ImageUtils() {}
}
