// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): looks up UI delegates, colours and images of the look.
package oracle.ewt;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;

public class UIManager
{
  /** The delegate class oracle.ewt.plaf.<getUIClassID()>, or null when the component has none. */
  public static ComponentUI getUI(LWComponent c)
  {
    Object id = c.getUIClassID();
    if (id == null)
      return null;
    try
    {
      return (ComponentUI)Class.forName("oracle.ewt.plaf." + id).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("no UI delegate " + id + " for " + c.getClass().getName());
    }
  }

  /** A colour of the look by LookAndFeel key or Swing key; gray when unknown. */
  public static Color getColor(String key)
  {
    Color c = javax.swing.UIManager.getColor(LookAndFeel.toSwingKey(key));
    return (c != null) ? c : Color.lightGray;
  }

  /** An image of the look; a blank placeholder (the art is not in the tree). */
  public static Image getImage(String key)
  {
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }

  public static Painter createGroupBoxPainter(String title)
  {
    return createGroupBoxPainter(null, title);
  }

  public static Painter createGroupBoxPainter(Painter inner)
  {
    return createGroupBoxPainter(inner, null);
  }

  /** A titled group box border around the inner painter. */
  public static Painter createGroupBoxPainter(Painter inner, final String title)
  {
    return new FixedBorderPainter(inner, 16, 6, 6, 6)
    {
      protected void paintBorder(oracle.ewt.painter.PaintContext pc, java.awt.Graphics g, int x, int y, int w, int h)
      {
        g.setColor(Color.gray);
        g.drawRect(x + 2, y + 8, w - 5, h - 11);
        if (title != null)
        {
          g.setFont(pc.getPaintFont());
          java.awt.FontMetrics fm = g.getFontMetrics();
          g.setColor(pc.getPaintBackground() != null ? pc.getPaintBackground() : Color.lightGray);
          g.fillRect(x + 8, y, fm.stringWidth(title) + 4, 14);
          g.setColor(pc.getPaintForeground());
          g.drawString(title, x + 10, y + fm.getAscent());
        }
      }
    };
  }
}
