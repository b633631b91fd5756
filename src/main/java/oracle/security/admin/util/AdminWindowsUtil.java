/*
 * Shows a predefined cursor over the whole window holding a component.
 */
package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import javax.swing.SwingUtilities;

/**
 * Window helpers of the security admin tools.
 */
public class AdminWindowsUtil
{
  /** Sets a java.awt.Cursor type on the window holding the component (on the component if it has none). */
  public static void setCursor(int cursorType, Component c)
  {
    // A null component is ignored.
    if (c == null)
      return;
    // The window is found through the parent chain; a cursor set on it shows over all its
    // children.
    Window w = SwingUtilities.getWindowAncestor(c);
    (w != null ? (Component)w : c).setCursor(Cursor.getPredefinedCursor(cursorType));
  }
}
