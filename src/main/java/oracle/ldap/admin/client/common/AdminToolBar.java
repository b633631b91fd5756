package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import oracle.ewt.iterator.Iterator;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMultiIconButton;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;

/**
 * <p>Overview: AdminToolBar is a container component which can display different
 * types of toolbar items such as buttons, button with multiple icons,
 * radio buttons, spinboxes etc. These kinds of components
 * can be programatically set during run-time. New toolbar items can be added
 * and existing toolbar items can be removed. There can be separator items.
 * Each toolbar item is assigned a numeric identifier.
 * The identifier is used to specify the toolbar item to be added/removed and
 * to identify the exact toolbar item that resulted in an event.</p>
 *
 *
 * <p>Features: AdminToolBar supports following events:
 *
 * <ul>
 * <li> adminToolBarItemActionPerformed(int)
 * <br> click on a button/check/radiobtn will result in this event
 * <li> adminSpinBoxValueChanged(int, Integer)
 * <br> selection of new value in a spinbox and thereby
 * a change in the value in spinbox will result in this event
 *
 * </ul><p>
 *
 */
public class AdminToolBar
    extends ToolBar implements ToolBarActionListener, SpinBoxListener
{
    /**
     *  Creates an enabled toolbar that listens to its own item actions.
     */
    public AdminToolBar ()
    {
        // Registers itself as the action listener so every item click reaches
        // toolBarItemActionPerformed and then adminToolBarItemActionPerformed with the item's id.
        super ();
        setEnabled (true);
        addToolBarActionListener (this);

        setToolTipValue (new ToolBarToolTip (this));
    }


    /**
     *  Adds a toolbar item.
     *
     * @param item : toolbar item to add
     */
    public void addItem (Object item)
    {
        // The argument must be a ToolBarItem; any other object throws ClassCastException.
        super.addItem ((ToolBarItem) item);
        return;
    }


    /**
     *  addItem -- adds a toolbar item
     *
     * @param item : toolbar item to add
     * @param after : toolbar item passed along with the new item
     */
    public void addItem (Object item, Object after)
    {
        super.addItem ((ToolBarItem) item, (ToolBarItem) after);
        return;
    }


    /**
     *  remove
     *
     * @param item : item to remove
     */
    public void removeItem (Object item)
    {
        super.removeItem ((ToolBarItem) item);
        return;

    }

    /**
     *  Gets the admin item object at the specified index.
     *
     * @param index
     */
    public Object getAdminItem (int index)
    {
        // Only indexes at or past the end are rejected here. A negative index goes on to getItem.
        int itemCount = getItemCount ();

        if (index >= itemCount)
        {
            return null;
        }

        // If getItem throws, the array from getItems is tried instead, and null is returned when
        // that also fails or the index is out of its range.
        try {
            ToolBarItem t = super.getItem (index);

            return t;
        } catch (Exception e1)
        {
           // try the slow way
           try
           {
             ToolBarItem[]  items = super.getItems();
             if ((items != null) && (index < items.length))
               return items[index];
           }
           catch (Exception e3)
           {
           }
            return null;
        }
    }

    /**
     *  getItemCount
     */
    public int getItemCount ()
    {
        return super.getItemCount ();
    }


    /**
     *  setItemHelpText
     *
     * @param index : index of the item
     * @param helpText : help string to display for this toolbar item
     */
    public void setItemHelpText (int index, String helpText)
    {
        // Nothing is changed when no item comes back for the index.
        ToolBarItem item = (ToolBarItem) super.getItem (index);

        if (item != null)
        {
            item.setHelpText (helpText);
        }
        return;
    }


    /**
     *  setItemEnabled
     *
     * @param index : index of item
     * @param enable : boolean variable for enabling/disabling an item
     */
    public void setItemEnabled (int index, boolean enable)
    {
        ToolBarItem item = (ToolBarItem) super.getItem (index);

        if (item != null)
        {
            item.setEnabled (enable);
        }
        return;
    }


    /**
     *  setState
     *
     * @param index : index of item
     * @param state : state to be set for a check box
     */
    public void setCheckState (int index, boolean state)
    {
        // The item at this index must be a ToolBarCheck, otherwise the cast throws
        // ClassCastException.
        ToolBarCheck item = (ToolBarCheck) super.getItem (index);

        if (item != null)
        {
            item.setState (state);
        }
        return;
    }


    /**
     *  removeAll
     */
    public void removeAll ()
    {
        super.removeAll ();
        return;
    }


    /**
     *  addSeparator
     *
     * @param width : width of separator
     */
    public void addSeparator (int width)
    {

        ToolBarSeparator separator = new ToolBarSeparator ();
        separator.setSize (width);
        super.addItem (separator);
        return;
    }


    /**
     *  getIcons
     *
     * @param image : single image which may contain 2 icons
     */
    public Image[] getIcons (Image image)
    {
        // Passing this as the ImageObserver means an image that is not yet loaded reports -1 for
        // both sides. Then neither 1:2 test matches, so such an image is treated as a single icon.
        int width = image.getWidth (this);
        int height = image.getHeight (this);
        Image[] icons = null;

        // Tall image, e.g. 16x32: two 16x16 icons, the top one at (0,0) and the bottom one at
        // (0,16).
        if (width * 2 == height)
        {
            // 2 icons vertically stacked
            icons = new Image[2];
            // A toolbar with no parent is put into a new hidden Frame and given peers before
            // createImage runs. The toolbar stays in that Frame until it is added to another
            // container.
            if (getParent () == null)
            {
                Frame f = new Frame ();
                f.add (this);
                f.addNotify ();
                addNotify ();
            }
            icons[0] = createImage (new FilteredImageSource (image.getSource (), new CropImageFilter (0, 0, width, width)));
            icons[1] = createImage (new FilteredImageSource (image.getSource (), new CropImageFilter (0, width, width, width)));
        }
        else if (height * 2 == width)
        {
            // 2 icons horizontally stacked
            icons = new Image[2];
            if (getParent () == null)
            {
                Frame f = new Frame ();
                f.add (this);
                f.addNotify ();
                addNotify ();
            }
            icons[0] = createImage (new FilteredImageSource (image.getSource (), new CropImageFilter (0, 0, height, height)));
            icons[1] = createImage (new FilteredImageSource (image.getSource (), new CropImageFilter (height, 0, height, height)));
        }
        // Null unless the image is exactly 1:2 or 2:1. A square image such as 16x16 gives null.
        return icons;
    }



    /**
     *  addButton
     *
     * @param id : identifier of button
     * @param image : image for the button
     * @param helpText : the help text to be displayed for the button
     * @param enabled : boolean parameter for enabling/disabling the button
     */
    public void addButton (int id, Image image, String helpText, boolean enabled)
    {
        // A two-icon image gives a multi-icon button, showing icon 0 normally and icon 1 on hover.
        // Any other image gives a single-icon button. The image must not be null, because getIcons
        // reads its size.
        Image[] icons = getIcons (image);
        ToolBarButton button;

        if (icons != null)
        {
            button = new AdminToolBarMultiIconButton (this, id, icons);
        }
        else
        {
            button = new AdminToolBarButton (this, id, image);
        }

        button.setHelpText (helpText);
        super.addItem (button);
        button.setEnabled (enabled);
        return;
    }



    /**
     *  setItemIcon - replaces the icon(s) of the button at the given index
     *
     * @param index : index of the item
     * @param image : new image, possibly holding 2 icons
     */
    public void setItemIcon (int index, Image image)
    {
        // Item types other than the two admin buttons are left unchanged. A plain button given a
        // two-icon image receives only the first icon.
        ToolBarItem item = (ToolBarItem) super.getItem (index);
        Image[] icons = getIcons (image);

        if (item instanceof AdminToolBarMultiIconButton)
        {
            if (icons != null)
            {
                ((AdminToolBarMultiIconButton) item).setIcons (icons);
            }
            else
            {
                ((AdminToolBarMultiIconButton) item).setIcon (image);
            }
        }
        else if (item instanceof AdminToolBarButton)
        {
            if (icons != null)
            {
                ((AdminToolBarButton) item).setIcon (icons[0]);
            }
            else
            {
                ((AdminToolBarButton) item).setIcon (image);
            }
        }
    }


    /**
     *  addCheck
     *
     * @param id : identifier of check
     * @param image : image for the check
     * @param state : state for the check
     * @param helpText : the help text to be displayed for the check
     * @param enabled : boolean parameter for enabling/disabling the check
     */
    public void addCheck (int id, Image image, boolean state, String helpText, boolean enabled)
    {
        AdminToolBarCheck check = new AdminToolBarCheck (this, id, image);
        check.setState (state);
        check.setHelpText (helpText);
        super.addItem (check);
        check.setEnabled (enabled);
    }


    /**
     *  addSpinBox - Add a SpinBox to the item list
     * @param id : identifier of spinbox
     * @param maxVal : maximum allowed value in spinbox
     * @param minVal : minimum allowed value in spinbox
     * @param def : default value to be displayed in spin box
     * @param helpText : the help text to be displayed for the spinbox
     * @param enabled : boolean parameter for enabling/disabling the spinbox
     */
    public void addSpinBox (int id, int maxVal, int minVal, int def, String helpText, boolean enabled)
    {
        BuddyTextField textfield = new BuddyTextField ();
        // Range takes the minimum first, while this method takes maxVal before minVal.
        NumericIterator it = new NumericIterator (new Range (minVal, maxVal));

        it.setValue (def);

        // Columns count how many times the span divides by 10 before reaching 1 or less. Range
        // 0..100 gives 100, 10, 1, so 2 columns. A span of 9 gives 1 column, and a span of 0 or 1
        // gives 0. A negative minimum adds one column.
        int numColumns = 0;
        int dif = Math.abs (maxVal - minVal);

        while (dif > 1)
        {
            dif = dif / 10;
            numColumns++;
        }

        if (minVal < 0)
        {
            numColumns++;
        }
        textfield.setColumns (numColumns);


        SpinBox sb = new AdminSpinBox (this, textfield, it,id);
        // Value changes come back through spinBoxValueChanged, which reports the id stored in the
        // AdminSpinBox.
        sb.addSpinBoxListener (this);

        // The wrapper carries the same id as the spin box, so action events and value events both
        // report it.
        AdminToolBarComponentWrapper item = new AdminToolBarComponentWrapper (this, sb, id);
        item.setHelpText (helpText);
        super.addItem (item);
        item.setEnabled (enabled);
    }


    /**
     *  addRadio
     *
     * @param id : identifier of button
     * @param image : image for the button
     * @param state : state for the radio
     * @param helpText : the help text to be displayed for the button
     * @param enabled : boolean parameter for enabling/disabling the button
     */
    public void addRadio (int id, Image image, boolean state, String helpText, boolean enabled)
    {
        AdminToolBarRadio radio = new AdminToolBarRadio (this, id, image);
        radio.setState (state);
        radio.setHelpText (helpText);
        super.addItem (radio);
        radio.setEnabled (enabled);
    }

    /**
     *  The developer may choose to override this event.
     */
    public void adminToolBarItemActionPerformed (int id)
    {
    }

    /**
     *  forwards the id of the activated toolbar item
     */
    public void toolBarItemActionPerformed (ToolBarEvent e)
    {
        // Only the item's numeric id is passed on; subclasses override
        // adminToolBarItemActionPerformed to act on it.
        adminToolBarItemActionPerformed (e.getItem ().getID ());
    }

   /**
    * Gets called back when the spinbox value changes
    *
    * @param id The spinbox id
    * @param value The Integer value of the spinbox
    */
   public void adminSpinBoxValueChanged (int id, Integer value)
   {
      }

   /**
    * The source must be an AdminSpinBox and the value an Integer, or the casts throw
    * ClassCastException. Only spin boxes built by addSpinBox are registered with this listener.
    */
   public void spinBoxValueChanged (SpinBoxEvent e)
   {
      adminSpinBoxValueChanged (((AdminSpinBox) e.getSource ()).getId (),
                                ((java.lang.Integer) e.getValue ()));
   }


    /**
     *  fixupItems
     */
    public void fixupItems ()
    {
        // Only items placed above the top edge are moved; x and every y of 0 or more are left as
        // they are.
        ToolBarItem[]  items = getItems();

        // move items laid out above the toolbar back to the top
        for (int i = 0; i < items.length; i++)
        {
            Point p = items[i].getLocation ();

            if (p.y < 0)
            {
                items[i].setLocation (p.x, 0);
            }
        }
    }

    /**
      * Called when the mouse enters an item; override to show its help text
      * @param msg help text of the item
     */
    public void showStatusMessage (String msg)
    {
    }

    /**
     * Called with the item's help text when the mouse leaves an item; override to clear what
     * showStatusMessage displayed.
     */
    public void removeStatusMessage (String msg)
    {
    }
    /**
     *  command button used for single icon button
     */
    static class AdminToolBarButton
         extends ToolBarButton
    {
        private AdminToolBar toolBar;

        public AdminToolBarButton (AdminToolBar toolBar, int id, Image icon)
        {
            super (id, icon);
            this.toolBar = toolBar;
        }

        public boolean mouseEntered (MouseEvent e, int x, int y)
        {
            toolBar.showStatusMessage (getHelpText ());
            return true;
        }

        public boolean mouseExited (MouseEvent e, int x, int y)
        {
            toolBar.removeStatusMessage (getHelpText ());

            return true;
        }

        public String toString ()
        {
            return "enabled=" + isEnabled ();
        }

        public void setEnabled (boolean enabled)
        {
            super.setEnabled (enabled);
        }

    }


    /**
     *  command button used for a button with multiple icons
     */
    static class AdminToolBarMultiIconButton
         extends ToolBarMultiIconButton
    {
        private AdminToolBar toolBar;

        public AdminToolBarMultiIconButton (AdminToolBar toolBar, int id, Image[] icons)
        {
            super (id, icons);
            this.toolBar = toolBar;
        }

        public boolean mouseEntered (MouseEvent e, int x, int y)
        {
            if (isEnabled ())
            {
                // The hover icon is shown only when the button is enabled, while leaving the
                // button always restores icon 0.
                setIconIndex (1);
            }
            toolBar.showStatusMessage (getHelpText ());
            return true;
        }

        public boolean mouseExited (MouseEvent e, int x, int y)
        {
            setIconIndex (0);
            toolBar.removeStatusMessage (getHelpText ());
            return true;
        }

        public String toString ()
        {
            return "enabled=" + isEnabled ();
        }

        public void setEnabled (boolean enabled)
        {
            super.setEnabled (enabled);
        }

    }


    /**
     *  radio button
     */
    static class AdminToolBarRadio
         extends ToolBarRadio
    {
        private AdminToolBar toolBar;

        public AdminToolBarRadio (AdminToolBar toolBar, int id, Image normal)
        {
            super (id, normal);
            this.toolBar = toolBar;
        }

        public boolean mouseEntered (MouseEvent e, int x, int y)
        {
            toolBar.showStatusMessage (getHelpText ());
            return true;
        }

        public boolean mouseExited (MouseEvent e, int x, int y)
        {
            toolBar.removeStatusMessage (getHelpText ());

            return true;
        }
    }


    /**
     *  check box
     */
    static class AdminToolBarCheck
         extends ToolBarCheck
    {
        private AdminToolBar toolBar;

        public AdminToolBarCheck (AdminToolBar toolBar, int id, Image normal)
        {
            super (id, normal);
            this.toolBar = toolBar;
        }

        public boolean mouseEntered (MouseEvent e, int x, int y)
        {
            toolBar.showStatusMessage (getHelpText ());
            return true;
        }

        public boolean mouseExited (MouseEvent e, int x, int y)
        {
            toolBar.removeStatusMessage (getHelpText ());

            return true;
        }
    }


    /**
     *  wrapper placing a component (such as a spin box) on the toolbar
     */
    static class AdminToolBarComponentWrapper
         extends ToolBarComponentWrapper
    {
        private AdminToolBar toolBar;

        public AdminToolBarComponentWrapper (AdminToolBar toolBar, Component component, int id)
        {
            super (component, id);
            this.toolBar = toolBar;
        }

        public boolean mouseEntered (MouseEvent e, int x, int y)
        {
            toolBar.showStatusMessage (getHelpText ());
            return true;
        }

        public boolean mouseExited (MouseEvent e, int x, int y)
        {
            toolBar.removeStatusMessage (getHelpText ());

            return true;
        }
    }


    /**
     *  spin box used for toolbar item
     */
    static class AdminSpinBox
         extends SpinBox
    {
        private AdminToolBar toolBar;
        /**
         * Returned by getId and reported as the id in adminSpinBoxValueChanged.
         */
        int _id;

        public AdminSpinBox (AdminToolBar toolBar, BuddyTextField tf, Iterator i,int _id)
        {
            super (tf, i);
            this.toolBar = toolBar;
            this._id = _id;
        }
        public int getId () {
            return _id;
        }

    }

}
