// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a menu item: a label that fires an action event when chosen.
// A '&' in the label marks the mnemonic: it is not shown, the letter after it is underlined and chooses the item (with Alt
// in a menu bar).
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;

public class LWMenuItem extends LWComponent
{
  public LWMenuItem()
  {
    this("");
  }

  public LWMenuItem(String label)
  {
    _label = label;
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        _armed = true;
        repaint();
      }

      public void mouseExited(MouseEvent e)
      {
        _armed = false;
        repaint();
      }

      public void mouseReleased(MouseEvent e)
      {
        if (isEnabled() && contains(e.getPoint()))
          choose();
      }
    });
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    revalidate();
  }

  public String getActionCommand()
  {
    return (_command != null) ? _command : _label;
  }

  public void setActionCommand(String command)
  {
    _command = command;
  }

  /** Chosen by the user (or code): closes the menus and fires the action. */
  public void choose()
  {
    for (Container c = getParent(); c != null; c = c.getParent())
      if (c instanceof LWPopupMenu)
        ((LWPopupMenu)c).popdown();
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand());
    for (ActionListener l : _listeners.getListeners(ActionListener.class))
      l.actionPerformed(e);
  }

  /** The mouse is no longer over the item: its menu went down. */
  void disarm()
  {
    _armed = false;
    repaint();
  }

  public void addActionListener(ActionListener l)
  {
    _listeners.add(ActionListener.class, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _listeners.remove(ActionListener.class, l);
  }

  protected String getDisplayPrefix()
  {
    return "";
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getPaintContext().getPaintFont());
    return new Dimension(fm.stringWidth(getDisplayPrefix() + StringUtils.stripMnemonic(_label)) + 24, fm.getHeight() + 6);
  }

  public void addNotify()
  {
    super.addNotify();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(_mnemonicKey);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(_mnemonicKey);
    super.removeNotify();
  }

  private KeyEventDispatcher _mnemonicKey = new KeyEventDispatcher()
  {
    public boolean dispatchKeyEvent(KeyEvent e)
    {
      String text = StringUtils.stripMnemonic(_label);
      int m = StringUtils.getMnemonicIndex(_label);
      boolean inBar = getParent() != null && getParent().getParent() instanceof LWMenuBar;
      if (e.getID() != KeyEvent.KEY_PRESSED || m < 0 || !isShowing() || !isEnabled() || e.isAltDown() != inBar
          || Character.toUpperCase(text.charAt(m)) != e.getKeyCode()
          || inBar && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow() != SwingUtilities.getWindowAncestor(LWMenuItem.this))
        return false;
      choose();
      return true;
    }
  };

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (_armed && isEnabled())
    {
      g.setColor(new Color(0, 0, 128));
      g.fillRect(x, y, w, h);
    }
    g.setFont(getPaintContext().getPaintFont());
    g.setColor(!isEnabled() ? Color.gray : _armed ? Color.white : Color.black);
    FontMetrics fm = g.getFontMetrics();
    String text = getDisplayPrefix() + StringUtils.stripMnemonic(_label);
    int ty = y + (h - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(text, x + 8, ty);
    int m = StringUtils.getMnemonicIndex(_label);
    if (m >= 0)
    {
      int mx = x + 8 + fm.stringWidth(text.substring(0, getDisplayPrefix().length() + m));
      g.drawLine(mx, ty + 1, mx + fm.charWidth(text.charAt(getDisplayPrefix().length() + m)) - 1, ty + 1);
    }
  }

  private String _label, _command;
  private boolean _armed;
  private javax.swing.event.EventListenerList _listeners = new javax.swing.event.EventListenerList();
}
