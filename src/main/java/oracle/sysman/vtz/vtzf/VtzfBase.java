/*
 * Holds message and image bundles shared by every search part, loaded once when the class loads.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Base of the search application's parts: its messages and images.
 */
public abstract class VtzfBase
{
  private static MessageBundle s_msgs = MessageBundle.getMessageBundle("Vtz");
  private static ImageBundle   s_imgs = new ImageBundle("Vtz");

  public static MessageBundle getMessageBundle()
  {
    return s_msgs;
  }

  public static ImageBundle getImageBundle()
  {
    return s_imgs;
  }

  public Image getImage(URL url)
  {
    // A null URL gives null instead of an image.
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }
}
