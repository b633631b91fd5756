/*
 * Wraps one component in a lightweight container whose getInsets returns the margins given at
 * construction, so the layout places the component inside them. With expand, the component fills
 * the inner area from BorderLayout's center.
 */
package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Holds one component inside the given insets; unless expand is set the component keeps its
 * preferred size at the top left.
 */
public class InsetPanel extends LWContainer
{
    Insets m_insets;

    public InsetPanel(Insets insets, Component component, boolean expand)
    {
        m_insets = insets;
        if (expand) {
            setLayout(new BorderLayout());
            add(component, BorderLayout.CENTER);
        } else {
            setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
            add(component);
        }
    }

    public Insets getInsets()
    {
        return m_insets;
    }
}
