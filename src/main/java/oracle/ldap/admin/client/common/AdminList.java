package oracle.ldap.admin.client.common;

import java.awt.Component;

import oracle.ewt.lwAWT.LWList;

/**
 *  admin list is a wrapper class for LWList
 */
public class AdminList extends LWList
{
    public AdminList()
    {
        super();
    }

    public AdminList(int rows)
    {
        super(rows);
    }

    public AdminList(int rows, boolean multipleMode)
    {
        super(rows,multipleMode);
    }

    // the list is its own scroll pane
    public Component getScrollPane()
    {
        // Callers add the list directly instead of wrapping it in a separate scroll container.
        return( this );
    }        
}
