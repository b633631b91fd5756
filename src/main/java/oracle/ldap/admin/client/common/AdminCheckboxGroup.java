package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.LWCheckboxGroup;

/**
 *  admin checkbox group is a wrapper class for LWCheckboxGroup
 */
public class AdminCheckboxGroup extends LWCheckboxGroup
{

    /**
     * Type expected by the AdminCheckbox constructors that take a group.
     */
    public AdminCheckboxGroup() 
    {
        super();
    }
}
