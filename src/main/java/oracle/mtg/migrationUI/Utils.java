/*
 * Static helper that applies a predefined cursor to a component; a null component is ignored.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Cursor;

/** UI helpers of the workbench. */
public class Utils
{
  /** Sets the cursor type (Cursor.WAIT_CURSOR ...) on a window and everything in it. */
  public static void setCursor(int type, Component window)
  {
    if (window != null)
      window.setCursor(Cursor.getPredefinedCursor(type));
  }
}
