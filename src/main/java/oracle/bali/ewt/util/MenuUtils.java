package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Class with miscellaneous utility methods used for Menus.
 */
public class MenuUtils 
{
  /**
   * Returns Dimensions bounding a component.  If the component is within a
   * Dialog, the dimensions of the Dialog are returned, excluding the 
   * borders.  Otherwise the screen dimensions are returned.
   */
  public static Dimension getBoundingSize(Component c)
  {
    // In a Dialog the bounds are the dialog's inner area; for any other window, or none, they are
    // the full screen size.
    Window w = WindowUtils.getWindow(c);
    Dimension d = null;

    if (w instanceof Dialog)
    {
      d = w.getSize();
      
      // get the borders of the window and subtract from the size
      Insets i = w.getInsets();
      // For example, a 400x300 dialog with insets of 30 at the top and 5 on the other sides gives
      // 390x265.
      d.width -= (i.left + i.right);
      d.height -= (i.top + i.bottom);
    }
    else
    {
      d = c.getToolkit().getScreenSize();
    }

    return d;
  }

  /**
   * Displays the popup menu anchored at a component, ensuring all elements of
   * the popup will be visible on the screen.
   */
  public static void showPopupMenu(JPopupMenu popup, Component anchor, int x, int y)
  {
    if (anchor != null)
    {
      Window win = WindowUtils.getWindow(anchor);

      if (win instanceof Dialog)
      {
        Dimension popupDim = popup.getPreferredSize();

        // get the borders of the window and subtract from the size
        Dimension windowDim = win.getSize();
        Insets i = win.getInsets();
        windowDim.width -= (i.left + i.right);
        windowDim.height -= (i.top + i.bottom);

        // convert the anchor point to a point relative to the window
        Point p = SwingUtilities.convertPoint(anchor, x, y, win);
        int left = p.x - i.left;
        int top = p.y - i.top;
        // right and bottom are the largest left and top values that keep the whole popup inside
        // the inner area of the window.
        int right = windowDim.width - popupDim.width;
        int bottom = windowDim.height - popupDim.height;

        // if the popup would extend beyond the right or bottom of the window
        if (left > right)
        {
          // Flip to the left only when the popup fits between the window's left edge and the
          // anchor point. For example, with an inner width of 500, a popup width of 200 and left
          // at 400, right is 300, so left becomes 200.
          if (left > popupDim.width)
          {
            // if the popup can be displayed to the left of the button, do it
            left -= popupDim.width;
          }
          else
          {
            // ensure it fits in the window to the right of the button
            left = right;
          }
        }

        if (top > bottom)
        {
          // ensure the popup fits in the window
          top = bottom;
        }

        // ensure the popup is not above or to the left of the window
        if (left < 0) left = 0;
        // These clamps run last, so a popup larger than the window is pinned at its top-left
        // corner and overflows to the right and bottom.
        if (top < 0) top = 0;

        // convert the point back to the button's space
        p = SwingUtilities.convertPoint(win, left+i.left, top+i.top, anchor); 
        x = p.x;
        y = p.y;
      }

      // Route keystrokes from the focus owner to the menu, using a tracker
      // that detaches itself when the menu closes.
      //
      if (win != null)
      {
        Component focusHolder = win.getFocusOwner();
        // If nothing in the window has focus, the anchor takes focus when it can, so that some
        // component receives the keystrokes.
        if (focusHolder == null && anchor.isFocusTraversable())
        {
          anchor.requestFocus();
          focusHolder = anchor;
        }

        // Create a tracker for the focus holder if there is one
        if (focusHolder != null)
        {
          synchronized (_sLock)
          {
            // This is assigned under _sLock after the constructor has detached the previous
            // tracker, so at most one tracker stays registered.
            _sTracker = new Tracker(focusHolder, popup);
          }
        }
      }
    }

    // Finally, show the menu.
    popup.show(anchor, x, y);
  }

  /**
   * Returns true if the popup menu can fit on the screen when displayed
   * relative to a component (anchor).
   */
  public static boolean willPopupFit(JPopupMenu popup, Component anchor)
  {
    Dimension size = popup.getPreferredSize();
    Dimension boundingSize = getBoundingSize(anchor);
    return ((size.width <= boundingSize.width) && (size.height <= boundingSize.height));
  }

  //////////////////////////////////////////////
  //
  // Internals
  //
  //////////////////////////////////////////////

  // Prevent instance creation
  private MenuUtils()
  {
    // no other instances
  }

  static Object _sLock = new Object();
  static Tracker _sTracker = null;

  /**
   * Listens for keystrokes and popup events and handles keyboard navigation
   * within the menu.
   */
  private static class Tracker implements KeyListener, PopupMenuListener
  {
    // listen to the focus holder so that the menu gets the keystrokes
    public Tracker(Component c, JPopupMenu popup)
    {
      // Detach old tracker if necessary
      if (_sTracker != null)
        _sTracker._detach();

      // Turn off Swing focus stuff.
      //
      _focusManager = FocusManager.getCurrentManager();
      // The current manager is saved before it is disabled, so that _detach can restore it when
      // the menu closes.
      FocusManager.disableSwingFocusManager();

      // keyboard listener
      _component = c;
      c.addKeyListener(this);

      // popup menu listener
      _popup = popup;
      popup.addPopupMenuListener(this);
    }

    // disconnect the tracker from the component and the popup
    private void _detach()
    {
      synchronized (_sLock)
      {
        // Only the registered tracker detaches. A repeated call, or a call on a replaced tracker,
        // does nothing.
        if (_sTracker == this)
        {
          _sTracker = null;
          _component.removeKeyListener(this);
          _popup.removePopupMenuListener(this);

          // Restore Swing focus stuff.
          //
          FocusManager.setCurrentManager(_focusManager);
        }
      }
    }

    /*
     * Let the menu selection manager process the key event; if it doesn't
     * consume it, fire any matching keyboard actions of the popup's
     * components.
     */
    private void _tryOtherKeys(KeyEvent e)
    { 
      MenuSelectionManager.defaultManager().processKeyEvent(e);

      // If MSM handled the event, we're done.
      //
      if (e.isConsumed())
        return;

      // MSM didn't handle the key event, so look for actions bound to the
      // keystroke on the popup's components.
      //
      final Component[] components = _popup.getComponents();
      final KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(e);

      for (int i = 0; i < components.length; i++)
      {
        if (components[i] instanceof JComponent)
        {
          JComponent item = (JComponent)components[i];

          // Every component bound to the keystroke fires, not just the first one. The event
          // carries a null command and the key event's modifiers.
          ActionListener action = item.getActionForKeyStroke(keyStroke);
          if (action != null)
            action.actionPerformed(new ActionEvent(
                                      components[i], 
                                      ActionEvent.ACTION_PERFORMED, 
                                      null, 
                                      e.getModifiers()));
        }
      }
    }

    ///////////////////////////////////////////////////////////////////
    // KeyListener interface
    // This listener is registered with the component that held the
    // focus when the popup was shown.
    //
    ///////////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent e)
    {
      final MenuSelectionManager msm;
      final int keyCode = e.getKeyCode();

      if (keyCode == KeyEvent.VK_ESCAPE)
      {
        _popup.setVisible(false);
      }

      // Up and down arrows permit menu keyboard traversal
      else if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN)
      {
        msm = MenuSelectionManager.defaultManager();
        MenuElement [] oldPath = msm.getSelectedPath();

        // At least two elements are needed, because the parent of the selected element is read at
        // oldPathDepth - 1.
        if (oldPath != null && oldPath.length >= 2)
        {
          // we have to manually compute the position of the next elem
          // to move to.
          // 1. Figure out which element of oldPath we're trying to move
          //    from, by comparing it to the subelements of the second
          //    to last element of the array.
          // 2. If it is found, figure out the next element depending on
          //    whether the user hit up or down arrow, wrapping around.
          //    Otherwise select the first element of the subarray.
          // 3. Replace the last element of oldPath with the new element.
          //
          final int oldPathDepth = oldPath.length - 1;
          final MenuElement oldSelected = oldPath[oldPathDepth];
          final MenuElement [] otherChildren = 
            oldPath[oldPathDepth - 1].getSubElements();

          // Search for the index of the old selected element in its
          // container item.

          int idx = 0;
          while (idx < otherChildren.length)
          {
            if (otherChildren[idx] == oldSelected)
              break;
            idx ++;
          }

          if (idx == otherChildren.length)
          {
            idx = 0;                    // Selected item not found, go to first
          }
          else
          {
            // adjust accordingly for up (-1) and down (+1) arrows.
            if (keyCode == KeyEvent.VK_DOWN)
              idx ++;
            else
              idx += otherChildren.length - 1;

            // Adding length - 1 and taking the remainder steps back one with wrap-around. For
            // example, with 4 items, Up from index 0 gives (0 + 3) % 4 = 3, and Down from index 3
            // gives 4 % 4 = 0.
            idx %= otherChildren.length;
          }

          // replace the deepest element of the path with the new selection
          oldPath[oldPathDepth] = otherChildren[idx];
          // The selected path array is changed in place and then set back on the manager.
          msm.setSelectedPath(oldPath);
        }
      }

      // Check for 'Enter' key, which should select the current menu item
      else if (keyCode == KeyEvent.VK_ENTER)
      {
        // Click the deepest item on the selected path, then hide the menu.
        //
        MenuSelectionManager selector;
        selector = MenuSelectionManager.defaultManager();

        MenuElement[] path = selector.getSelectedPath();
        if (path != null && path.length > 0)
        {
          Component menuItem = path[path.length-1].getComponent();
          if (menuItem instanceof AbstractButton)
            ((AbstractButton)menuItem).doClick(0);

          // The menu is hidden only when something was selected. Enter with an empty path is still
          // consumed below.
          _popup.setVisible(false);
        }
      }
      else       // not the enter key
      {
        _tryOtherKeys(e);
      }

      // Done.  Consume the event so nobody else sees it.
      //
      e.consume();
    }

    public void keyReleased(KeyEvent e)
    {
      // Released and typed events are consumed too, so the focus holder never acts on any key
      // while the menu is open.
      _tryOtherKeys(e);
      e.consume();
    }

    public void keyTyped(KeyEvent e)
    {
      _tryOtherKeys(e);
      e.consume();
    }

    ///////////////////////////////////////////////////////////////////
    // PopupMenuListener interface
    //
    ///////////////////////////////////////////////////////////////////

    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
      // none
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
      // Hiding the menu by any route removes both listeners and restores the saved focus manager.
      _detach();
    }

    public void popupMenuCanceled(PopupMenuEvent e)
    {
      // none
    }

    private JPopupMenu _popup;
    private Component _component;
    private FocusManager _focusManager;
    
  } // class Tracker
}
