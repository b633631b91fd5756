/*
 * Checkbox built on LWCheckbox, with constructors for a label, an initial state and an optional
 * AdminCheckboxGroup.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.LWCheckbox;

/**
 *  admin checkbox is a wrapper class for LWCheckbox
 */
public class AdminCheckbox extends LWCheckbox
{

    public AdminCheckbox() 
    {
        super();
    }
    
    public AdminCheckbox(String label) 
    {
        super(label);
    }

    public AdminCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    /**
     * The two group constructors take state and group in opposite orders and pass them to the
     * LWCheckbox constructor with the same order.
     */
    public AdminCheckbox(String label, boolean state, AdminCheckboxGroup group) 
    {
        super(label,state,group);
    }

    public AdminCheckbox(String label, AdminCheckboxGroup grp, boolean state)
    {
        super(label,grp,state);
    }
}
