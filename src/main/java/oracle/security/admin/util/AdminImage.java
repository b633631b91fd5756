/*
 * Loads the security admin tools' GIF icons by prefix and id from the class path and caches them
 * per id, so each is looked up once. A missing one is traced and replaced by a blank image that is
 * cached as well.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;

/**
 * Images of a security admin tool by number, read from the class path as
 * oracle/security/admin/images/<tool><number>.gif and kept once loaded. A missing image gives a
 * blank 16x16 one, as the toolkit does for missing icons.
 */
public class AdminImage
{
  private String m_prefix;
  private Hashtable m_cache = new Hashtable();

  public AdminImage(String prefix)
  {
    m_prefix = prefix;
  }

  public Image getImage(String id)
  {
    // Cached by id alone, since the prefix is fixed for the instance.
    Image img = (Image)m_cache.get(id);
    if (img == null)
    {
      URL u = AdminImage.class.getResource("/oracle/security/admin/images/" + m_prefix + id + ".gif");
      if (u == null)
      {
        AdminTRACE.out("AdminImage: no image " + m_prefix + id);
        // A transparent 16 by 16 ARGB image; caching it stops repeated lookups and trace lines.
        img = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
      }
      else
        img = Toolkit.getDefaultToolkit().getImage(u);
      m_cache.put(id, img);
    }
    return img;
  }
}
