package oracle.bali.ewt.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultButtonModel;
import javax.swing.JPopupMenu;
import javax.swing.Timer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.bali.ewt.util.MenuUtils;

/**
 * This implementation of ButtonModel is generic for a button that has a pop-up menu.
 */
public class PopupButtonModel extends DefaultButtonModel
{
    /**
     * The AbstractButton argument is stored in the model in a package-private variable.
     */
    public PopupButtonModel(
        AbstractButton button)
    {
        _button = button;
 
        Listen listen = new Listen();
        // One-shot: holding the press for 500 ms shows the popup, while releasing sooner stops it
        // so the click fires the action.
        _timer = new Timer(_POPUP_DELAY, listen);
        _timer.setRepeats(false);
        _pml = listen;
    }

    /**
     * This constructor sets up the popup menu, which as mentioned above, can be null.
     */
    public PopupButtonModel(
        AbstractButton  button,
        JPopupMenu      popup)
    {
        this(button);

        setPopupMenu(popup);
    }

    void __showPopup()
    {
        // Even if the menu isn't there we get called
        setArmed(false);

        // Disarming first means this release fires no action. Calling super skips the timer
        // handling in the override.
        super.setPressed(false);

        JPopupMenu menu = getPopupMenu();
        if (menu != null)
        {
            // Placed at x 0 and y equal to the button height, i.e. just below the button's bottom
            // edge.
            MenuUtils.showPopupMenu(menu, _button, 0, _button.getHeight());
        }
    }

    private void _hidePopup()
    {
        JPopupMenu menu = getPopupMenu();
        if (menu != null)
            menu.setVisible(false);
    }

    private boolean _isMenuVisible()
    {
        JPopupMenu menu = getPopupMenu();

        if (menu == null)
            return false;
        else
            return menu.isVisible();
    }

    /**
     * Ensure no action is fired when the menu is visible
     */
    protected void fireActionPerformed(
        ActionEvent             event)
    {
        // A release while the menu is open must not also run the action.
        if(_isMenuVisible())
            return;
        else
            super.fireActionPerformed(event);
    }

    /**
     * Return the popup menu that has been attached to this button; might be null
     */
    public JPopupMenu getPopupMenu()
    {
        return _popupMenu;
    }

    /**
     * Returns true if the button is armed or its popup menu is visible.
     */
    public boolean isArmed()
    {
        // Keeps the button drawn armed while its menu is open.
        return super.isArmed() || _isMenuVisible();
    }

    /**
     * Returns true if the button is pressed or its popup menu is visible.
     */
    public boolean isPressed()
    {
        return super.isPressed() || _isMenuVisible();
    }

    /**
     * Changes the enabled state to the given value.
     *
     * @param   b   true to enable the component, false to disable
     * @see Component#setEnabled
     */
    public void setEnabled(
        boolean     b)
    {
        if (b != isEnabled())
        {
            if (!b)
            {
                // Disarm before releasing so disabling cannot fire the action; setPressed(false)
                // also stops a pending popup.
                setArmed(false);
                setPressed(false);
            }

            super.setEnabled(b);
        }
    }

    /**
     * Sets the popup menu attached to this button.
     *
     * @param   popup   the popup menu that the button will use
     * @see PopupButtonModel#getPopupMenu()
     */
    synchronized public void setPopupMenu(
        JPopupMenu  popup)
    {
        // Setting the same menu again is a no-op, so the listener is never registered twice.
        if (popup != _popupMenu)
        {
            if (_popupMenu != null)
                _popupMenu.removePopupMenuListener(_pml);

            _popupMenu = popup;

            if (popup != null)
                popup.addPopupMenuListener(_pml);
        }
    }

    public void setPressed(
        boolean b)
    {
        // Compares with the raw state, since the overriding isPressed reports true while the menu
        // is open.
        if (b != super.isPressed())
        {
            super.setPressed(b);

            if (b)
            {
                // Pressing while the menu is open closes it rather than scheduling another popup.
                if (_isMenuVisible())
                {
                    _hidePopup();
                }
                else
                {
                    _timer.start();
                }
            }
            else
            {
                // Releasing before the delay cancels the pending popup.
                _timer.stop();
            }
        }
    }

    private class Listen implements ActionListener,
                                    PopupMenuListener
    {
        Listen()
        {
        }

        /**
         * Now things have settled down, show the popup menu
         */
        public void actionPerformed(
            ActionEvent         event)
        {
            __showPopup();
        }

        public void popupMenuCanceled(PopupMenuEvent event)
        {
        }

        /**
         * Repaints the button when the popup menu closes.
         */
        public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
        {
            // Repaint is needed because if the popup window was dismissed by the user
            // clicking elsewhere, we aren't getting actionPerformed, so ButtonModel is
            // not firing change, so the boundary is not painted.
            _button.repaint();
        }

        /**
         * This is handled by actionPerformed
         */
        public void popupMenuWillBecomeVisible(PopupMenuEvent event)
        {
        }
    }

    AbstractButton              _button;

    private JPopupMenu          _popupMenu;

    private PopupMenuListener   _pml;

    private Timer               _timer;

    private static final int    _POPUP_DELAY = 500;
}
