/*
 * Tree root type for the navigator; adds nothing to AdminTreeRootItem.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.client.common.AdminTreeRootItem;

public class NavRootItem extends AdminTreeRootItem 
{   
}
