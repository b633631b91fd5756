package oracle.ldap.admin.client.common;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;

public class AdminGrid extends Grid
{
    public AdminGrid()
    {
        super();
    }

    public AdminGrid(AdminTwoDDataSource two)
    {
        super(two);
    }

    /**
     * Row repaints requested by the grid are skipped here.
     */
    protected void repaintRow(int row)
    {
        // nothing
    }
    
    // index errors raised while the grid handles mouse events are ignored
    public void processMouseEvent( MouseEvent e )
    {
        try
        {
	    // A swallowed index error drops that mouse event; other exceptions still propagate.
	    super.processMouseEvent( e );
        }
        catch( ArrayIndexOutOfBoundsException we )
        {
        }
    }
    
    public void doRepaintRow(int row)
    {
        // nothing
    }
}
