// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a menu item: a label that fires an action event when chosen.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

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
    return new Dimension(fm.stringWidth(getDisplayPrefix() + _label) + 24, fm.getHeight() + 6);
  }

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
    g.drawString(getDisplayPrefix() + _label, x + 8, y + (h - fm.getHeight()) / 2 + fm.getAscent());
  }

  private String _label, _command;
  private boolean _armed;
  private javax.swing.event.EventListenerList _listeners = new javax.swing.event.EventListenerList();
}
