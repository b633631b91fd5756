/*
 * Popup menu that AdminMenu uses to hold its items; the labelled constructor puts a disabled item
 * with the label at the top as a title, and show maps onto the toolkit popup call.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * Interface to the OTC PopupMenu.
 * This class extends all the functionality needed for this application
 * from the LWPopupMenu.
 *
 *
 */
public class AdminPopupMenu extends LWPopupMenu
{
    public AdminPopupMenu()
    {
        super();
    }


    public AdminPopupMenu (String label)
    {
        super();
        // A null or empty label gives a menu with no title item; disabling the title keeps it from
        // being chosen.
        if(label != null && !label.equals(""))
        {
            LWMenuSeparator separator = null;
            LWComponent menuItem = new AdminMenuItem(label);
            menuItem.setEnabled(false);
            ((Container)this).add(menuItem);
        }
    }

    public void addSeparator()
    {
        super.add(new LWMenuSeparator());
    }


    public void show(Component comp,
                     int x,
                     int y)
    {
        popup(comp,x, y);
    }
}
