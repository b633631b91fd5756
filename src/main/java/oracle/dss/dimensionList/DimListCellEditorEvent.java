/*
 * Carries an edit notification from a DimListCellEditor: an id (UNKNOWN, START, ACCEPT or CANCEL),
 * the edited string and the cell index.
 */
package oracle.dss.dimensionList;

import java.util.EventObject;

/**
 * event object used by <code>DimListCellEditor</code> for communications with <code>DimList</code>.
 *
 */

public class DimListCellEditorEvent extends EventObject
{
    static public int UNKNOWN=0;
    static public int START=1;
    static public int ACCEPT=2;    
    static public int CANCEL=3;    

    /**
     * Defaults used by the shorter constructors: no value, index -1 and id UNKNOWN.
     */
    private String m_value=null;
    private int m_index=-1;
    private int m_id=DimListCellEditorEvent.UNKNOWN;

    public DimListCellEditorEvent( Object source )
    {
        super( source );
    }

    public DimListCellEditorEvent( Object source, int id )
    {
        super( source );
        m_id = id;
    }

    public DimListCellEditorEvent( Object source, int id, String value, int index)
    {
        super( source );
        m_id = id;
        m_value = value;
        m_index = index;
    }

    public String getValue() { return m_value; }
    public void setValue(String value) { m_value = value; }
    public int getIndex() { return m_index; }
    public void setIndex(int index) { m_index = index; }
    public int getId() { return m_id; }
    public void setId(int id) { m_id = id; }

    /**
     * Joins value, id and index with spaces, e.g. value abc, id ACCEPT and index 5 give
     * "DimListCellEditorEvent: abc 2 5"; a null value prints as null.
     */
    public String toString()
    {
        String str = "DimListCellEditorEvent: "+m_value;
        str += " "+m_id;
        str += " "+m_index;
        return str;
    }

}
