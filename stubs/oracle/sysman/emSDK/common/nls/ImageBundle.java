// Stand-in for the management console SDK (common.nls): image bundles of a facility.
package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Images of one facility: the bundle oracle.sysman.resources.<facility>Img maps ids to image
 * resource paths.
 */
public class ImageBundle
{
  private String         m_facility;
  private ResourceBundle m_bundle;
  private Hashtable      m_images = new Hashtable();

  public ImageBundle(String facility)
  {
    m_facility = facility;
  }

  public Image getImage(String id)
  {
    Image img = (Image)m_images.get(id);
    if (img != null)
      return img;
    try
    {
      if (m_bundle == null)
        m_bundle = ResourceBundle.getBundle(MessageBundle.DEFAULT_PACKAGE + "." + m_facility + "Img");
      String path = m_bundle.getString(id);
      URL url = ImageBundle.class.getResource(path.startsWith("/") ? path : "/" + path);
      if (url == null)
        return null;
      img = Toolkit.getDefaultToolkit().getImage(url);
      m_images.put(id, img);
      return img;
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
