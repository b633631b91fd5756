/*
 * Radio button built on the toolkit checkbox, taking a label, an initial state and an optional
 * AdminCheckboxGroup.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.LWCheckbox;

/**
 * Class to interface to radio button
 *
 */
public class AdminRadioButton extends LWCheckbox
{
    public AdminRadioButton ()
    {
        super();
    }

    public AdminRadioButton (String label)
    {
        super(label );
    }

    public AdminRadioButton (String label, boolean state )
    {
        super(label, state);
    }

    public AdminRadioButton (String label,
                             boolean state,
                             AdminCheckboxGroup group )
    {
        super(label,state,group);
    }

    /**
     * Same as the constructor above with the group and state arguments swapped, passed unchanged
     * to the matching superclass constructor.
     */
    public AdminRadioButton(String label,
                            AdminCheckboxGroup group,
                            boolean state)
    {
        super(label,group,state);
    }

}
