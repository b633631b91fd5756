/*
 * Loads the tree icons once into a static table and looks them up by type code. Both methods
 * synchronize on the class, so a lookup never sees a half-filled table.
 */
package oracle.sysman.vtx;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The icons of the navigator tree's object types, loaded once from the Vta image bundle by the
 * type code's id.
 */
public class VtxVtaIconInitializer
{
  private static Hashtable s_icons;

  public static synchronized void staticLoadTreeIcons(Object loader)
  {
    if (s_icons != null)
      return;
    s_icons = new Hashtable();
    ImageBundle b = new ImageBundle("Vta");
    // Type codes 0 to 147 are tried with their decimal string as the image key. Codes without an
    // image are left out, so getTreeIcon returns null for them, just as it does before loading.
    for (int type = 0; type < 148; type++)
    {
      Image i = b.getImage(String.valueOf(type));
      if (i != null)
        s_icons.put(Integer.valueOf(type), i);
    }
  }

  public static synchronized Image getTreeIcon(int type)
  {
    return s_icons == null ? null : (Image)s_icons.get(Integer.valueOf(type));
  }
}
