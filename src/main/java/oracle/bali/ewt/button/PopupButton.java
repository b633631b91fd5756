package oracle.bali.ewt.button;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

/**
 * This component both runs actions and pops up menus, so you can provide both meanings.
 */
public class PopupButton extends JButton
{
    /**
     * Default constructor
     */
    public PopupButton()
    {
        // All constructors end in the (String, Icon) one, so every button gets a PopupButtonModel.
        this(null, null);
    }

    /**
     * Construct a PopupButton with a text string
     */
    public PopupButton(String s)
    {
        this(s, null);
    }

    /**
     * Common constructor
     */
    public PopupButton(String s, Icon icon)
    {
        super(s, icon);
        // The model keeps this button so it can place the popup below it. _model keeps the typed
        // reference the popup accessors use.
        _model = new PopupButtonModel(this);
        setModel(_model);
    }

    /**
     * Construct a PopupButton with an icon
     */
    public PopupButton(Icon i)
    {
        this(null, i);
    }

    /**
     * Get the popup menu. If there isn't one, this returns null.
     *
     * @return The popup menu, or null if one isn't set.
     */
    final public JPopupMenu getPopupMenu()
    {
        return _model.getPopupMenu();
    }

    /**
     * Set the popup menu to be associated with this button.
     *
     * @param popup The JPopupMenu or null if there isn't one.
     */
    final public void setPopupMenu(JPopupMenu popup)
    {
        _model.setPopupMenu(popup);
    }
    

    private PopupButtonModel _model;
}
