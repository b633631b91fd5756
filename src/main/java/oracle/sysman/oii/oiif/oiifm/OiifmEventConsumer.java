/*
 * Marks every mouse, mouse-motion and key event it receives as consumed, so later handlers of the
 * event can see it was taken. getEventConsumer creates a single instance lazily under
 * synchronization and hands out that same object every time, so the one added to a window's
 * listeners is also the one that can be removed from them.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Swallows the mouse and key events of a window while it shows the wait
 * cursor. One instance is shared.
 */
public class OiifmEventConsumer implements MouseListener, MouseMotionListener, KeyListener
{
  private static OiifmEventConsumer s_consumer;

  public static synchronized OiifmEventConsumer getEventConsumer()
  {
    if (s_consumer == null)
      s_consumer = new OiifmEventConsumer();
    return s_consumer;
  }

  public void mouseClicked(MouseEvent e) { e.consume(); }
  public void mousePressed(MouseEvent e) { e.consume(); }
  public void mouseReleased(MouseEvent e) { e.consume(); }
  public void mouseEntered(MouseEvent e) { e.consume(); }
  public void mouseExited(MouseEvent e) { e.consume(); }
  public void mouseDragged(MouseEvent e) { e.consume(); }
  public void mouseMoved(MouseEvent e) { e.consume(); }
  public void keyTyped(KeyEvent e) { e.consume(); }
  public void keyPressed(KeyEvent e) { e.consume(); }
  public void keyReleased(KeyEvent e) { e.consume(); }
}
