/*
 * Loads this look's images by name from the images folder beside the class and wraps them for the
 * defaults table. The two lazy-value entries ignore table and key and pass the name on to
 * getImage, one returning the image itself and one an ImageIcon of it.
 */
package oracle.bali.ewt.olaf;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Images, icons and borders of the Oracle look. Images are resources under "images/" beside this
 * class; a missing image gives a blank placeholder.
 */
public class OracleUIUtils
{
  public static Image getImage(String name)
  {
    return ImageUtils.getImageResource(OracleUIUtils.class, "images/" + name);
  }

  /** Lazy-value entry: the named image (called through StringInstantiator). */
  public static Object cImageInst(UIDefaults table, Object key, String name)
  {
    return getImage(name);
  }

  /** Lazy-value entry: the named image as an icon. */
  public static Object cIconInst(UIDefaults table, Object key, String name)
  {
    return new ImageIcon(getImage(name));
  }

  /**
   * Empty border of 2 pixels top and bottom and 4 left and right; a new instance on every call.
   */
  public static Border getWideInsetBorder() { return new BorderUIResource.EmptyBorderUIResource(2, 4, 2, 4); }

  /**
   * Same shape at 1 pixel top and bottom and 2 left and right, also new on every call.
   */
  public static Border getNarrowInsetBorder() { return new BorderUIResource.EmptyBorderUIResource(1, 2, 1, 2); }
}
