/*
 * Static helpers that load images synchronously through a MediaTracker and fetch image resources
 * found beside a class.
 */
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * Image loading helpers.
 */
public class ImageUtils
{
  /**
   * MediaTracker needs a component; this empty one is shared by every call and never shown.
   */
  private static final Component _sTracker = new Component()
  {
  };

  /** Waits until the image is loaded; false when it failed or was interrupted. */
  public static boolean loadImage(Image image)
  {
    if (image == null)
      return false;
    MediaTracker t = new MediaTracker(_sTracker);
    t.addImage(image, 0);
    try
    {
      t.waitForID(0);
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag for the caller before reporting failure.
      Thread.currentThread().interrupt();
      return false;
    }
    return !t.isErrorID(0);
  }

  /** The image resource beside c (loaded), or a blank 16x16 placeholder when the art is missing. */
  public static Image getImageResource(Class c, String name)
  {
    URL url = c.getResource(name);
    if (url == null)
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    Image i = Toolkit.getDefaultToolkit().getImage(url);
    loadImage(i);
    return i;
  }
}
