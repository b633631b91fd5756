/*
 * Builds and caches one 16x16 image per id string. Because the method is synchronized, the lookup,
 * drawing and put happen as one step across threads.
 */
package oracle.sysman.vif;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

/**
 * Icons of the plug-in by id ("0100" listener, "0104" metrics server, "0108" metrics client,
 * "0112" forms servers...). The product's image files are not in the tree, so each icon is
 * drawn: a 16x16 badge whose colour stands for the group of ids (four ids per target type).
 */
public class FormsIconStore
{
  private static final Color[] s_colors = {
    new Color(0x33, 0x66, 0x99), new Color(0x33, 0x99, 0x66), new Color(0x99, 0x66, 0x33),
    new Color(0x66, 0x33, 0x99), new Color(0x99, 0x33, 0x33) };

  private static Hashtable s_icons = new Hashtable();

  public static synchronized Image getIcon(String id)
  {
    Image icon = (Image) s_icons.get(id);
    if (icon == null)
    {
      int n;
      try
      {
        // An id that is not a number counts as 0, so it gets the first colour and the top bar
        // position.
        n = Integer.parseInt(id);
      }
      catch (NumberFormatException e)
      {
        n = 0;
      }
      BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      // Example: "0105" parses to 105. 105 / 4 = 26 and 26 % 5 = 1 picks the second colour, and
      // 105 % 4 = 1 moves the bar down one pixel, to y 5.
      g.setColor(s_colors[(n / 4) % s_colors.length]);
      g.fillRoundRect(1, 1, 14, 14, 4, 4);
      g.setColor(Color.white);
      g.drawRect(4, 4 + (n % 4), 7, 3);
      g.dispose();
      icon = img;
      s_icons.put(id, icon);
    }
    return icon;
  }
}
