package oracle.ldap.admin.client.common;

import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;

/**
 * An interface to OTC LW Menu system. This class is the super to
 * all the menus created for the LDAP Admin Client and encapsulates the
 * changes required to migrate to a different Menu system.
 *
 */

public class AdminMenu extends LWMenu
{


    /**
     * Both constructors attach an AdminPopupMenu, because add, remove and addSeparator cast
     * getSubMenu() and need it to be there.
     */
    public AdminMenu()
    {
        super();

        // Need a popup menu to post children off of.
        setSubMenu(new AdminPopupMenu());
    }

    public AdminMenu(String sName)
    {
        super(sName,new AdminPopupMenu());
    }

    /**
     * Holds only items added through add(AdminMenuItem), in insertion order. Separators are never
     * recorded, so getItemCount and getItem(i) skip them.
     */
    Vector m_menuItems = new Vector();

    public int getItemCount()
    {
        return m_menuItems.size();
    }

    public AdminMenuItem getItem(int i)
    {
        return (AdminMenuItem)m_menuItems.elementAt(i);
    }

    /**
     * The item goes into the popup and into m_menuItems together; keep both in step so getItem(i)
     * matches what is shown.
     */
    public void add(AdminMenuItem item)
    {
        ((Container)getSubMenu()).add(item);
        m_menuItems.addElement(item);
    }

    public void remove(AdminMenuItem item)
    {
     ((BaseMIContainer)getSubMenu()).remove(item);
     m_menuItems.removeElement(item);
    }

    public void addSeparator()
    {
        ((Container)getSubMenu()).add(new LWMenuSeparator());
    }

}
