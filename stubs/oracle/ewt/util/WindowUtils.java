// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): window helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowUtils
{
  /** The frame holding c (c itself if a frame), or null. */
  public static Frame parentFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = (c instanceof Window) ? ((Window)c).getOwner() : c.getParent();
    return (Frame)c;
  }

  public static void centerWindow(Component w)
  {
    centerWindow(w, null);
  }

  /** Centres w over over (on the screen when over is null or not showing). */
  public static void centerWindow(Component w, Component over)
  {
    Dimension d = w.getSize();
    Rectangle r;
    if (over != null && over.isShowing())
    {
      Point p = over.getLocationOnScreen();
      r = new Rectangle(p, over.getSize());
    }
    else
      r = new Rectangle(new Point(0, 0), Toolkit.getDefaultToolkit().getScreenSize());
    w.setLocation(Math.max(0, r.x + (r.width - d.width) / 2), Math.max(0, r.y + (r.height - d.height) / 2));
  }
}
