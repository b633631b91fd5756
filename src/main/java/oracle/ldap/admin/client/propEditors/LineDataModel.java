/*
 * Supplies chart data from a property. The constructor reads the item list, legends, column
 * labels, property IDs, chart type, value range and title. computeValues then copies each item's
 * value array into one flat row-major grid with prop_count columns. getValue reads that grid and
 * falls back to 1. The row count comes from the legends and the column count from the column
 * labels. The value range defaults to 0 to 300.
 */
package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.events.DataUpdateListener;

import java.awt.Component;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class LineDataModel
    implements DataModel
{
    IAdminProp		m_ap;
    /**
     * Fixed at 2000 slots, so item_count times prop_count must fit inside it.
     */
    Object []		m_items = new Object [2000];
    Object []           d_items;  // dynamic item list
    String []           legends;
    String []           xLabels;
    String		title;
    int []		prop_list;
    /**
     * Taken from the number of legends, not the number of items, and it bounds the row loop in
     * computeValues.
     */
    int		        item_count;
    int		        prop_count;
    int                 ctype;     // chart type
    Double []           arr_range;
    Integer []          y_incrs;
    Component           m_parent;
    public  void setParent(Component p)
    { m_parent = p; }
    
    public LineDataModel (IAdminProp ap)
    {
	this (ap, null);
    }

    public LineDataModel (IAdminProp ap, Component parent)
    {
	super();
	m_ap = ap;
	m_parent = parent;
	try {
	    d_items = (Object[]) m_ap.getProp(272695365);
	    // A missing item list raises an alert, but construction carries on, and computeValues then
	    // fills nothing.
	    if (d_items == null)
	    new ErrorAlert (AdminUtil.getFrame(m_parent),"No of Items has to be atleast 1");
	
            legends = (String []) m_ap.getProp(269549635);
            xLabels = (String []) m_ap.getProp(269549633);
	    prop_list = (int []) m_ap.getProp(281083972);
            if (xLabels != null)
                prop_count = xLabels.length;
            if (legends != null)
                item_count =  legends.length;
            ctype = ((Integer)m_ap.getProp(2162771)).intValue();
	    arr_range = (Double [])m_ap.getProp(273743936);
	
	    title = (String) m_ap.getProp(1114192);
	} catch (PropertyException ex) {
	    unexpectedException (ex);
	}
	    // The range defaults to 0 through 300 when the property gives none, and also when reading
	    // it fails.
	    if (arr_range == null) {
		    arr_range = new Double[2];
		    arr_range[0] = new Double(0);
		    arr_range[1] = new Double(300);
	    }
        computeValues();
    }

    // compute values for listed properties for all the items
    void computeValues()
    {
        Object set[] = null;
        // The loop body runs at most once because it ends in return. Only the first property ID is
        // read. Row i starts at slot i times prop_count, so with 3 columns item 2 fills slots 6 to
        // 8. Values beyond prop_count are dropped. An item that fails keeps its row empty, and
        // getValue reports 1 for those slots.
        while (d_items != null & prop_list != null){
            for (int i = 0; i < item_count ; i ++) {
                try {
                    IAdminProp ap = (IAdminProp)d_items[i];
                    set = (Object [])ap.getProp(prop_list[0]);
                } catch (PropertyException ex) { unexpectedException (ex); continue; }
                // place members of this set into m_items
                int baseIndex = i * prop_count;
                for (int j =0; j < Math.min(set.length, prop_count); j++)
                    m_items[baseIndex + j] = set[j];
            }
            return;
        }
    }

    /**
     * Reads slot i times prop_count plus j, so row 1, column 2 with 3 columns reads slot 5. An
     * empty slot or a non-numeric value gives 1.
     */
    public double getValue(int i, int j)
    {
	Object v = null;
	if( m_items == null ) {
	    return (1);
	} else {
	    if(i > item_count || j > prop_count) 
		return(1);
	    v = m_items[(i * prop_count) + j];
	    if (v == null)
		return (1);
	    if (v instanceof Number)
		return (((Number)v).doubleValue());
	    return (1);
	}
    }

    /**
     * Uses the stored title, then the property's name value, and returns "No Title" only when that
     * read throws.
     */
    public String getName()
    {
	try {
	    if (title == null)
		return ((String)m_ap.getProp(1114113));
	    return (title);
	} catch (PropertyException ex) {
	    unexpectedException (ex);
	}
	return ("No Title");
    }

    public String getColumnVariableName()
    {
	return ("");
    }

    public String getRowVariableName()
    {
	return ("");
    }

    /**
     * Rows past the end of the legends are named by index, for example "Unnamed Row5".
     */
    public String getRowLabel(int i)
    {
        if (legends == null)
            return ("No legend");
	if (i < legends.length)
	    return (legends[i]);
	else
	    return (new StringBuffer("Unnamed Row").append(i).toString());
    }

    public String getColumnLabel(int i)
    {
        if (xLabels[i] == null)
                return ("No legend");
	if (i < xLabels.length)
	    return (xLabels[i]);
	else
	    return ("");
    }

    public int getRowCount()
    {
	return (item_count);
    }

    public int getColumnCount()
    {
	return (prop_count);
    }

    /**
     * Both range bounds come from the constructor, which guarantees a two-element array.
     */
    public double getRangeLow()
    {
	return(arr_range[0]);
    }

    public double getRangeHigh()
    {
	return(arr_range[1]);
    }

    public void dataUpdate()
    {
	return;
    }

    Vector  listeners = new Vector();

    public void addDataUpdateListener(DataUpdateListener i)
    {
        listeners.addElement (i);
    }

    public void removeDataUpdateListener(DataUpdateListener i)
    {
        listeners.removeElement (i);
    }

    /**
     * Reloads from the item list property only when m_items is null; read errors are ignored and
     * give null.
     */
    Object[] getItems()
    {
	if (m_items == null) {
	    try {
		m_items = (Object [])m_ap.getProp(272695365);
	    } catch (PropertyException ex) {
	    }
	}
	return (m_items);
    }
    
    /**
     * Logs the exception to standard output and lets the caller carry on.
     */
    void unexpectedException (Exception ex)
    {
	System.out.println (new StringBuffer("Unexpected Exception ").append(ex).toString());
    }
}
