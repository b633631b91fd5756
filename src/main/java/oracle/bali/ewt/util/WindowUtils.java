/*
 * Static helpers to find a component's window or frame, read the active window from the keyboard
 * focus manager, and center a component over a frame or the screen.
 */
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Window helpers.
 */
public class WindowUtils
{
  public static Window getWindow(Component c)
  {
    if (c == null) return null;
    // A window is returned as itself, not as its ancestor.
    return (c instanceof Window) ? (Window)c : SwingUtilities.getWindowAncestor(c);
  }

  /** The frame that holds the component, or null. */
  public static Frame parentFrame(Component c)
  {
    // Starts at c itself, so a Frame passed in is returned as is.
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Frame) return (Frame)p;
    return null;
  }

  public static Window getActiveWindow()
  {
    return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
  }

  /** Centers the component over the frame, or on the screen when the frame is null or hidden. */
  public static void centerWindow(Component c, Frame frame)
  {
    Dimension size = c.getSize();
    Rectangle area;
    if (frame != null && frame.isShowing())
      area = frame.getBounds();
    else
      area = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
    // Over an 800x600 frame at (100,100), a 200x100 component goes to (400,350); one larger than
    // the area gets a negative offset.
    c.setLocation(new Point(area.x + (area.width - size.width) / 2,
                            area.y + (area.height - size.height) / 2));
  }

  public static void centerWindow(Component c)
  {
    centerWindow(c, null);
  }
}
