/*
 * Carries a toolbar notification made of an event id, an action command string and an index, all
 * settable after construction.
 */
package oracle.dss.dimensionList;

import java.util.EventObject;

/**
 * event object used by <code>DimToolbar</code> for communications with <code>DimToolbarListener</code>.
 *
 */

public class DimToolbarEvent extends EventObject
{
    /**
     * Defaults: no command, index -1 and id 0.
     */
    private String m_actCmd=null;
    private int m_index=-1;
    private int m_eventId=0;

    public DimToolbarEvent( Object source )
    {
        super( source );
    }

    public DimToolbarEvent( Object source, int id )
    {
        this( source );
        m_eventId = id;
    }

    public DimToolbarEvent( Object source, int id, String cmd, int index)
    {
        super( source );
        this.m_eventId = id;
        m_actCmd = cmd;
        m_index = index;
    }

    public int getEventId()
    {
        return m_eventId;
    }

    public void setEventId(int eventId)
    {
        m_eventId = eventId;
    }

    public int getIndex()
    {
        return m_index;
    }

    public void setIndex(int index)
    {
        m_index = index;
    }

    public String getActionCommand()
    {
        return m_actCmd;
    }

    public void setActionCommand(String cmd)
    {
        m_actCmd = cmd;
    }

    /**
     * The int argument is not read, and this overload does not replace toString(), which still
     * gives EventObject's form. Example: command open, id 3 and index 2 give "DimToolbarEvent:
     * open 3 2".
     */
    public String toString( int dummy )
    {
        String str = "DimToolbarEvent: "+m_actCmd;
        str += " "+m_eventId;
        str += " "+m_index;
        return str;
    }

}
