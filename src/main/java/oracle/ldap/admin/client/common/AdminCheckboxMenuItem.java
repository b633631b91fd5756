/*
 * Checkable menu item that passes an optional label and initial state directly to
 * LWCheckboxMenuItem.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

public class AdminCheckboxMenuItem extends LWCheckboxMenuItem
{

    public AdminCheckboxMenuItem() 
    {
        super();
    }
    
    public AdminCheckboxMenuItem(String label) 
    {
        super(label);
    }

    public AdminCheckboxMenuItem(String label, boolean state)
    {
        super(label, state);
    }
}
