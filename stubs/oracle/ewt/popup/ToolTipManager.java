// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): shows tool tips of registered components: when the mouse rests
// on one, its client is asked for a site and the value is shown in a pop-up.
package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.Popup;
import javax.swing.PopupFactory;

public class ToolTipManager
{
  private static final ToolTipManager _sManager = new ToolTipManager();

  public static ToolTipManager getToolTipManager()
  {
    return _sManager;
  }

  public void registerComponent(final Component c, final ToolTipClient client)
  {
    c.addMouseMotionListener(new MouseMotionAdapter()
    {
      public void mouseMoved(MouseEvent e)
      {
        ToolTipSite site = client.getToolTipSite(c, e.getX(), e.getY());
        Object value = (site == null) ? null : site.getValue();
        if (_popup != null && c == _owner && value != null && value.equals(_value))
          return;
        _hide();
        if (value != null && c.isShowing())
        {
          _owner = c;
          _value = value;
          Point p = c.getLocationOnScreen();
          Component tip = site.getToolTip().createComponent(site.getValue());
          _popup = PopupFactory.getSharedInstance().getPopup(c, tip, p.x + e.getX() + 12, p.y + e.getY() + 16);
          _popup.show();
        }
      }
    });
    c.addMouseListener(new MouseAdapter()
    {
      public void mouseExited(MouseEvent e)
      {
        _hide();
      }

      public void mousePressed(MouseEvent e)
      {
        _hide();
      }
    });
  }

  /** Stops showing tips for c. */
  public void unregisterComponent(Component c)
  {
    java.awt.event.MouseMotionListener[] m = c.getMouseMotionListeners();
    for (int i = 0; i < m.length; i++)
      if (m[i].getClass().getEnclosingClass() == ToolTipManager.class)
        c.removeMouseMotionListener(m[i]);
    java.awt.event.MouseListener[] l = c.getMouseListeners();
    for (int i = 0; i < l.length; i++)
      if (l[i].getClass().getEnclosingClass() == ToolTipManager.class)
        c.removeMouseListener(l[i]);
  }

  private void _hide()
  {
    if (_popup != null)
      _popup.hide();
    _popup = null;
  }

  private Popup _popup;
  private Component _owner;
  private Object _value;
}
