package oracle.olap.express.OEMIntegration;

import java.awt.Image;
import java.net.URL;

import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Provide the resource strings and images for the Express Instance Manager launcher.
 * <UL>
 * <LI>getIcon - Returns icon with the specified tool name.
 * <LI>getLabel - Returns label with the specified tool name.
 * <LI>setImageLoader - Sets the Image Loader used to load the tool's images.
 * </UL>
 */
public class XpInsMgrAppDisplayInfo
  implements ToolDisplayDriver
{
  private static String INTERNAL_NAME  = "XpInsMgr";  // Internal name.
  private ImageLoader m_imgLoader;
  private static Image m_Image;
  /**
   * Static, so every instance shares this bundle; each constructor call sets its package again.
   */
  private static MessageBundle m_msgInstance = new MessageBundle("Instance");

  public  XpInsMgrAppDisplayInfo()
  {
    super();

    //Setup NLS support
    m_msgInstance.setPackage("oracle.olap.express.Instance");
    Global.setMessageBundle2(m_msgInstance);
  }

  public void setImageLoader(ImageLoader lder)
  {
    m_imgLoader = lder;
  }

 /**
  * Returns label with the specified tool name.
  */
  public String getLabel(String sName)
  {
    // The name is matched ignoring case. Any other name gets an empty label, and a null name
    // throws NullPointerException.
    if (sName.equalsIgnoreCase(INTERNAL_NAME))
    {
      return Global.getMessage2("00107");
    }
    return "";
  }

 /**
  * Returns icon with the specified tool name.
  */
  public Image getIcon(String sName)
  {
    if (sName.equalsIgnoreCase(INTERNAL_NAME))
    {
      // The icon is cached in a static field shared by all instances. A null result, from a
      // missing loader or resource, is not cached and is retried on the next call.
      if (m_Image == null)
        m_Image = _loadImage("/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif");
      return m_Image;
    }
    return null;
  }

  private Image _loadImage(String sPath)
  {
    Image img = null;
    // Without an image loader, no icon can be produced.
    if (m_imgLoader == null) return img;
    URL u = this.getClass().getResource(sPath);
    if (u == null) return null;
    img = m_imgLoader.getImage(u);
    return img;
  }
}
