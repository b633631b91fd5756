/*
 * Hands ldapDebugFlags the classes whose trace switches it covers: the directory model, the
 * property base, the navigator and its folder items, the property toolbar, and the grid, criteria,
 * table and wizard editor views. The object passed to the constructor is kept in m_root.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.Root;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.ldapDebugFlags;

/**
 * The trace switches of the console as a whole: the directory model's (Root) and those of the
 * property framework and its editors, set from the Debug Flags menu item.
 */
public class allDebugFlags extends ldapDebugFlags
{
    IAdminProp m_root;

    public allDebugFlags(IAdminProp root)
    {
        super(new Class[] { Root.class, AdminProp.class, NavigatorFrame.class, NavFolderItem.class,
                            PropToolbar.class, oracle.ldap.admin.client.propEditors.GridView.class,
                            oracle.ldap.admin.client.propEditors.CriteriaView.class,
                            oracle.ldap.admin.client.propEditors.Table.class,
                            oracle.ldap.admin.client.propEditors.WizardView.class });
        m_root = root;
    }
}
