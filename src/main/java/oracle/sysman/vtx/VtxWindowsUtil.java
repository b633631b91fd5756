/*
 * Helpers that walk a component's parent chain to find its frame or its top window.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Window helpers of the console: the frame holding a component, and its cursor.
 */
public class VtxWindowsUtil
{
  /** The BufferedFrame that holds c, or null. */
  public static BufferedFrame getFrame(Component c)
  {
    // The walk starts with c itself, so a frame passed in is returned as is, and a null c gives
    // null.
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof BufferedFrame)
        return (BufferedFrame) p;
    return null;
  }

  /** Sets the cursor (a Cursor type such as Cursor.WAIT_CURSOR) on the window of c. */
  public static void setCursor(int cursorType, Component c)
  {
    if (c == null)
      return;
    Component top = c;
    // The walk climbs to the topmost parent whatever its type, so the cursor covers the whole
    // window, not just c.
    while (top.getParent() != null)
      top = top.getParent();
    top.setCursor(Cursor.getPredefinedCursor(cursorType));
  }
}
