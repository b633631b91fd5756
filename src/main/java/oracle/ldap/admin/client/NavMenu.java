/*
 * Builds a console frame's menu bar and keeps it in step with the toolbars merged into its command
 * menu. Fixed items are routed by the numeric id in their action command, while merged items are
 * tied to their command objects inside MenuAction. CreateMenu must run first: before it,
 * getMenuBar gives null, mergeIn does nothing and resetMenu leaves the properties item alone.
 */
package oracle.ldap.admin.client;

import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.LDAPLang;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminMenu;
import oracle.ldap.admin.client.common.AdminMenuBar;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

/**
 * Menu bar of a console frame: File (Exit), Edit (properties of the editor, the edited object),
 * the commands of the merged toolbars, and Help (contents, search, help on the editor, About,
 * Debug Flags when SHOW_DEBUG_MENU_ITEM). Fixed items carry their command id as action command;
 * MenuAction runs them.
 */
public class NavMenu
{
    /**
     * Read only when CreateMenu runs, so it must be set before that call.
     */
    public static boolean SHOW_DEBUG_MENU_ITEM = false;

    Frame m_frame;
    MenuAction m_action;
    AdminMenuBar m_menuBar;
    AdminMenu m_commandMenu;
    AdminMenuItem m_propsItem;
    /**
     * Maps each toolbar to the items added for it, so mergeOut removes exactly those and a toolbar
     * is never merged twice.
     */
    Hashtable m_merged = new Hashtable();

    public NavMenu(Frame frame)
    {
        m_frame = frame;
        m_action = new MenuAction(frame, this);
    }

    public AdminMenuBar getMenuBar() { return m_menuBar; }

    AdminMenuItem item(AdminMenu menu, String label, int id)
    {
        AdminMenuItem mi = new AdminMenuItem(label);
        // The id as decimal text, so -11 gives "-11", which getId turns back into -11.
        mi.setActionCommand(String.valueOf(id));
        mi.addActionListener(m_action);
        menu.add(mi);
        return mi;
    }

    public void CreateMenu()
    {
        m_menuBar = new AdminMenuBar();
        AdminMenu file = new AdminMenu(ClientLang.getStrFile());
        item(file, ClientLang.getStrExit(), -11);
        AdminMenu edit = new AdminMenu(ClientLang.getStrEdit());
        m_propsItem = item(edit, LDAPLang.getStrViewProps(), -24);
        item(edit, ClientLang.getStrSystemObjects(), -21);
        m_commandMenu = new AdminMenu(ClientLang.getStrView());
        AdminMenu help = new AdminMenu(ClientLang.getStrHelp());
        item(help, ClientLang.getStrContents(), -42);
        item(help, ClientLang.getStrSearchForHelpOn(), -43);
        item(help, ClientLang.getStrContextSensitive_Help(), -44);
        help.addSeparator();
        item(help, LDAPLang.getStrAboutProductTitle(), -48);
        if (SHOW_DEBUG_MENU_ITEM)
            item(help, LDAPLang.getStrDebugFlags(), -52);
        m_menuBar.add(file);
        m_menuBar.add(edit);
        m_menuBar.add(m_commandMenu);
        m_menuBar.add(help);
        m_menuBar.setHelpMenu(help);
        // Other frames are not given the bar here.
        if (m_frame instanceof AdminFrame)
            ((AdminFrame)m_frame).setAdminMenuBar(m_menuBar);
    }

    /** Id of a fixed item's action command, 0 for others. */
    public int getId(String actionCommand)
    {
        // Text that is not a decimal integer, null included, gives 0, so no fixed id may be 0.
        try {
            return Integer.parseInt(actionCommand);
        } catch (Exception e) {
            return 0;
        }
    }

    public IAdminProp getCommand(AdminMenuItem item)
    {
        return m_action.getCommandProp(item);
    }

    /** Adds the toolbar's commands to the command menu. */
    public void mergeIn(PropToolbar toolbar)
    {
        if (toolbar == null || m_commandMenu == null || m_merged.get(toolbar) != null) return;
        Vector items = new Vector();
        Vector cmds = toolbar.getCmdList();
        for (int i = 0; cmds != null && i < cmds.size(); i++) {
            IAdminProp cmd = (IAdminProp)cmds.elementAt(i);
            // Separators and null entries get no item, and a command whose label cannot be read is
            // left out.
            if (cmd == null || PropToolbar.isSeparator(cmd)) continue;
            String label;
            try {
                label = (String)cmd.getProp(1114113);
            } catch (Exception e) {
                continue;
            }
            AdminMenuItem mi = new AdminMenuItem(label);
            // No action command is set; MenuAction finds the command through the association.
            mi.addActionListener(m_action);
            m_action.associateCommandProp(mi, cmd);
            m_commandMenu.add(mi);
            items.addElement(mi);
        }
        // Stored even when no item was added, which still blocks a second merge.
        m_merged.put(toolbar, items);
    }

    public void mergeOut(PropToolbar toolbar)
    {
        // Removing the entry lets the toolbar be merged again later.
        Vector items = toolbar == null ? null : (Vector)m_merged.remove(toolbar);
        for (int i = 0; items != null && i < items.size(); i++) {
            AdminMenuItem mi = (AdminMenuItem)items.elementAt(i);
            IAdminProp cmd = m_action.getCommandProp(mi);
            if (cmd != null) m_action.disassociateCommandProp(mi, cmd);
            m_commandMenu.remove(mi);
        }
    }

    /** The properties item applies to the selected object, when there is one. */
    public void resetMenu(IAdminProp prop)
    {
        // A null selection disables the item; the null check covers calls made before CreateMenu.
        if (m_propsItem != null) m_propsItem.setEnabled(prop != null);
    }
}
