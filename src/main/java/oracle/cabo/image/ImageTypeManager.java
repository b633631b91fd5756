/*
 * Types are kept as the namespace and name joined by a space in a Vector; registering twice adds a
 * duplicate, and lookups compare whole joined strings.
 */
package oracle.cabo.image;

import java.util.Vector;

/**
 * The image types (namespace and name) that can be generated.
 */
public class ImageTypeManager
{
  public static synchronized ImageTypeManager getDefaultImageTypeManager()
  {
    // Built once under the class lock with the three default types; registrations made on it later
    // are seen by every caller of this method.
    if (_sDefault == null)
    {
      ImageTypeManager manager = new ImageTypeManager();
      manager.registerImageType(ImageConstants.TECATE_NAMESPACE, "colorizedIcon");
      manager.registerImageType(ImageConstants.TECATE_NAMESPACE, "globalButton");
      manager.registerImageType(ImageConstants.TECATE_NAMESPACE, "tabBar");
      _sDefault = manager;
    }

    return _sDefault;
  }

  public void registerImageType(String namespaceURI, String name)
  {
    _types.addElement(namespaceURI + " " + name);
  }

  public boolean isImageType(String namespaceURI, String name)
  {
    return _types.contains(namespaceURI + " " + name);
  }

  private Vector _types = new Vector();
  private static ImageTypeManager _sDefault;
}
