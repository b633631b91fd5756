package oracle.ldap.admin.client.common;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * An interface to the OTC Menubar.
 *
 * Extends the OTC Menu Bar with functionality required to seamlessly
 * support changes in the underlying toolkit.
 *
 */

public class AdminMenuBar extends LWMenuBar
{
    /**
     * Holds only menus added through add(AdminMenu), in insertion order, so getMenu(i) indexes
     * them in that order.
     */
    Vector m_menus = new Vector();

    public int getMenuCount()
    {
        return m_menus.size();
    }

    public AdminMenu getMenu(int i)
    {
        return (AdminMenu)m_menus.elementAt(i);
    }

    /**
     * Adds to the bar and to m_menus together; keep both in step.
     */
    public void add(AdminMenu menu)
    {
        super.add(menu);
        m_menus.addElement(menu);
    }

    public void remove(AdminMenu menu)
    {
        super.remove(menu);
        m_menus.removeElement(menu);
    }

    public void setHelpMenu(AdminMenu helpMenu)
    {
        // TO DO
        // Still has to determine what to do here??
        // For the time being calling add()
        add(helpMenu); //Same as adding to menu bar
    }
}
