/*
 * Undecorated AWT window, owned by a frame or another window, for holding lightweight components.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Window;

/**
 * Borderless window for lightweight components (splash screens, pop-ups).
 */
public class BufferedWindow extends Window
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
  }

  public BufferedWindow(Window owner)
  {
    super(owner);
  }
}
