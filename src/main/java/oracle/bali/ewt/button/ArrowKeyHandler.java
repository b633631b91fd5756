/*
 * Binds the arrow keys, while focus is inside the bar, to actions that move focus to the next or
 * previous usable child, wrapping at the ends.
 */
package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Lets the left and right arrow keys move the focus between the buttons of a bar.
 */
class ArrowKeyHandler
{
  static void registerActions(final JComponent bar)
  {
    _bind(bar, KeyEvent.VK_RIGHT, "nextButton", 1);
    _bind(bar, KeyEvent.VK_LEFT, "previousButton", -1);
  }

  private static void _bind(final JComponent bar, int key, String name, final int step)
  {
    bar.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(key, 0), name);
    bar.getActionMap().put(name, new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int n = bar.getComponentCount();
        for (int i = 0; i < n; i++)
        {
          if (bar.getComponent(i).isFocusOwner())
          {
            // j stops below n, so the focused child is never rechosen; if no other child
            // qualifies, nothing happens.
            for (int j = 1; j < n; j++)
            {
              // The second modulo fixes negatives: at i 0 with n 4 stepping left, -1 % 4 is -1,
              // and adding 4 gives 3.
              Component c = bar.getComponent(((i + step * j) % n + n) % n);
              if (c.isVisible() && c.isEnabled() && c.isFocusable()) { c.requestFocus(); return; }
            }
          }
        }
      }
    });
  }
}
