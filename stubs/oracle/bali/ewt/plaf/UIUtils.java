// Stand-in for oracle.bali.ewt.plaf.UIUtils of the Swing toolkit: border and background helpers
// for toolkit components.
package oracle.bali.ewt.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.util.ImmInsets;

public final class UIUtils
{
  public static ImmInsets getInsets(LWComponent c)
  {
    Insets in = c.getInsets();
    return (in instanceof ImmInsets) ? (ImmInsets)in : new ImmInsets(in);
  }

  /** Fills the component in its background color when it is opaque. */
  public static void fillBackground(Graphics g, LWComponent c)
  {
    if (!c.isOpaque()) return;
    Color bg = c.getBackground();
    if (bg == null) return;
    g.setColor(bg);
    g.fillRect(0, 0, c.getWidth(), c.getHeight());
  }

  private UIUtils() {}
}
