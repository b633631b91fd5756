/*
 * Holds at most one content component in the centre of a BorderLayout, swapping it on request, and
 * can move keyboard focus to the first usable component inside.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel that shows one content component, filling it.
 */
public class BaseLayoutPanel extends JPanel
{
  public BaseLayoutPanel()
  {
    super(new BorderLayout());
  }

  /** Replaces the content with c. */
  public void setContent(JComponent c)
  {
    if (m_content != null)
      remove(m_content);
    m_content = c;
    // A null c just clears the panel.
    if (c != null)
      add(c, BorderLayout.CENTER);
    // revalidate and repaint make a swap take effect at once on a panel that is already showing.
    revalidate();
    repaint();
  }

  public JComponent getContent() { return m_content; }

  /** Gives the focus to the first focusable component inside; false if none. */
  public boolean requestDefaultFocus()
  {
    Component c = firstFocusable(this);
    // requestFocusInWindow can still answer false, for example when the window is not focused.
    return c != null && c.requestFocusInWindow();
  }

  private static Component firstFocusable(Container p)
  {
    for (int i = 0; i < p.getComponentCount(); i++)
    {
      Component c = p.getComponent(i);
      // Plain panels are never chosen as focus targets but are still searched, depth first in
      // child order.
      if (c.isFocusable() && c.isEnabled() && c.isVisible() && !(c instanceof JPanel))
        return c;
      if (c instanceof Container)
      {
        Component f = firstFocusable((Container)c);
        if (f != null)
          return f;
      }
    }
    return null;
  }

  private JComponent m_content;
}
