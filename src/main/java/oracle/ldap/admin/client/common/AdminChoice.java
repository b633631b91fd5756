package oracle.ldap.admin.client.common;

import java.awt.Color;

import oracle.ewt.lwAWT.LWChoice;

/**
 *  admin choice is a wrapper class for LWChoice
 */
public class AdminChoice extends LWChoice
{
    public AdminChoice()
    {
        super();
        // White is set at construction; callers may still change it afterwards.
        setBackground( Color.white );
    }
}
