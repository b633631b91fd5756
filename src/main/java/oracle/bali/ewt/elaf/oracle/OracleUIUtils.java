/*
 * Loads the look's images by name from the images folder beside this class, either directly or as
 * a lazy UI defaults value.
 */
package oracle.bali.ewt.elaf.oracle;

import java.awt.Image;

import javax.swing.UIDefaults;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Images of the Oracle look, resources under "images/" beside this class; a missing image gives a
 * blank placeholder.
 */
public class OracleUIUtils
{
  public static Image getImage(String name)
  {
    return ImageUtils.getImageResource(OracleUIUtils.class, "images/" + name);
  }

  /** Lazy-value entry: the named image. */
  public static Object cImageInst(UIDefaults table, Object key, String name)
  {
    // The table and the key are ignored; only the name picks the image.
    return getImage(name);
  }
}
