package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * An Interface for a MenuItem for the LDAP Admin Client Application.
 * This class is super for all menu item for this application, therefore
 * <B>all</B> menu items should in the front end code should be an
 * instance of this class.
 *
 *
 */


public class AdminMenuItem extends LWMenuItem
{

    /**
     * Every front-end menu item must be an AdminMenuItem, because AdminMenu.add only takes this
     * type.
     */
    public AdminMenuItem()
    {
        super();
    }

    public AdminMenuItem(String str)
    {
        super(str);
    }

}
