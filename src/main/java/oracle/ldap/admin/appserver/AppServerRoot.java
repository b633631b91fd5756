/*
 * Adds nothing to AdminRoot: its only constructor calls the superclass constructor.
 */
package oracle.ldap.admin.appserver;

import oracle.ldap.admin.common.AdminRoot;

/**
 * Root of the console when started for the application server (-AppServer): the plug-ins as
 * AdminRoot loads them; the navigator edits it standalone first.
 */
public class AppServerRoot extends AdminRoot
{
    public AppServerRoot()
    {
        super();
    }
}
