// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): while grabbers are present, input events of one window go to
// them (as mouse or key listeners) and are consumed.
package oracle.ewt.event.tracking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventListener;
import java.util.Vector;

class InputGrab implements AWTEventListener
{
  InputGrab(long mask)
  {
    _mask = mask;
  }

  void setComponent(Component c)
  {
    _c = c;
  }

  synchronized void add(EventListener l)
  {
    if (_grabbers.isEmpty())
      Toolkit.getDefaultToolkit().addAWTEventListener(this, _mask);
    _grabbers.addElement(l);
  }

  synchronized void remove(EventListener l)
  {
    _grabbers.removeElement(l);
    if (_grabbers.isEmpty())
      Toolkit.getDefaultToolkit().removeAWTEventListener(this);
  }

  public void eventDispatched(AWTEvent e)
  {
    Object src = e.getSource();
    if (!(src instanceof Component) || _c == null || !_inWindow((Component)src))
      return;
    Vector v;
    synchronized (this)
    {
      v = (Vector)_grabbers.clone();
    }
    for (int i = 0; i < v.size(); i++)
    {
      Object l = v.elementAt(i);
      if (e instanceof MouseEvent && l instanceof MouseListener)
      {
        MouseEvent m = (MouseEvent)e;
        if (m.getID() == MouseEvent.MOUSE_PRESSED)
          ((MouseListener)l).mousePressed(m);
        else if (m.getID() == MouseEvent.MOUSE_RELEASED)
          ((MouseListener)l).mouseReleased(m);
        else if (m.getID() == MouseEvent.MOUSE_CLICKED)
          ((MouseListener)l).mouseClicked(m);
      }
      else if (e instanceof KeyEvent && l instanceof KeyListener)
      {
        KeyEvent k = (KeyEvent)e;
        if (k.getID() == KeyEvent.KEY_PRESSED)
          ((KeyListener)l).keyPressed(k);
        else if (k.getID() == KeyEvent.KEY_RELEASED)
          ((KeyListener)l).keyReleased(k);
        else
          ((KeyListener)l).keyTyped(k);
      }
    }
    if (e instanceof java.awt.event.InputEvent)
      ((java.awt.event.InputEvent)e).consume();
  }

  /** c is the grabbing component or inside it, in its own window (a window it owns has its own input). */
  private boolean _inWindow(Component c)
  {
    for (; c != null; c = (c instanceof java.awt.Window) ? null : c.getParent())
      if (c == _c)
        return true;
    return false;
  }

  private long _mask;
  private Component _c;
  private Vector _grabbers = new Vector();
}
