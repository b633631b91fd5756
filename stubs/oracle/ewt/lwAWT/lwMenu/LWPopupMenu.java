// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a column of menu items shown in a pop-up (a Swing JPopupMenu).
// Escape closes it; its items and the item that opened it are no longer highlighted once it is down.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ewt.event.ListenerManager;

public class LWPopupMenu extends BaseMIContainer
{
  public LWPopupMenu()
  {
    super(new GridLayout(0, 1));
  }

  /** Shows the menu at (x, y) of c; listeners hear it popping up, then up. */
  public void popup(final Component c, int x, int y)
  {
    _fire(LWPopupMenuEvent.POPPING_UP);
    _popup = new JPopupMenu();
    _popup.add(this);
    _popup.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(_escape);
        Component[] items = getContent().getComponents();
        for (int i = 0; i < items.length; i++)
          if (items[i] instanceof LWMenuItem)
            ((LWMenuItem)items[i]).disarm();
        if (c instanceof LWMenuItem)
          ((LWMenuItem)c).disarm();
        _fire(LWPopupMenuEvent.POPPED_DOWN);
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(_escape);
    _popup.show(c, x, y);
    _fire(LWPopupMenuEvent.POPPED_UP);
  }

  public void popdown()
  {
    if (_popup != null)
      _popup.setVisible(false);
    _popup = null;
  }

  public boolean isPoppedUp()
  {
    return _popup != null && _popup.isVisible();
  }

  public void addPopupMenuListener(LWPopupMenuListener l)
  {
    _listeners.addListener(l);
  }

  public void removePopupMenuListener(LWPopupMenuListener l)
  {
    _listeners.removeListener(l);
  }

  private void _fire(int id)
  {
    LWPopupMenuEvent e = new LWPopupMenuEvent(this, id);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      LWPopupMenuListener l = (LWPopupMenuListener)en.nextElement();
      if (id == LWPopupMenuEvent.POPPING_UP)
        l.menuPoppingUp(e);
      else if (id == LWPopupMenuEvent.POPPED_UP)
        l.menuPoppedUp(e);
      else
        l.menuPoppedDown(e);
    }
  }

  private KeyEventDispatcher _escape = new KeyEventDispatcher()
  {
    public boolean dispatchKeyEvent(KeyEvent e)
    {
      if (e.getID() != KeyEvent.KEY_PRESSED || e.getKeyCode() != KeyEvent.VK_ESCAPE || !isPoppedUp())
        return false;
      popdown();
      return true;
    }
  };

  private JPopupMenu _popup;
  private ListenerManager _listeners = new ListenerManager();
}
