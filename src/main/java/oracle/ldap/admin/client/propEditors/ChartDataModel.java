/*
 * Presents the items held in an admin property object as a grid of numbers for the chart library's
 * DataModel. The constructor reads the items, property ids, chart type, range, legends, title and
 * a layout status from m_ap once, and every getter answers from these cached fields. A cell is one
 * numeric property of one item, and its position depends on the chart type and status. Missing or
 * non-numeric cells read as 1.0, and property errors are only printed.
 */
package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.events.DataUpdateListener;

import java.awt.Component;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class ChartDataModel implements DataModel {
	
    IAdminProp m_ap;
    Object[] m_items;
    String[] legends;
    String title;
    int[] prop_list;
    int item_count, prop_count;
    int cstatus, ctype;
    Double[] arr_range;
    Integer[] y_incrs;
    Component m_parent;
    public void setParent(Component parent) {
	m_parent = parent;
    }

    public ChartDataModel(IAdminProp ivp) {
	this(ivp, null);
    }

    public ChartDataModel(IAdminProp ivp, Component parent) {
	m_ap = ivp;
	m_parent = parent;
	try {
	    m_items = (Object[])m_ap.getProp(272695365);
	    // A missing list raises an alert but construction goes on; its count then stays 0, so the
	    // chart has no rows or columns on that axis.
	    if (m_items == null) {
		new ErrorAlert(AdminUtil.getFrame(m_parent), "No of Items has to be atleast 1");
	    }
	    prop_list = (int[])m_ap.getProp(281083972);
	    if (prop_list == null) {
		new ErrorAlert(AdminUtil.getFrame(m_parent), "No of Properties has to be atleast 1");
	    }
	    if (prop_list != null) {
		prop_count = prop_list.length;
	    }
	    if (m_items != null) {
		item_count = m_items.length;
	    }
	    ctype = ((Integer)m_ap.getProp(2162771)).intValue();
	    arr_range = (Double[])m_ap.getProp(273743936);

	    // non-pie charts need a value range; default to 0..300
	    if ((ctype != 1) &
		(arr_range == null)) {
		arr_range = new Double[2];
		arr_range[0] = new Double(0);
		arr_range[1] = new Double(300);
	    }
	    legends = (String[])m_ap.getProp(269549635);
	    title = (String)m_ap.getProp(1114192);
	    
	    cstatus = ((Integer)m_ap.getProp(2162758)).intValue();
	} catch (PropertyException e) {
	    unexpectedException(e);
	}
    }


    /**
     * Example with type 1 and status 3: row 2, col 0 reads property prop_list[0] of m_items[2];
     * with status 1 the same call reads prop_list[2] of m_items[0]. A type other than 1 or 2, or
     * type 1 with another status, leaves o null and yields 1.0.
     */
    public double getValue(int row, int col) {
	Object o = null;
	if ((m_items != null) & (prop_list != null)) {
		switch (ctype) {
			case 1:
				if (((row > m_items.length) | (col > 1)) &
				    (cstatus == 3)) {
				    return 1.0;
				}
				if (((row > prop_list.length) | (col > 1)) &
				    (cstatus == 1)) {
				    return 1.0;
				}
				try {
					if (cstatus == 3) {
						o = ((IAdminProp)m_items[row]).getProp(
							prop_list[col]);
					} else if (cstatus == 1) {
						o = ((IAdminProp)m_items[col]).getProp(
							prop_list[row]);
					}
				} catch (PropertyException e) {
				  unexpectedException(e);
				  return 1.0;
				}

				break;
			case 2:
				if ((col > m_items.length) | (row > prop_list.length)) {
					return 1.0;
				}
				try {
					o = ((IAdminProp)m_items[col]).getProp(
						prop_list[row]);
				} catch (PropertyException e) {
					unexpectedException(e);
					return 1.0;
				}
				break;
		}
		if (o == null) return 1.0;
		if (o instanceof Number) {
			return ((Number)o).doubleValue();
		} else {
			return 1.0;
		}
	} else {
		return 1.0;
	}
    }

    /**
     * Uses the title when set; otherwise, for status 1 only, returns property 1114113 of m_ap as
     * read, and in any other case or on error the fixed "Chart".
     */
    public String getName() {
	if (title == null) {
		switch (cstatus) {
			case 1:
			try {
				return (String)m_ap.getProp(1114113);
			} catch (PropertyException ignored) {
				unexpectedException(ignored);
			}
			break;
		}
		return "Chart";
	} else {
		return title;
	}
    }


    public String getColumnVariableName() {
	return "";
    }

    public String getRowVariableName() {
	return "";
    }

    /**
     * Legends win when present, and a row past their end gets a numbered fallback, e.g. row 5 with
     * three legends gives "Unnamed Row5". Without legends, type 1 with status 3 labels rows by
     * each item's property 1114113, otherwise by the name of property prop_list[row] taken from
     * the first item.
     */
    public String getRowLabel(int row) {
	if (legends == null) {
		if (m_items != null) {
			if ((ctype == 1) &
			    (cstatus == 3)) {
		   	try {
		     	 	return (String)((AdminProp)m_items[row]).getProp(
		       		   	 1114113);
				} catch (PropertyException e) {unexpectedException(e);}
			} else {
				return ((AdminProp)m_items[0]).getPropName(prop_list[row]);
			}
		}
	} else {
		if (row < legends.length) {
			return legends[row];
		} else {
			return "Unnamed Row"+row;
		}
	}

	return "Unnamed Row"+row;
    }

    public String getColumnLabel(int col) {
	try {
    	if (m_items != null) {
		if ((ctype == 1) &
		    (cstatus == 3)) {
			return ((AdminProp)m_items[0]).getPropName(prop_list[col]);
		}
		return (String)((IAdminProp)m_items[col]).getProp(
		1114113);
	}
	} catch (PropertyException e) {
		unexpectedException(e);
	}

	return "Bad column";
    }

    /**
     * Row and column counts work as a pair with getValue: only type 1 with status 3 puts items on
     * rows, every other case puts property ids on rows and items on columns.
     */
    public int getRowCount() {

	if ((cstatus == 3) & 
	    (ctype == 1)) {
		return item_count;
	} else if ((cstatus == 1) &
		   (ctype == 1)) {
		return prop_count;
	} else {
		return prop_count;
	}
    }

    public int getColumnCount() {
	if ((cstatus == 3) & 
	    (ctype == 1)) {
		return prop_count;
	} else if ((cstatus == 1) &
		   (ctype == 1)) {
		return item_count;
	} else {
		return item_count;
	}
    }

    /**
     * Type 1 reports a range of 1.0 to 1.0; other types use arr_range, which the constructor fills
     * with 0 to 300 when absent.
     */
    public double getRangeLow() {
	if (ctype != 1) {
		return arr_range[0].doubleValue();
	} else {
		return 1.0;
	}
    }

    public double getRangeHigh() {
	if (ctype != 1) {
		return arr_range[1].doubleValue();
	} else {
		return 1.0;
	}
    }

    public void dataUpdate() {
    }
  
    Vector listeners = new Vector();
    
    public void addDataUpdateListener(DataUpdateListener dul) {
        listeners.addElement(dul);
    }
    public void removeDataUpdateListener(DataUpdateListener dul){
    	listeners.removeElement(dul);
    }

    /**
     * Rereads the items when the constructor could not load them; a read failure returns null
     * without printing.
     */
    Object[] getItems() {
	if (m_items == null) {
		try {
			m_items = (Object[])m_ap.getProp(272695365);
		} catch (PropertyException e) {
			return null;
		}
	}
	return m_items;
    }
    void unexpectedException(Exception e) {
	System.out.println("Unexpected Exception "+e);
    }
}
