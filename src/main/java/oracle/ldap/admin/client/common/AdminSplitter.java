/*
 * Splitter holding two components; both and the flag go unchanged to the toolkit splitter.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;

import oracle.ewt.splitter.Splitter;

public class AdminSplitter extends Splitter
{
    public AdminSplitter(Component component, Component component1, boolean flag)
    {
        super(component, component1, flag);
    }
}
