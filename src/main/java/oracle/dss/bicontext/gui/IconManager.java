/*
 * Keeps one ImageIcon per key in a static table, so each key is looked up or drawn only once and
 * the same instance is returned afterwards; a null key is treated as "Unknown".
 */
package oracle.dss.bicontext.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * The icons of the catalog object types ("Folder", "Graph", "Crosstab", ...)
 * and of the tree ("openFolder", "closeFolder", "root"): the image
 * images/<key>.gif next to this class, or a small drawn icon when there is none.
 */
public class IconManager
{
  private static Hashtable s_icons = new Hashtable();

  public static ImageIcon getIcon(String key)
  {
    if (key == null)
      key = "Unknown";
    ImageIcon icon = (ImageIcon)s_icons.get(key);
    if (icon == null)
    {
      // The path is relative to this class's package, so "Graph" resolves to images/Graph.gif next
      // to IconManager.class.
      URL url = IconManager.class.getResource("images/" + key + ".gif");
      icon = url != null ? new ImageIcon(url) : drawIcon(key);
      s_icons.put(key, icon);
    }
    return icon;
  }

  /** A 16x16 folder for folder keys, otherwise a page with the key's initial. */
  private static ImageIcon drawIcon(String key)
  {
    BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    // Any key containing "folder" in any case, such as "openFolder" or "closeFolder", gets the
    // folder shape, and so does the exact key "root".
    boolean folder = key.toLowerCase().indexOf("folder") >= 0 || key.equals("root");
    if (folder)
    {
      g.setColor(new Color(0xE8, 0xC0, 0x50));
      g.fillRect(1, 4, 14, 10);
      g.fillRect(1, 2, 6, 3);
      g.setColor(new Color(0x90, 0x70, 0x20));
      g.drawRect(1, 4, 14, 10);
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(3, 1, 10, 14);
      g.setColor(Color.darkGray);
      g.drawRect(3, 1, 10, 14);
      g.setFont(g.getFont().deriveFont(9f));
      // Draws the key's first character upper-cased at 9 points, so "graph" shows G on the page.
      g.drawString(key.substring(0, 1).toUpperCase(), 5, 12);
    }
    g.dispose();
    return new ImageIcon(img);
  }
}
