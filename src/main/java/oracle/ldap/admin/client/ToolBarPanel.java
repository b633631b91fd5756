/*
 * Lays its toolbars out in one left-aligned row, with no gaps between or around them.
 */
package oracle.ldap.admin.client;

import java.awt.FlowLayout;

import oracle.ldap.admin.client.common.AdminPanel;

/**
 * Row of toolbars along the top of the navigator.
 */
public class ToolBarPanel extends AdminPanel
{
    public ToolBarPanel()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }
}
