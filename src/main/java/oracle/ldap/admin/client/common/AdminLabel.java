package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.LWLabel;

/**
 *  admin label is a wrapper class for LWLabel
 */
public class AdminLabel extends LWLabel
{
    public AdminLabel()
    {
        super();
    }

    public AdminLabel(String label)
    {
        super(label);
    }

    public AdminLabel(String label, int alignment)
    {
	// The alignment value goes to LWLabel unchecked.
	super(label, alignment);
    }
}
